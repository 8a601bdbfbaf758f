/*
 * Tap callback that ignores its arguments and passes the assignment captured at construction, with
 * the fragment, to openAssignmentSummary.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment

class CompletedAssignmentCardOpenLambda(
    private val capturedAssignment: HwAssignments,
    private val fragment: HwMainFragment,
) :
    Function2<HwAssignments, Int, Unit> {
    override fun invoke(assignment: HwAssignments, position: Int) {
        openAssignmentSummary(capturedAssignment, fragment)
    }
}
