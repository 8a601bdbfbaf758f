package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ActiveAssignmentTabletCardClick(private val cardRef: Ref.ObjectRef<HwAssignments?>,
    private val fragment: HwMainFragment) : Function2<HwAssignments, Int, Unit> {
    override fun invoke(p1: HwAssignments, p2: Int) {
        // Hands over both the cell's captured item, which may be null, and the card's own value.
        openAssignmentDetail(cardRef.element, fragment, p1)
    }
}
