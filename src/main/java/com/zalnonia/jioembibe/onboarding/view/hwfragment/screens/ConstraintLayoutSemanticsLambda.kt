/*
 * Wraps ConstraintLayout's semantics step as a function object: invoking it stores the measurer as
 * the node's design info provider.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

class ConstraintLayoutSemanticsLambda(val measurer: Measurer) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
