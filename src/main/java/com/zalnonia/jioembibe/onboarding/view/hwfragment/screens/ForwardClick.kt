/*
 * Wraps a no-argument lambda in a class whose invoke only forwards the call.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

class ForwardClick(private val onClick: () -> Unit) : () -> Unit {
    override fun invoke() {
       onClick.invoke()
    }
}
