/*
 * Pins an element to the parent's top and centers it horizontally between the parent's start and
 * end.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope

internal fun itemAssignmentStartConstraint(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start)
    end.linkTo(parent.end)
    top.linkTo(parent.top)
}
