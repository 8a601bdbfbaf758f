/*
 * Callback that replaces the searchQuery state with each new string, including an empty one.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.MutableState

class SearchQueryChangeHandler(
    private val searchQuery: MutableState<String>
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        searchQuery.value = newQuery
    }
}
