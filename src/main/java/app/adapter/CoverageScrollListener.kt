/*
 * Reports horizontal scrolls of the syllabus coverage list to analytics. On each scroll it takes
 * the number of coverage rows and the last fully visible item position and passes them to
 * Utils.scrollPrecent to get a scroll percentage. It then checks which coverage label, read from
 * the card parent's resources, appears in the coverage heading, and sends one of three tracking
 * events with that percentage.
 */
package app.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils

class CoverageScrollListener(val coverage: SyllabusCoverage?, val card: MyProgressCard): RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast needs the list to use a LinearLayoutManager; any other manager throws
        // ClassCastException.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val  homeRows = coverage?.data?.size ?: 0
        val lastIndex = layoutManager.findLastCompletelyVisibleItemPosition()
        val scrollPrecent = Utils.scrollPrecent(homeRows, lastIndex)

        // Subject-wise is tested first, so a heading containing several labels reports only the
        // first match; null coverage or no match sends nothing.
        if (coverage?.myProgressHeading?.contains(card.parent?.resources?.getString(R.string.subjectwise_coverage).toString()) == true){
            SegmentUtils.MyProgress.trackEventSWCoverageListScrollH(dx, dy, scrollPrecent)
        }
        else if (coverage?.myProgressHeading?.contains(card.parent?.resources?.getString(R.string.unitwise_coverage).toString()) == true){
            SegmentUtils.MyProgress.trackEventUWCoverageListScrollH(dx, dy, scrollPrecent)
        }
        else if (coverage?.myProgressHeading?.contains(card.parent?.resources?.getString(R.string.chapterwise_coverage).toString()) == true){
            SegmentUtils.MyProgress.trackEventCWCoverageListScrollH(dx, dy, scrollPrecent)
        }
    }
}
