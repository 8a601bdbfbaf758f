/*
 * Adapts a Kotlin function to a LiveData Observer. equals and hashCode go by the wrapped function,
 * so two wrappers of the same function compare equal.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FragmentObserverWrapper<T>(private val function : (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate() : Function<*> = function

    override fun onChanged(value : T) : Unit = function(value)

    override fun equals(other : Any?) : Boolean {
        return other is Observer<*> &&
            other is FunctionAdapter &&
            function == other.getFunctionDelegate()
    }


    override fun hashCode() : Int {
        return function.hashCode()
    }
}
