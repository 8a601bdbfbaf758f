/*
 * Callback that passes a list of test ids to fetchAssignments with viewModel, context and
 * selectedTab.readTabIndex(), then stores that list in assignmentsState.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import androidx.compose.runtime.MutableState
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

class AssignmentRefetchHandler(
    private val viewModel: HwMainViewModel,
    private val context: Context,
    private val selectedTab: MutableState<Int>,
    private val assignmentsState: MutableState<List<String>>
) : (List<String>) -> Unit {
    override fun invoke(testIds: List<String>) {
        fetchAssignments(testIds, viewModel, selectedTab.readTabIndex(), context)
        // The list is stored after the fetch call, which is the reverse of the order in
        // AssignmentListLoadedHandler.
        assignmentsState.value = testIds
    }
}
