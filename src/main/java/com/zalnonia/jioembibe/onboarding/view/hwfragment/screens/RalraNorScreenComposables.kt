/*
 * Holds a back-arrow icon slot and a row-scoped submit label for the RalraNor screen. The label
 * reads its string resource when it is composed.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.zalnonia.homework.R

object RalraNorScreenComposables {

    val arrowIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = null
        )
    }

    val submitAssignmentLabel: @Composable RowScope.() -> Unit = {
        Text(stringResource(id = R.string.hw_submit_assignment))
    }

}
