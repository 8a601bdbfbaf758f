package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Links both vertical anchors of the child to the parent and its horizontal
 * anchor to [layoutRefs].
 */
class ProfileAvatarConstraints(private val layoutRefs: ConstrainedLayoutReference) :
    Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(layoutRefs.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
