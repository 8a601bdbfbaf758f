/*
 * Fills a view holder's my-progress card with syllabus coverage each time it is invoked, so an
 * instance can serve as a (SyllabusCoverage?) -> Unit callback. Each call makes the card visible,
 * sets the header and five percentage texts, and then handles the subject rows. When the model has
 * rows, it builds a CoverageAdapter for the holder's RecyclerView and rewires the scroll and click
 * handlers with the same model. The one field carries the scroll listener from call to call so
 * that each call can swap it out.
 */
package com.zalnonia.jioembibe.home.stylekit.viewholder.myprogress

import android.view.View
import android.widget.TextView
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.SyllabusCoverage
import app.adapter.CoverageScrollListener
import app.adapter.MyProgressCard as MyProgressCardViewHolder
import app.click.ClickDispatcher2
import app.click.ClickHandler
import app.notifications.UserSession
import app.progress.CoverageAdapter

class SyllabusObserver(val holder: MyProgressCardViewHolder):(SyllabusCoverage?) -> Unit {

    /**
     * Listener added by the latest call that had subject rows, and null until then. It is kept so
     * the next such call can detach it.
     */
    private var scrollListener: CoverageScrollListener? = null

    override fun invoke(it: SyllabusCoverage?) {
        holder.parentLayout.visibility = View.VISIBLE
        holder.syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader).visibility = View.INVISIBLE
        holder.syllabusCoverageParent.visibility = View.VISIBLE
        holder.syllabusCoverageTab?.visibility = View.VISIBLE
        // The header text joins the my_progress string, " on " and the session's exam display
        // name. The second argument is passed empty.
        holder.showHeader(holder.parent.context.resources.getString(R.string.my_progress) + " on " + UserSession.examDisplayName, "")

        holder.overViewCoverageLayout.findViewById<TextView>(R.id.learnPrecentTextview).text = "${it?.learnCoverage?.let { value -> holder.formatPercent(value) }}%"
        holder.overViewCoverageLayout.findViewById<TextView>(R.id.practicePrecentTextview).text = "${it?.practiceCoverage?.let { value -> holder.formatPercent(value) }}%"
        holder.overViewCoverageLayout.findViewById<TextView>(R.id.testPrecentTextview).text = "${it?.testCoverage?.let { value -> holder.formatPercent(value) }}%"

        holder.overViewCoverageLayout.findViewById<TextView>(R.id.conceptMasteryPrecentTextview).text = "${it?.mastery?.let { value -> holder.formatPercent(value) }}%"
        holder.overViewCoverageLayout.findViewById<TextView>(R.id.percentageCoverageTextView).text =
                "${it?.overallCoverage?.let { value -> holder.formatPercent(value) }}%"

        val title = holder.coverageListLayout.findViewById<TextView>(R.id.subjectwiseCoverageBack)
        // A heading from the model is used when present. Only a null heading falls back to the
        // subjectwise_coverage string.
        val subjectwiseCoverage = it?.myProgressHeading ?: holder.parent.resources?.getString(R.string.subjectwise_coverage).toString()
        title.text = subjectwiseCoverage

        // With null or empty data, the subject-wise link is hidden, and the adapter, scroll
        // listener and click handlers are left as they were.
        if (it?.data.isNullOrEmpty()) holder.overViewCoverageLayout.findViewById<View>(R.id.subjectWiseCoverageText).visibility = View.INVISIBLE
        else {
            holder.recyclerView.adapter = it?.let { model ->
                model.data?.let { dataList ->
                    holder.syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader).visibility = View.GONE
                    // The adapter gets the topic-wise flag when the heading contains the
                    // topic-wise string. A null heading gives no topic-wise flag.
                    CoverageAdapter(
                            dataList,
                            model.myProgressHeading?.contains(holder.parent.resources?.getString(R.string.topicwise_coverage).toString()) == true,
                            holder.parent.context
                    ).apply {
                        // Precondition: the holder's navigationListener must be set before data
                        // with rows arrives, or the !! throws.
                        this.navigationListener = holder.navigationListener!!
                        holder.listener?.let { this.clickListener = it }
                        holder.self?.let { this.secondaryClickListener = it }
                    }
                }
            }
            // Detaching the previous listener first stops repeated calls from stacking scroll
            // listeners on the same RecyclerView.
            scrollListener?.let { listener -> holder.recyclerView.removeOnScrollListener(listener) }
            scrollListener = CoverageScrollListener(it, holder).also { listener -> holder.recyclerView.addOnScrollListener(listener) }
            holder.overViewCoverageLayout.findViewById<View>(R.id.subjectWiseCoverageText).setOnClickListener(ClickHandler(holder, it))
            holder.coverageListLayout.findViewById<View>(R.id.subjectwiseCoverageBack)
                .setOnClickListener(ClickDispatcher2(holder, it))
        }
        // This runs after both branches, so the loader ends INVISIBLE even after the GONE set
        // while building the adapter.
        holder.syllabusCoverageParent.findViewById<View>(R.id.syllabus_coverage_loader).visibility = View.INVISIBLE
        holder.updateTabSelection()
    }

}
