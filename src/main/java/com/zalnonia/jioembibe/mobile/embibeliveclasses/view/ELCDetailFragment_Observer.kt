/*
 * Adapts a plain Kotlin function to a LiveData Observer, and onChanged passes each value to that
 * function. equals and hashCode go by the wrapped function, so two wrappers around the same
 * function count as one observer.
 */
package com.zalnonia.jioembibe.mobile.embibeliveclasses.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ELCDetailFragment_Observer(function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {

    val function: Function1<Any?, Unit> = function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
