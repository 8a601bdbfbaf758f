/*
 * Builds a ConstraintLayout constraint block for Compose. It pins a child to the parent's start,
 * end and top, and ends the child's bottom at the given reference's top, so the child fills the
 * space above that reference.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class FillConstraintsToRef(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit{
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.start.linkTo(constraintScope.parent.start)
        constraintScope.end.linkTo(constraintScope.parent.end)
        constraintScope.top.linkTo(constraintScope.parent.top)
        // fillToConstraints makes the width follow the start and end parent links instead of
        // wrapping the content.
        constraintScope.width = Dimension.fillToConstraints
        constraintScope.bottom.linkTo(ref.top)
    }
}
