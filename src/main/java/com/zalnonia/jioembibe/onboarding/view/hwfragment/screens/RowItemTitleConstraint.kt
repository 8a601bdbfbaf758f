/*
 * Starts an element at the end of ref, and ties its top and bottom to ref's, which centers it
 * vertically on ref.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun rowItemTitleConstraint(
    ref: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(ref.end)
    top.linkTo(ref.top)
    bottom.linkTo(ref.bottom)
}
