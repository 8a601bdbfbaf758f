/*
 * Exposes a repository progress request as LiveData: loading is emitted first, then the flow runs
 * on the IO dispatcher and is retried on failure, a final failure becomes an error wrapper, and
 * every other value passes through unchanged.
 */
package com.zalnonia.jioembibe.test.usecases

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.retryWhen
import app.progress.ProgressBody
import app.request.ProgressResponse
import app.playback.PlaybackListener

fun PlaybackListener.getProgress(
    progressBody: ProgressBody
): LiveData<DataWrapper<ProgressResponse>> = liveData {
    emit(DataWrapper.loading())
    repository.getProgress(progressBody)
        .flowOn(Dispatchers.IO)
        .retryWhen { cause, attempt ->
            // Up to two retries, one second apart, reporting loading before each
            if (attempt < 2) {
                delay(1000)
                emit(DataWrapper.loading())
                true
            } else
                false
        }.catch {
            // A throwable with no message gives the text "null", because toString is called on the
            // nullable message.
            val message = it.message.toString()
            emit(DataWrapper.error(message))
        }.collect {
            emit(it)

        }
}
