/*
 * Wraps a string callback in a class whose invoke passes each text unchanged to it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

class TextChangeCallback(private val callback: (String) -> Unit) : (String) -> Unit {
    override fun invoke(text: String) {
        callback.invoke(text)
    }
}
