/*
 * Adapts a plain function into a LiveData Observer by calling it with each changed value.
 */
package com.zalnonia.jioembibe.videoplayer.view.activity

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}
