/*
 * Coroutine exception handler that only prints each uncaught coroutine failure to standard output
 * and swallows it.
 */
package com.zalnonia.jioembibe.common.domain.segment

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Registering under the CoroutineExceptionHandler key lets coroutine builders find this element in
 * a context.
 */
class CallToEventsServiceExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println("CoroutineExceptionHandler got $exception")
    }
}
