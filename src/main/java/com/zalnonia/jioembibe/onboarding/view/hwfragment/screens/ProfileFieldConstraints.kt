package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links the child's anchors to the parent, gives it a preferred wrap-content
 * width and links its remaining horizontal anchor to [layoutRefs].
 */
class ProfileFieldConstraints(private val layoutRefs: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        Dimension
        // Preferred wrap-content sizes the width from content while still yielding to the
        // constraints around the child.
        scope.width = Dimension.preferredWrapContent
        // This horizontal anchor goes to layoutRefs rather than the parent, so the child sits
        // relative to that reference.
        scope.bottom.linkTo(layoutRefs.top)
    }
}
