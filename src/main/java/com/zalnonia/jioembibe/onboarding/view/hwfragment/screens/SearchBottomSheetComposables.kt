/*
 * Supplies the bottom sheet's chip check mark and two button labels. Both labels take their colour
 * from MaterialTheme's primary colour, so they follow whichever theme wraps the sheet.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.zalnonia.homework.R

object SearchBottomSheetComposables {

    /**
     * Sizes the tick to FilterChipDefaults.IconSize so it matches the icon slot of a Material 3
     * filter chip.
     */
    val checkIconContent: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Done,
            contentDescription = null,
            modifier = Modifier.size(FilterChipDefaults.IconSize)
        )
    }

    /**
     * The colour comes through the TextStyle and applies because Text is given no colour parameter
     * of its own.
     */
    val cancelButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.cancel),
            style = TextStyle(color = MaterialTheme.colorScheme.primary)
        )
    }

    val okButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.OK),
            style = TextStyle(color = MaterialTheme.colorScheme.primary)
        )
    }

}
