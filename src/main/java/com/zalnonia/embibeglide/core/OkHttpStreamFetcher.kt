/*
 * Fetches a remote image as an InputStream for Glide with an asynchronous HTTP GET. loadData
 * builds the request, creates the call and enqueues it with a StreamCallback. That callback stores
 * the response body in this fetcher's response field before giving Glide its stream. cleanup later
 * closes that body, and cancel stops the stored call, so cancel only acts once loadData has set
 * it.
 */
package com.zalnonia.embibeglide.core

import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.InputStream
import okhttp3.Call
import okhttp3.ResponseBody
import okhttp3.OkHttpClient
import okhttp3.Request

@Instrumented
internal class OkHttpStreamFetcher(
    private val client: Call.Factory, private val url: String,
) : DataFetcher<InputStream> {
    var response: ResponseBody? = null
    /**
     * Marked volatile so that a cancel running on another thread sees the call that loadData
     * assigned.
     */
    @Volatile
    private var call: Call? = null

    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) {
        val requestBuilder: Request.Builder = Request.Builder()
        requestBuilder.url(url)
        val request: Request = OkHttp3Instrumentation.build(requestBuilder)
        // Clients of type OkHttpClient go through the instrumentation call; any other Call.Factory creates
        // the call directly.
        call = if (client is OkHttpClient) {
            OkHttp3Instrumentation.newCall(client, request)
        } else {
            client.newCall(request)
        }
        val localCall = call
        localCall?.let {
            FirebasePerfOkHttpClient.enqueue(
                it,
                StreamCallback(callback, this)
            )
        }

    }

    /**
     * Closing the body also closes the stream given to onDataReady; nothing happens if no response
     * has arrived.
     */
    override fun cleanup() {
        if (response != null) {
            response?.close()
        }
    }

    override fun cancel() {
        val localCall = call
        localCall?.cancel()
    }

    override fun getDataClass(): Class<InputStream> {

        return InputStream::class.java
    }

    override fun getDataSource(): DataSource {
        return DataSource.REMOTE
    }

}
