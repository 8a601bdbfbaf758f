/*
 * Wraps the app bar contents in a full-width ConstraintLayout. Each time its layout position is
 * reported, it stores its window bounds into the caller's state as an android.graphics.Rect.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.graphics.Rect
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.constraintlayout.compose.ConstraintLayout
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment

@Composable
fun DashboardConstraintLayout(
    bounds: MutableState<Rect>,
    badgeCount: Int,
    fragment: HwMainFragment
) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .onGloballyPositioned { coordinates ->
                // Keeps the layout's position in window coordinates
                val rect = coordinates.boundsInWindow()
                // Each float edge is truncated toward zero by toInt, so a left edge of 12.7 px is
                // stored as 12.
                bounds.value = Rect(
                    rect.left.toInt(),
                    rect.top.toInt(),
                    rect.right.toInt(),
                    rect.bottom.toInt()
                )
            }
    ) {
        ConstraintLayoutContent(badgeCount, fragment)
    }
}
