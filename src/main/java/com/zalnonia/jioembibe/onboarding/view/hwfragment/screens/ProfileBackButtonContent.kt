/*
 * Draws a back-arrow IconButton that runs the supplied handler when tapped.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class ProfileBackButtonContent(private val onClick: () -> Unit) {
    @Composable
    operator fun invoke() {
        // Keying remember on onClick keeps one ForwardClick across recompositions and builds a new
        // one only when the handler changes.
        IconButton(onClick = remember(onClick){ForwardClick(onClick)}) {
            // A null contentDescription gives accessibility services no label for the arrow.
            Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
        }
    }
}
