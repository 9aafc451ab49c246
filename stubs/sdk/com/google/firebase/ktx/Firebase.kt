// Stand-in for Firebase's ktx entry point (com.google.firebase:firebase-*-ktx is not served here).
package com.google.firebase.ktx

/** The receiver of the ktx extension properties `Firebase.crashlytics` and `Firebase.analytics`. */
object Firebase
