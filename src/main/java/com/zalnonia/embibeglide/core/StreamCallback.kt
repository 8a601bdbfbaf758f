/*
 * Reports the OkHttp result for OkHttpStreamFetcher to Glide's data callback. Network errors pass
 * straight through. A successful status hands over the body's byte stream, and any other status
 * fails with the server's message and code.
 */
package com.zalnonia.embibeglide.core

import com.bumptech.glide.load.HttpException
import com.bumptech.glide.load.data.DataFetcher
import java.io.IOException
import java.io.InputStream
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

internal class StreamCallback(
    private val callback: DataFetcher.DataCallback<in InputStream>,
    private val fetcher: OkHttpStreamFetcher,
) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback.onLoadFailed(e)
    }

    override fun onResponse(call: Call, response: Response) {
        fetcher.response = response.body

        if (response.isSuccessful) {
            // A successful response with a null body is reported as a 404 failure.
            fetcher.response?.let {
                callback.onDataReady(it.byteStream())
            } ?: callback.onLoadFailed(HttpException("respondBody is null", 404, null))
        } else {
            callback.onLoadFailed(HttpException(response.message, response.code, null))
        }
    }
}
