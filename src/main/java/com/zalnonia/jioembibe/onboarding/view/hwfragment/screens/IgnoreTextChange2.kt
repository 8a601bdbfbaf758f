/*
 * Provides a singleton text-change handler that accepts each string and changes no state.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

object IgnoreTextChange2 : (String) -> Unit {
    override fun invoke(text: String) {
        // ignore
    }
}
