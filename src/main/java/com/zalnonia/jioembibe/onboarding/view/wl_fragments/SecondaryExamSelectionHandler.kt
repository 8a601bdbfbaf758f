/*
 * Enables the secondary exam next button once the adapter has a selected position, and stores the
 * exam found at that position in examList. The exam passed in is not read.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import com.zalnonia.jioembibe.common.domain.segment.Exam

class SecondaryExamSelectionHandler constructor(
    private val fragment: WL_GoalsExamFragment,
   private val examList: List<Exam>?
    ) : (Exam) -> Unit {

    override fun invoke(secondaryExam: Exam) {
        if(fragment.selectionAdapter!=null && fragment.selectionAdapter?.selectedPosition==-1)
            fragment.binding?.tvSecondaryExamNext?.isEnabled = false
        else{
            examList?.let {
                fragment.selectedSecondaryExams["secondary_exam"] = it[fragment.selectionAdapter?.selectedPosition?:-1]
            }
            fragment.binding?.tvSecondaryExamNext?.isEnabled = true
        }
    }
}
