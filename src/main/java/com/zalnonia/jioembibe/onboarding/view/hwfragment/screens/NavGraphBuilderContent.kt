/*
 * Registers the dashboard's destinations on a NavGraphBuilder when invoked; the route strings are
 * the names that navigation calls must use.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

// Destinations of the dashboard's NavHost
class NavGraphBuilderContent(
    private val fragment: HwMainFragment,
    private val viewModel: HwMainViewModel
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        // This route composes the assignment screen with the fragment and view model captured at
        // construction.
        navGraphBuilder.composable("HomeAssignmentScreen") {
            AssignmentScreenEntry(fragment, viewModel)
        }
        navGraphBuilder.composable("InBox") {
        }
        navGraphBuilder.composable("Revise") {
        }
    }
}
