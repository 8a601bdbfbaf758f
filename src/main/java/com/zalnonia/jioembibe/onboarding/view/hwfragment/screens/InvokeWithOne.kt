/*
 * Wraps an Int callback as a no-argument action that always passes 1.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

class InvokeWithOne(private val callback: (Int) -> Unit) : () -> Unit {

    override fun invoke() {
        callback(1)
    }
}
