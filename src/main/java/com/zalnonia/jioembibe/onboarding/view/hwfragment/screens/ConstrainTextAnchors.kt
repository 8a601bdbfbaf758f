/*
 * Lays text out between a 56 dp inset from the parent's start and the referenced element's start,
 * and links both top and bottom to the parent to center it vertically.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class ConstrainTextAnchors(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(refs.start)
        scope.start.linkTo(scope.parent.start, 56.dp)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.top.linkTo(scope.parent.top)
    }
}
