/*
 * Places an element under metaRefs and links its start to the start of refs and its end to the end
 * of metaRefs, so it lies horizontally between those two edges.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun rowItemSubtitleConstraint(
    refs: ConstrainedLayoutReference,
    metaRefs: ConstrainedLayoutReference,
): ConstrainScope.() -> Unit = {
    start.linkTo(refs.start)
    top.linkTo(metaRefs.bottom)
    end.linkTo(metaRefs.end)
}
