package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

class GuidedTourDismissAction(private val viewModel: HwMainViewModel?) : Function0<Unit> {
    override fun invoke() {
        // With a null view model, dismissal does nothing and no flag is stored.
        if (viewModel != null) {
            // Remember that the tour was shown so it is not displayed again
            viewModel.persistenceManager.putBoolean2("guide_tour_visible_already", true)
            viewModel.loadingMutable.value = true
        }
    }
}
