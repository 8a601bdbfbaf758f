/*
 * Shows a tab label in semibold weight. The label is clickable without any indication, and the
 * shared `TabRowNoOpClick` handler means a tap has no effect.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

@Composable
private fun TabRowLabel(label: String) {
    Text(
        text = label,
        style = TextStyle(fontWeight = FontWeight.W600),
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(),
            indication = null,
            onClick = TabRowNoOpClick
        )
    )
}
