package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.Composable
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

/**
 * Composable behind the "HomeAssignmentScreen" route. It passes straight through to
 * AssignmentScreen.
 */
@Composable
fun AssignmentScreenEntry(
    fragment: HwMainFragment,
    viewModel: HwMainViewModel
) {
    AssignmentScreen(fragment, viewModel)
}
