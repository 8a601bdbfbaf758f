/*
 * Handles a tap on a primary goal in the nested goal list. It keeps only one goal selected by
 * clearing the item at the positions stored in the shared Utils.searchDataPrimary, then marking
 * the new item and storing its positions. It also records the goal in the fragment and enables the
 * next button.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.stylekit.util.Utils

class PrimaryGoalSelectionHandler constructor(
    private val goalList: ArrayList<Data>,
    private val fragment: WL_GoalsExamFragment
) : (Data) -> Unit {
    override fun invoke(primaryGoal: Data) {
        // clear the previously selected goal
        if(Utils.searchDataPrimary.parentItemPosition != -1
            && Utils.searchDataPrimary.childItemPosition !=-1) {
            goalList[Utils.searchDataPrimary.parentItemPosition].dataList[Utils.searchDataPrimary.childItemPosition]?.selected =
                false
        }
        //update the selected position
        goalList[primaryGoal.parentItemPosition].dataList[primaryGoal.childItemPosition]?.selected = true
        Utils.searchDataPrimary.parentItemPosition = primaryGoal.parentItemPosition
        Utils.searchDataPrimary.childItemPosition = primaryGoal.childItemPosition

        //update the model
        fragment.selectedGoals["primary_goal"] = primaryGoal
        fragment.binding?.tvPrimaryGoalNext?.isEnabled =true

        // reset states
        if (WL_GoalsExamFragment.inputSourceVoice == null) fragment.clearSecondarySearchFocus()
        // Search focus is cleared unless the tap came from voice input, and the flag is then reset
        // for the next tap.
        WL_GoalsExamFragment.inputSourceVoice = null
    }
}
