package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ActiveAssignmentCardClick(private val cardRef: Ref.ObjectRef<HwAssignments?>,
    private val fragment: HwMainFragment) : Function2<HwAssignments, Int, Unit> {
    override fun invoke(p1: HwAssignments, p2: Int) {
        // Opens the summary of the row's captured item, or of the card's own value when that is null.
        openAssignmentSummary(cardRef.element ?: p1, fragment)
    }
}
