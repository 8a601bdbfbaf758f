/*
 * Wraps a function as a callable object, passing each value through unchanged.
 */
package com.zalnonia.core.view.extensions

class GetBackStackDataCallback(private val callback: (Any) -> Unit) : (Any) -> Unit {
    override fun invoke(value: Any) {
        callback(value)
    }
}
