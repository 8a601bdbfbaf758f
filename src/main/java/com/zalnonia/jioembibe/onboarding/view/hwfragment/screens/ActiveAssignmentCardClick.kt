package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Ref

class ActiveAssignmentCardClick(private val cardRef: Ref.ObjectRef<HwAssignments?>,
    private val fragment: HwMainFragment) : Function2<HwAssignments, Int, Unit> {
    override fun invoke(assignment: HwAssignments, index: Int) {
        // Opens the summary of the row's captured item, or of the card's own value when that is null.
        openAssignmentSummary(cardRef.element ?: assignment, fragment)
    }
}
