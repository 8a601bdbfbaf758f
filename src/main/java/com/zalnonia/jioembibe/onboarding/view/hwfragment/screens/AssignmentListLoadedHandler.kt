/*
 * Callback that stores a loaded list of strings in assignmentsState, then passes the same list to
 * fetchAssignments.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

class AssignmentListLoadedHandler(
    private val viewModel: HwMainViewModel,
    private val context: Context,
    private val assignmentsState: MutableState<List<String>>,
    private val selectedTab: MutableState<Int>
) : (List<String>) -> Unit {
    override fun invoke(items: List<String>) {
        assignmentsState.value = items
        // The tab index is read from selectedTab on each call, so it follows tab changes made
        // after this handler was built.
        fetchAssignments(items, viewModel, selectedTab.readTabIndex(), context)
    }
}
