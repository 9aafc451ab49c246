/*
 * Wraps Retrofit calls whose method carries @Retry, so that an asynchronous failure with an
 * IOException is retried on a fresh clone before the caller's callback hears of it. The next
 * adapter in Retrofit's chain still adapts the wrapped call.
 */
package com.belvitra.vogacloset.domain

import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.Type

/**
 * Retries an enqueued call that fails with an I/O error up to @Retry's max times before the
 * callback hears of the failure. Calls without @Retry are left as they are.
 */
class RetryCallAdapterFactory private constructor() : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask the next factory, for methods without @Retry.
        val retry = annotations.filterIsInstance<Retry>().firstOrNull() ?: return null
        @Suppress("UNCHECKED_CAST")
        val delegate = retrofit.nextCallAdapter(this, returnType, annotations) as CallAdapter<Any, Any>
        return object : CallAdapter<Any, Any> {
            override fun responseType(): Type = delegate.responseType()
            override fun adapt(call: Call<Any>): Any = delegate.adapt(RetryingCall(call, retry.max))
        }
    }

    private class RetryingCall<T>(private val delegate: Call<T>, private val maxRetries: Int) : Call<T> by delegate {
        override fun enqueue(callback: Callback<T>) = enqueue(delegate, callback, 0)

        private fun enqueue(call: Call<T>, callback: Callback<T>, attempt: Int) {
            call.enqueue(object : Callback<T> {
                // The caller's callback receives the RetryingCall it enqueued, not the clone that
                // produced the response.
                override fun onResponse(call: Call<T>, response: Response<T>) = callback.onResponse(this@RetryingCall, response)

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // Example with max 2: the first try and two clones run, and the third
                    // IOException reaches the callback. HTTP error statuses arrive through
                    // onResponse and are never retried.
                    if (t is IOException && !call.isCanceled && attempt < maxRetries) enqueue(call.clone(), callback, attempt + 1)
                    else callback.onFailure(this@RetryingCall, t)
                }
            })
        }

        override fun clone(): Call<T> = RetryingCall(delegate.clone(), maxRetries)
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()
    }

    companion object {
        fun create() = RetryCallAdapterFactory()
    }
}
