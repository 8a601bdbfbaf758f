/*
 * Provides a singleton text-change handler that discards each string it is given.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

object IgnoreTextChange1 : (String) -> Unit {
    override fun invoke(text: String) {
        // ignore
    }
}
