/*
 * Callback that writes each input string into searchQuery unchanged, with no trimming or
 * filtering.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class SearchQueryInputHandler(
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(input: String) {
        searchQuery.value = input
    }
}
