package com.zalnonia.jioembibe.home.view

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

/**
 * Map any individual Lambda to an Observer. This class carries with it a wrapped
 * function, implements the appropriate `Observer` functions
 * and pass the work along to the wrapped function.  This class also
 * implements hashCode and equals based on the wrapped function.
 */
class FunctionObserver<T>(private val function: Function1<in T, Unit>) : Observer<T>,
    FunctionAdapter {

    /**
     * Forward the call on to the wrapped function.
     *
     * @param result The changed value
     */
    override fun onChanged(result: T) {
        function.invoke(result)
    }

    /**
     * Generate a hashcode based on the wrapped function.  This simply forwards
     * on to the wrapped function to get the result.
     *
     * @return The hashcode of the wrapped function.
     */
    override fun hashCode(): Int {
        return this.function.hashCode()
    }

    /**
     * Two wrappers around the same function compare equal, matching hashCode above, so a fresh
     * wrapper around an already-registered function is treated as the same observer.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter) {
            function == obj.getFunctionDelegate()
        } else {
            false
        }
    }

    /**
     * Exposes the wrapped function so equals can compare it against another FunctionAdapter's
     * delegate.
     */
    override fun getFunctionDelegate(): Function<*> = function
}
