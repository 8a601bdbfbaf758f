/*
 * Builds a constraint block with horizontal links to both parent edges and the child's top
 * attached below the bottom edge of the given reference.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FillParentTopToRefBottomAlt(private val key: ConstrainedLayoutReference): (ConstrainScope)->Unit {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        // With no Dimension assigned, the child stays at its measured size and is centred under
        // the reference.
        constraintScope.top.linkTo(key.bottom)
    }
}
