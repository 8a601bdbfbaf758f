/*
 * Wraps a Kotlin function as a lifecycle Observer. Equality and hash come from the wrapped
 * function, so two wrappers around the same function count as the same observer.
 */
package com.zalnonia.jioembibe.test.view

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        // Matches any function-adapting observer holding an equal function, not only instances of
        // this class.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(it: T) {
        function(it)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
