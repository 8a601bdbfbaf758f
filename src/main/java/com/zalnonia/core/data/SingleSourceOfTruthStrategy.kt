/*
 * Turns a suspending call that returns a DataWrapper into a stream of wrapper states, either as
 * LiveData or as a Flow that runs on the IO dispatcher. Both builders first emit LOADING. They
 * then emit a SUCCESS or ERROR copy of the response, or an ERROR with status code 0 if the call
 * throws. Exceptions that escape the LiveData block go to a shared handler that only logs them.
 */
package com.zalnonia.core.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that logs uncaught child exceptions through Logger and does not
 * rethrow them; it is keyed by CoroutineExceptionHandler.Key so that context lookup finds it as
 * the handler.
 */
private class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        Logger.logMessage("exception thrown in one of the children $exception")
    }
}

/**
 * A single shared handler instance, added to the liveData builder's context in resultLiveData.
 */
val exceptionHandler: CoroutineExceptionHandler = LoggingExceptionHandler(CoroutineExceptionHandler.Key)

fun <T> resultLiveData(networkCall: suspend () -> DataWrapper<out T>): LiveData<DataWrapper<T>> =
    liveData(exceptionHandler, timeoutInMs = 60000L) {
        try {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            val response = networkCall()
            // Only SUCCESS and ERROR are re-emitted; any other status returned by the call leaves
            // LOADING as the last emitted value.
            when (response.status) {
                DataWrapper.Status.SUCCESS -> {
                    // The data and status code are copied into a new wrapper typed DataWrapper<T>,
                    // because the out-projected response cannot be emitted as it is.
                    emit(DataWrapper(DataWrapper.Status.SUCCESS, response.data, null, response.statusCode))
                }
                // Errors drop any data, and a null message becomes an empty string; for example, a
                // 404 response with no message emits ERROR, "", 404.
                DataWrapper.Status.ERROR -> emit(
                    DataWrapper(
                        DataWrapper.Status.ERROR, null, response.message ?: "", response.statusCode
                    )
                )
                else -> {}
            }
        } catch (e: Exception) {
            Logger.logException(e)
            e.printStackTrace()
            // The error result carries the exception message, with code 0 as no response was received.
            emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message ?: "", 0))
        }
    }

fun <T> resultFlow(networkCall: suspend () -> DataWrapper<out T>): Flow<DataWrapper<T>> =
    flow {
        try {
            emit(DataWrapper(DataWrapper.Status.LOADING, null, null, 0))
            val response = networkCall()
            when (response.status) {
                DataWrapper.Status.SUCCESS -> emit(
                    DataWrapper(
                        DataWrapper.Status.SUCCESS, response.data, null, response.statusCode
                    )
                )
                DataWrapper.Status.ERROR -> emit(
                    DataWrapper(
                        DataWrapper.Status.ERROR, null, response.message ?: "", response.statusCode
                    )
                )
                else -> {}
            }
        } catch (e: Exception) {
            Logger.logException(e)
            e.printStackTrace()
            // The error result carries the exception message, with code 0 as no response was received.
            emit(DataWrapper(DataWrapper.Status.ERROR, null, e.message ?: "", 0))
        }
    }.flowOn(Dispatchers.IO)
