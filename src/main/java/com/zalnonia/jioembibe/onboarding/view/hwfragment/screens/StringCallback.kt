/*
 * Passes each string it receives, unchanged, straight to the wrapped callback.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

class StringCallback(private val callback: (String) -> Unit) : (String) -> Unit {

    override fun invoke(str: String) {
        callback(str)
    }

}
