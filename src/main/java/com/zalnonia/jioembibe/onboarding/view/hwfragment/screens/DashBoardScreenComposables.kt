/*
 * Collects the dashboard slots: a menu icon, a styled back label and no-op lambdas for slots the
 * dashboard leaves blank. The two transition lambdas have the shape (NavBackStackEntry) -> Unit
 * and ignore their argument, so they draw nothing for any back-stack entry.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.navigation.NavBackStackEntry
import com.zalnonia.homework.R

object DashBoardScreenComposables {

    val menuIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Menu,
            contentDescription = null
        )
    }

    /**
     * Emits no UI. It fills a required slot while leaving that area empty.
     */
    val emptyContent: @Composable () -> Unit = {}

    val enterTransitionContent: @Composable (NavBackStackEntry) -> Unit = { _ -> }

    val exitTransitionContent: @Composable (NavBackStackEntry) -> Unit = { _ -> }

    /**
     * Draws the back label in bold 16 sp using the bold font face. No colour is set, so the text
     * takes the surrounding content colour.
     */
    val backLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.back),
            style = TextStyle(
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_bold)),
                fontWeight = FontWeight.Bold
            )
        )
    }

}
