/*
 * Wraps a plain function as a LiveData Observer and passes every emitted value to it unchanged.
 */
package com.zalnonia.jioembibe.learn.topic.view

import androidx.lifecycle.Observer

class LiveDataFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
