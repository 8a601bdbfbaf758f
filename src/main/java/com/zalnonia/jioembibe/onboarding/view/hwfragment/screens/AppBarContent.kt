/*
 * Builds the full-width top app bar of the homework dashboard. The title slot holds the
 * dashboard's constraint layout with the assignment title, notification icon and badge, and the
 * navigation slot holds the menu button that opens the drawer. The bounds state is only passed
 * down here; the title layout writes its window position into it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.graphics.Rect
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlinx.coroutines.CoroutineScope

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBarContent(
    bounds: MutableState<Rect>,
    badgeCount: Int,
    fragment: HwMainFragment,
    scope: CoroutineScope,
    drawerState: DrawerState
) {
    // Only the container colour is overridden; the other colours keep the Material 3 defaults.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors(
        containerColor = colorResource(id = R.color.hwWhiteDefault)
    )
    val modifier = Modifier.fillMaxWidth()
    TopAppBar(
        title = {
            DashboardConstraintLayout(bounds, badgeCount, fragment)
        },
        modifier = modifier,
        navigationIcon = {
            NavigationIconButton(scope, drawerState)
        },
        colors = topAppBarColors
    )
}
