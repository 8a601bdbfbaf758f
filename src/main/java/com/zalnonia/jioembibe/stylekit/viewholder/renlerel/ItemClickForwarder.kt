/*
 * Wraps an Int callback as a Function1; each invocation passes the Int through unchanged.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.renlerel

class ItemClickForwarder(private val callback: (Int) -> Unit) : Function1<Int, Unit> {
    override fun invoke(p1: Int) {
        callback.invoke(p1)
    }
}
