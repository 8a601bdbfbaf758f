/*
 * Provides the button labels for a classroom popup as RowScope lambdas, the receiver type that
 * button content slots expect.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp
import com.zalnonia.homework.R

object ClassRoomPopupComposables {

    val cancelLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.cancel))
    }

    val confirmLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.hw_btmsheet_confirm))
    }

    /**
     * Uses the same string as confirmLabel but fixes the size at 14 sp and the colour at white.
     * The explicit colour parameter overrides whatever content colour the enclosing button
     * supplies.
     */
    val confirmButtonText: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.hw_btmsheet_confirm),
            style = TextStyle(
                fontSize = 14.sp
            ),
            color = Color.White
        )
    }

}
