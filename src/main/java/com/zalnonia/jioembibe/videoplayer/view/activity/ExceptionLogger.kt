/*
 * A coroutine exception handler, registered under the key passed to it, that prints each exception
 * it receives to standard output and ignores the context.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionLogger(key: CoroutineExceptionHandler.Key) :  AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext,exception:Throwable){
        println("CoroutineExceptionHandler got $exception")
    }
}
