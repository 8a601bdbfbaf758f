/*
 * Handles a tap on a goal search suggestion. It clears the secondary search focus, clears the
 * selected flag on the goal recorded in Utils.helper.searchDataPrimary, and stores the tapped goal
 * under "primary_goal". It then reports the group position to the goals adapter's callback. Goals
 * are addressed in two levels: goalsList holds Data groups, and each SearchData carries a group
 * index and an index into that group's dataList.
 */
package onboarding.listeners

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsAdapter
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.stylekit.util.Utils

class GoalItemClickListener(
    private val goalsFragment: WL_GoalsExamFragment,
    private val goalsList: ArrayList<Any>,
    private val goalsAdapter: PrimaryGoalsAdapter?
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view1: View?, position: Int, id: Long) {

        val source =WL_GoalsExamFragment.inputSourceVoice

        goalsFragment.clearSecondarySearchFocus()
        // A null parent makes this cast throw, as does an item that is not SearchData.
        val searchData = parent?.getItemAtPosition(position) as SearchData

        // Deselect the previously chosen goal
        Utils.helper.apply {
            // -1 in either index means there is no earlier choice, so nothing is deselected.
            if (searchDataPrimary.parentItemPosition != -1 && searchDataPrimary.childItemPosition != -1)
                (goalsList[searchDataPrimary.parentItemPosition] as Data)
                    .dataList[searchDataPrimary.childItemPosition]?.selected = false
        }

        // For example, parentItemPosition 2 and childItemPosition 0 pick the first entry of the
        // third group.
        val data =
            (goalsList[searchData.parentItemPosition] as Data)
                .dataList[searchData.childItemPosition]
        if (data != null) {
            // This replaces any earlier goal under the same key. A null entry leaves the map
            // unchanged.
            goalsFragment.selectedGoals["primary_goal"] = data
        }

        goalsAdapter?.apply {
            onPositionSelected?.invoke(searchData.parentItemPosition)
        }
    }
}
