/*
 * Checks RetryCallAdapterFactory end to end. A Retrofit service whose call carries Retry(max = 2)
 * targets a port with no listener, an OkHttp interceptor counts each network attempt, and the
 * enqueued callback completes a future with the final failure.
 */
package com.belvitra.vogacloset.domain

import java.io.IOException
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET

class RetryCallAdapterFactoryTest {
    interface Service {
        @Retry(max = 2)
        @GET("feed")
        fun feed(): Call<ResponseBody>
    }

    @Test
    fun aFailingCallIsRetriedMaxTimesThenFails() {
        val attempts = AtomicInteger()
        // The interceptor runs once per attempt, retries included, so the counter holds the total
        // number of tries.
        val client = OkHttpClient.Builder().addInterceptor { attempts.incrementAndGet(); it.proceed(it.request()) }.build()
        // Nothing listens on port 1: every attempt fails to connect.
        val service = Retrofit.Builder().baseUrl("http://127.0.0.1:1/").client(client)
            .addCallAdapterFactory(RetryCallAdapterFactory.create()).build().create(Service::class.java)
        val failure = CompletableFuture<Throwable>()
        service.feed().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Any response at all fails the test through the future, because nothing should
                // answer.
                failure.completeExceptionally(AssertionError("answered ${response.code()}"))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                failure.complete(t)
            }
        })

        // Waits at most 10 seconds. With max = 2 there are 3 attempts, a first try plus two
        // retries, and only the last IOException reaches onFailure.
        assertTrue(failure.get(10, TimeUnit.SECONDS) is IOException)
        assertEquals(3, attempts.get())
    }
}
