/*
 * Registers the device with the backend only when its details have changed since the last success.
 * After setGoogleAdId, call builds an MD5 signature of app ID, ad ID, country, language, model, OS
 * release and two fixed values, and compares it with the one in preferences. When they differ,
 * request runs on an IO coroutine through a one-off client that adds these details as cookies.
 * Only a successful response stores the new signature, so a failed attempt is repeated on the next
 * call.
 */
package com.belvitra.vogacloset.domain.core

import android.content.Context
import android.os.Build
import com.adjust.sdk.Adjust
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.RetrofitService
import com.belvitra.vogacloset.helper.UserAgentHelper
import com.belvitra.vogacloset.utils.Localization
import com.belvitra.vogacloset.utils.getMd5
import java.util.Locale
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RegisterDeviceRepository(
    private val context: Context
) {
    /**
     * Exceptions thrown inside the launched coroutine, such as network errors from registerDevice,
     * go to Crashlytics instead of reaching the default uncaught handler.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Firebase.crashlytics.recordException(throwable)
    }
    private var googleAdId: String? = null

    fun setGoogleAdId(value: String): RegisterDeviceRepository {
        this.googleAdId = value

        return this
    }

    fun call() {
        // Nothing is sent until setGoogleAdId has run, since the ad ID goes into both the
        // signature and a cookie.
        if (this.googleAdId == null) {
            return
        }

        val savedSignature = App.getPreferences().getString(PREFERENCE_SIGNATURE, "").toString()
        val currentSignature = createSignature()

        // An empty saved value means no registration has succeeded yet. A different value means
        // some detail changed; for example, a new OS release yields a new hash.
        if (currentSignature.isNotEmpty() && (savedSignature.isEmpty() || currentSignature != savedSignature)) {
            // A fresh scope that is not tied to any lifecycle, so the request is not cancelled
            // when the caller goes away.
            CoroutineScope(Dispatchers.IO + exceptionHandler).launch {
                request(currentSignature)
            }
        }
    }

    private suspend fun request(signatureHash: String) {
        val response = retrofit().registerDevice()

        if (response.isSuccessful) {
            saveSignature(signatureHash)
        } else {
            Firebase.crashlytics.recordException(Exception("Fail register device. Response Code: ${response.code()}"))
        }
    }

    /**
     * Joins the fields with underscores and hashes the result with getMd5, so a change in any one
     * field gives a different signature.
     */
    private fun createSignature(): String {
        return ("${App.id()}_" +
                "${this.googleAdId}_" +
                "${Localization.getDeviceCountryCode(context)}_" +
                "${Localization.deviceLanguageCode}_" +
                "${Build.MODEL}_" +
                "${Build.VERSION.RELEASE}_" +
                "155_" +
                "4.0.8").getMd5()
    }

    private fun saveSignature(signatureHash: String) {
        App.saveToPreferences(
            key = PREFERENCE_SIGNATURE,
            model = signatureHash
        )
    }

    private fun retrofit(): RetrofitService {
        // addHeader appends rather than replaces, so each of the eight Cookie values is sent as
        // its own header line.
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain
                    .request()
                    .newBuilder()
                    .addHeader("Cookie", "device_uuid=${App.id()}")
                    .addHeader("Cookie", "device_adid=$googleAdId")
                    .addHeader("Cookie", "device_adj_adid=${Adjust.getAdid()}")
                    .addHeader("Cookie", "country_code=${Localization.getDeviceCountryCode(context).uppercase(Locale.ROOT)}")
                    .addHeader("Cookie", "language_code=${Localization.deviceLanguageCode}")
                    .addHeader("Cookie", "platform=Android")
                    .addHeader("Cookie", "device=${Build.MODEL}")
                    .addHeader("Cookie", "system_version=${Build.VERSION.RELEASE}")
                    .addHeader("User-Agent", UserAgentHelper.getUserAgent())
                    .build()

                chain.proceed(request)
            }
            .build()

        // Unlike getInstance, this client has no retry adapter or main-thread executor, and its
        // interceptor reads this instance's ad ID and context.
        return Retrofit.Builder()
            .baseUrl(App.baseUrlString)
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(RetrofitService::class.java)
    }

    companion object {
        const val PREFERENCE_SIGNATURE = "Network.RegisterDevice.Signature"
    }
}
