package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.graphics.Rect
import androidx.compose.material3.ScaffoldKt
import androidx.compose.material3.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import m0.k0_2
import app.continuation.a0_2
import app.navigation.m_2

/**
 * Root dashboard content. It holds a body lambda with drawer state and scope, and a navigation
 * host lambda, both built from these constructor values.
 */
class DashboardScreenContent(
    private val bounds: k0_2<Rect>,
    private val count: Int,
    private val fragment: HwMainFragment,
    private val scope: a0_2,
    private val drawerState: k_2,
    private val navController: m_2,
    private val modifier: Modifier,
    private val viewModel: HwMainViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, i: Int) {
        // This group is skipped only when no input change is flagged and the composer allows
        // skipping.
        if (i and 11 != 2 || !composer.skipping) {
            val companion = Modifier
            // Each recomposition creates new body and navigation content objects from the current
            // field values.
            ScaffoldKt.a(companion,
                t0.b_2.a(composer, 1440508765, true, DashboardBodyContent(bounds, count, fragment, scope, drawerState)),
                `ComposableSingletons$DashBoardScreenKt`.c,
                null, null, 0, 0L, 0L,
                null,
                t0.b_2.a(composer, 1486281704, true, DashboardNavHostContent(navController, modifier, fragment, viewModel)),
                composer, 805306806, 504)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
