/*
 * Forward action for the guided tour that moves through pages up to 3 and then finishes the tour
 * through the view model.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import androidx.compose.runtime.MutableState

class GuidedTourNextAction(
    private val pageIndex: MutableState<Int>,
    private val viewModel: HwMainViewModel?
) : Function0<Unit> {
    override fun invoke() {
        // For example, a value of 2 becomes 3, while a tap at 3 or above marks the tour as seen,
        // or does nothing if viewModel is null.
        if (pageIndex.value < 3) {
            pageIndex.value = pageIndex.value + 1
        } else if (viewModel != null) {
            // Last page reached: finish the tour
            viewModel.persistenceManager.putBoolean2("guide_tour_visible_already", true)
            viewModel.loadingMutable.value = true
        }
    }
}
