/*
 * Declares the app's HTTP endpoints and builds one shared Retrofit client for them on first call
 * to getInstance. Callbacks of the returned Calls are posted to the main thread. getFeed and
 * appVersions carry Retry and pass through the retry call adapter. registerDevice is a suspending
 * call that RegisterDeviceRepository invokes through its own client.
 */
package com.belvitra.vogacloset.domain

import android.os.Handler
import android.os.Looper
import com.belvitra.vogacloset.app.App
import com.belvitra.vogacloset.domain.compareversion.AppVersions
import com.belvitra.vogacloset.domain.feed.Feed
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header

interface RetrofitService {
    @Retry
    @GET("application/feed/index")
    fun getFeed(@Header("Cookie") cookie: String, @Header("User-Agent") userAgent: String): Call<Feed>

    @Retry
    @GET("https://app.storefront.example/android-app-versions.json")
    fun appVersions(): Call<AppVersions>

    @GET("detectapp/index/registerdevice")
    suspend fun registerDevice(): Response<Any>

    companion object {
        private var retrofitService: RetrofitService? = null

        fun getInstance() : RetrofitService {
            if (retrofitService == null) {
                retrofitService = Retrofit.Builder()
                    .baseUrl(App.baseUrl())
                    // Retrofit picks the main thread by itself only on Dalvik: the callbacks show toasts
                    .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                    .addCallAdapterFactory(RetryCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(RetrofitService::class.java)
            }

            return retrofitService!!
        }
    }
}
