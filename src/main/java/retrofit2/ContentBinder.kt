/*
 * Turns a service-method invocation into a network call and adapts that call to the method's
 * return form. invoke builds a fresh OkHttpCall from the invocation's arguments and hands it to
 * the subclass's adapt. CallAdapted returns whatever its CallAdapter makes of the call. The two
 * suspend variants adapt the call, enqueue it and suspend the caller's coroutine; they differ only
 * in which callback they enqueue.
 */
package retrofit2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import service.BodyCallback
import service.ResponseCallback

abstract class ContentBinder<ResponseT, ReturnT>(
    private val requestFactory: RequestFactory,
    private val callFactory: okhttp3.Call.Factory,
    private val responseConverter: Converter<ResponseBody, ResponseT>
) :
    ServiceMethod<ReturnT>() {
    /**
     * Final, so every subclass shares the same call construction. A new call is made per
     * invocation, so no call object is reused between invocations.
     */
    final override fun invoke(args: Array<Any?>): ReturnT {
        val call =
            OkHttpCall(requestFactory, args, callFactory, responseConverter)
        return adapt(call, args)
    }

    abstract fun adapt(call: Call<ResponseT>, args: Array<Any?>): ReturnT
    /**
     * Used for non-suspending methods: the adapter's result is returned as is, and args are
     * ignored.
     */
    class CallAdapted<ResponseT : Any?, ReturnT : Any?>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, ReturnT>
    ) :
        ContentBinder<ResponseT, ReturnT>(requestFactory, callFactory, responseConverter) {
        override fun adapt(call: Call<ResponseT>, args: Array<Any?>): ReturnT {
            return callAdapter.adapt(call)
        }
    }

    class ResponseSuspend<ResponseT : Any?>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>
    ) :
        ContentBinder<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        /**
         * Returns either the finished value or the coroutine-suspended marker from
         * startCoroutineUninterceptedOrReturn, which is how a suspend function signals that it
         * will resume later.
         */
        override fun adapt(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val responseCall = callAdapter.adapt(call)
            // The caller's continuation is passed as the last argument
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val awaitCall: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> {
                        // Cancelling the waiting coroutine also cancels the underlying HTTP call.
                        it.invokeOnCancellation { responseCall.cancel() }
                        responseCall.enqueue(ResponseCallback(it))
                    }
                }
                awaitCall.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                // An exception thrown while starting the call goes to awaitFailure inside a
                // suspend block on the same continuation, so it reaches the caller through the
                // coroutine rather than out of adapt.
                val failure: suspend () -> Any? = {
                    awaitFailure(
                        e
                    )
                }
                failure.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }

    /**
     * Same flow as ResponseSuspend, except the call is enqueued with a BodyCallback instead of a
     * ResponseCallback.
     */
    class BodySuspend<ResponseT : Any?>(
        requestFactory: RequestFactory,
        callFactory: okhttp3.Call.Factory,
        responseConverter: Converter<ResponseBody, ResponseT>,
        private val callAdapter: CallAdapter<ResponseT, Call<ResponseT>>, isNullable: Boolean
    ) :
        ContentBinder<ResponseT, Any?>(requestFactory, callFactory, responseConverter) {
        override fun adapt(call: Call<ResponseT>, args: Array<Any?>): Any? {
            val responseCall = callAdapter.adapt(call)
            // The caller's continuation is passed as the last argument
            @Suppress("UNCHECKED_CAST")
            val continuation = args[args.size - 1] as Continuation<Any?>
            return try {
                val awaitCall: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> {
                        it.invokeOnCancellation { responseCall.cancel() }
                        responseCall.enqueue(BodyCallback(it))
                    }
                }
                awaitCall.startCoroutineUninterceptedOrReturn(continuation)
            } catch (e: Exception) {
                val failure: suspend () -> Any? = {
                    awaitFailure(
                        e
                    )
                }
                failure.startCoroutineUninterceptedOrReturn(continuation)
            }
        }
    }
}
