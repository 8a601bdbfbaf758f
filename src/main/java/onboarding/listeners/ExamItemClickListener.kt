/*
 * Handles a tap on an exam search suggestion. It clears the fragment's primary search focus, looks
 * the row up in its own list, and reports that row's parent position to the exam adapter's
 * selection callback.
 */
package onboarding.listeners

import android.view.View
import android.widget.AdapterView
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment

class ExamItemClickListener(
    private val goalsFragment: WL_GoalsExamFragment,
    private val searchExamList: ArrayList<Any>) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view1: View?, position: Int, id: Long) {

        val source =WL_GoalsExamFragment.inputSourceVoice
        goalsFragment.clearPrimarySearchFocus()
        // This indexes searchExamList rather than the parent adapter, so the two lists must stay
        // in step. A non-SearchData item throws ClassCastException.
        val searchData = searchExamList[position] as SearchData
        goalsFragment.examAdapter?.apply {
            onPositionSelected?.invoke(searchData.parentItemPosition)
        }
    }
}
