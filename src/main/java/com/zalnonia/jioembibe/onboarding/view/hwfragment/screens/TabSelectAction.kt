/*
 * Click handler for one tab. It logs an analytics event, sets selectedTab to its own index, and
 * empties the list, cache and search text. It then calls the active or expired assignment API and
 * records the tab in viewModel.pageIndex.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import app.analytics5.AssignmentEventTracker
import androidx.compose.runtime.MutableState
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import kotlin.jvm.internal.Ref

class TabSelectAction(
    private val tabIndex: Int,
    private val viewModel: HwMainViewModel,
    private val searchQueryRef: Ref.ObjectRef<MutableState<String>>,
    private val selectedTab: MutableState<Int>,
    private val assignmentsState: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        // Only index 1 logs AH_Expired_Tab_Click, and every other index, including 0, logs
        // AH_Active_Tab_Click.
        val actionName = if (tabIndex == 1) "AH_Expired_Tab_Click" else "AH_Active_Tab_Click"
        AssignmentEventTracker.trackAssignmentClick("Assignment-Home", "Assignment-Home",
            actionName, "Assignment_Home")
        selectedTab.value = tabIndex
        assignmentsState.value = emptyList()
        viewModel.cachedItems.clear()
        searchQueryRef.element.value = ""
        // selectedTab is read after being set to tabIndex above, so index 0 calls the active API
        // and any other index calls the expired one.
        if (selectedTab.readTabIndex() == 0) {
            viewModel.callActiveAssignmentApi()
        } else {
            viewModel.callExpiredAssignmentApi()
        }
        viewModel.pageIndex = selectedTab.readTabIndex()
    }
}
