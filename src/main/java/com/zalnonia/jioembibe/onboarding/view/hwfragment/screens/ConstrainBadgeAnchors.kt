/*
 * Constrains a badge to a referenced element, and the negative margins pull it 12 dp down over
 * that element's top edge and 4 dp past its end.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.compose.ui.unit.dp

internal class ConstrainBadgeAnchors(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(refs.top, (-12).dp)
        scope.end.linkTo(refs.end, (-4).dp)
    }
}
