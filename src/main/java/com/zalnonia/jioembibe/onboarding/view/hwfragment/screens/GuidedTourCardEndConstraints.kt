/*
 * Constraint block for a guided-tour card that constrains only the card's top edge, placing it
 * right below the element held in refs.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Single link to refs.bottom with zero offsets.
 */
class GuidedTourCardEndConstraints(private val refs: ConstrainedLayoutReference) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(refs.bottom)
    }
}
