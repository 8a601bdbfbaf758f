/*
 * Places an element 24dp after the end of refs, with its top 16dp below the top of columnRefs and
 * its bottom tied to the top of refs.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun rowItemMetaConstraint(
    refs: ConstrainedLayoutReference,
    columnRefs: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(refs.end, margin = 24.dp)
    top.linkTo(columnRefs.top, margin = 16.dp)
    bottom.linkTo(refs.top)
}
