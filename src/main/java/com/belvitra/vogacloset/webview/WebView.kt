package com.belvitra.vogacloset.webview

import android.annotation.SuppressLint
import android.content.Context
import com.belvitra.vogacloset.coordinator.Navigator

/**
 * The app's one WebView, which knows the Navigator that routes its pages.
 */
@SuppressLint("ViewConstructor")
class WebView(context: Context, val navigator: Navigator) : android.webkit.WebView(context)
