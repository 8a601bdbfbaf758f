/*
 * Supplies the labels for the two buttons on a classroom card as RowScope lambdas, which matches
 * the receiver of button content slots. Each label reads its string resource when it is composed,
 * so it follows the current locale.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnonia.homework.R

object ClassRoomCardViewComposables {

    val leaveClassRoomLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.hw_leave_class_room))
    }

    val gotoClassRoomLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.hw_goto_class_room))
    }

}
