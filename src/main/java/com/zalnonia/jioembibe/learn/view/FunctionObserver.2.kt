package com.zalnonia.jioembibe.learn.view

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

	override fun onChanged(value: T) {
		function.invoke(value)
	}

	override val functionDelegate: Function<*> get() = function
	/**
	 * Equal to any Observer adapter wrapping the same function, so a new wrapper matches an
	 * earlier one.
	 */
	override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
	override fun hashCode() = function.hashCode()
}
