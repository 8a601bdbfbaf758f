/*
 * Sets only a start link, 16dp from the parent's start, with no end or vertical link.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

internal fun rowItemStartConstraint(): ConstrainScope.() -> Unit = {
    start.linkTo(parent.start, margin = 16.dp)
}
