package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constrains the receiving scope against the given anchor reference and the parent.
 *
 * @param anchor The reference the scope is linked to.
 */
class ConstrainToAnchors(private val anchor: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Only the first link follows the anchor; the second targets scope.parent.bottom, the same target
     * ConstrainToParent uses.
     */
    override fun invoke(scope: ConstrainScope) {
        // 6 marks both margins as defaults
        scope.end.linkTo(anchor.start)
        scope.top.linkTo(scope.parent.bottom)
    }
}
