/*
 * Compose content lambda that applies the caller's padding to the stored modifier via z_2.f and
 * hosts navigation on navController from the HomeAssignmentScreen route, with screens built by
 * HomeAssignmentScreenContent from the fragment and view model.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHostKt
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import app.navigation.m_2
import z.a0_2
import z.z_2

class DashboardNavHostContent(
    private val navController: m_2,
    private val modifier: Modifier,
    private val fragment: HwMainFragment,
    private val viewModel: HwMainViewModel
) : Function3<a0_2, Composer, Int, Unit> {
    override fun invoke(padding: a0_2, composer: Composer, flags: Int) {
        // Mark the padding argument as changed or unchanged for recomposition skipping
        val changed = flags or if (flags and 14 == 0) (if (composer.changed(padding)) 4 else 2) else flags
        // The previous output is kept only when the composer is skipping and the padding check
        // above reported no change; any other case rebuilds the nav host.
        if (changed and 91 != 18 || !composer.skipping) {
            val paddedModifier = z_2.f(modifier, padding)
            val homeAssignmentScreenContent = HomeAssignmentScreenContent(fragment, viewModel)
            NavHostKt.a(navController, "HomeAssignmentScreen", paddedModifier, null, homeAssignmentScreenContent, composer, 56, 8)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
