/*
 * Adapts a Kotlin function to a LiveData Observer. Equality and hash follow the wrapped function,
 * so two wrappers of one function count as the same observer.
 */
package com.zalnonia.jioembibe.learn.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun onChanged(value: T) {
		function.invoke(value)
	}

    override fun getFunctionDelegate(): Function<*> = function

	override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
	override fun hashCode() = function.hashCode()
}
