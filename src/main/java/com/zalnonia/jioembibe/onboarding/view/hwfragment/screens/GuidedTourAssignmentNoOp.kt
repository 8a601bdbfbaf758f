package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.domain.HwAssignments

/**
 * Stateless singleton that discards both the assignment and the index.
 */
object GuidedTourAssignmentNoOp : Function2<HwAssignments, Int, Unit> {
    // Assignment clicks are ignored while the guided tour is shown.
    override fun invoke(assignment: HwAssignments, index: Int): Unit {
    }
}
