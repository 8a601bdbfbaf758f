/*
 * Wraps a Boolean callback as a no-argument action that always passes true.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

class InvokeWithTrue(private val callback: (Boolean) -> Unit) : () -> Unit {

    override fun invoke() {
        callback(true)
    }
}
