/*
 * Renders coverage statistics for a list of Data records in one of two layouts, chosen once by
 * topicWise: a subject summary or a per-chapter panel. onCreateViewHolder inflates
 * SubjectCoverageBindingBase or DetailsPanelBinding and wraps it in ProgressViewHolder or
 * ProgressItemViewHolder. onBindViewHolder casts to the same holder type, so the flag must match
 * between creation and binding. Both branches format each figure through the holder's
 * formatPercent and attach click listeners built from the holder and row data. navigationListener
 * must be set before the first row is created.
 */
package app.progress

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ChapterContinueClickListener
import app.adapter.ProgressItemViewHolder
import app.adapter.ProgressViewHolder
import app.click.ColorBinder
import app.click.DispatchClickListener
import app.click.MultiClickListener
import app.databinding6.DetailsPanelBinding
import app.databinding6.SubjectCoverageBindingBase
import app.notifications.UserSession
import app.webbridge.NavigationListener
import assignment.ui._inflaterProvider
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.home.Data
import listeners.OnItemClickListener
import listeners.ProgressListener

/**
 * topicWise selects the layout for every row. getItemViewType is not overridden, so all rows share
 * one view type.
 */
class CoverageAdapter(private val items: List<Data>,
                      private val topicWise: Boolean,
                      private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var navigationListener: NavigationListener
    /**
     * Both listeners are read when a holder is created, so they must be set beforehand. In subject
     * mode, secondaryClickListener must be non-null or creation throws NullPointerException.
     */
    var clickListener : OnItemClickListener? =null
    var secondaryClickListener : ProgressListener? =null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!topicWise) {
           val holder = (holder as ProgressViewHolder)
            val data = items.get(position)
                holder.binding.subjectName.text = data.displayName?.capitalize()
                // Each figure passes through the holder's formatPercent before the percent sign is
                // added. The three per-activity labels get a trailing space after it, and the two
                // totals do not.
                holder.binding.converagePercentageTextView.text = holder.formatPercent(data.overallCoverage) + "%"
            holder.binding.conceptMasteryPercentageTextView.text = holder.formatPercent(data.mastery) + "%"
            holder.binding.coveargeLearnPercentageTextView.text = holder.formatPercent(data.learnCoverage) + "% "
            holder.binding.coveargePracticePercentageTextView.text = holder.formatPercent(data.practiceCoverage) + "% "
            holder.binding.coveargeTestPercentageTextView.text = holder.formatPercent(data.testCoverage) + "% "
            // Falls back to a fixed heading when UserSession has none set.
            holder.binding.coverageNextTextView.text = UserSession.nextCoverageHeading ?: "Subjectwise Coverage"
            holder.binding.coverageNextTextView.setOnClickListener(
                    DispatchClickListener(
                            holder,
                            context,
                            data
                    )
            )

        } else {
            val holder = (holder as ProgressItemViewHolder)
            val data = items.get(position)
            // Each call gets a fresh StringBuilder. A null figure skips the let and reaches
            // PercentTextFormatter as null rather than being formatted.
            PercentTextFormatter.appendPercent(StringBuilder(), data.overallCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.converagePercentageTextView)
            PercentTextFormatter.appendPercent(StringBuilder(), data.mastery?.let { holder.formatPercent(it) }, '%', holder.binding.conceptMasteryPercentageTextView)
            PercentTextFormatter.appendPercent(StringBuilder(), data.learnCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.coveargeLearnPercentageTextView)
            PercentTextFormatter.appendPercent(StringBuilder(), data.practiceCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.coveargePracticePercentageTextView)
            PercentTextFormatter.appendPercent(StringBuilder(), data.testCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.coveargeTestPercentageTextView)
            // Chapter numbers come from the 1-based adapter position, so position 0 shows "Chapter
            // 1"; they follow list order, not any field of the record.
            holder.binding.chapterNumber.text = "Chapter " + (position + 1)
            holder.binding.chapterName.text = "${data.displayName.capitalize()}"
            holder.binding.chapterCoveragePercentage.text = data.overallCoverage?.let { holder.formatPercent(it) }
            holder.binding.chapterAccuracyPercentage.text = data.mastery?.let {holder.formatPercent(it)}
            holder.binding.chapterLearnPercentage.text = data.learnCoverage?.let {holder.formatPercent(it)}
            holder.binding.chapterPracticePercentage.text = data.practiceCoverage?.let {holder.formatPercent(it)}
            holder.binding.chapterTestPercentage.text = data.testCoverage?.let {holder.formatPercent(it)}

            // Tag labels show only when there are two or more tags, with tags[0] used for
            // importance and tags[1] for difficulty. A single tag or none hides both labels.
            if (data.tags.isNotEmpty() && data.tags.size > 1) {
                holder.binding.chapterImportance.visibility = View.VISIBLE
                holder.binding.chapterImportance.text = data.tags[0]
                // Colour is set only when the text contains "SHORT". Otherwise the view keeps
                // whatever colour it had, including one set while it was bound to a different row.
                if (holder.binding.chapterImportance.text.contains("SHORT")) {
                    ColorBinder.setTextColorFromResource(context, R.color.dark_green, holder.binding.chapterImportance)
                }
                holder.binding.chapterDifficulty.visibility = View.VISIBLE
                holder.binding.chapterDifficulty.text = data.tags[1]
                if (holder.binding.chapterDifficulty.text.contains("SHORT")) {
                    ColorBinder.setTextColorFromResource(context, R.color.dark_green, holder.binding.chapterDifficulty)
                }
            } else {
                holder.binding.chapterImportance.visibility = View.GONE
                holder.binding.chapterDifficulty.visibility = View.GONE
            }
            val chapterName=  data.displayName
            val percentage = (data.overallCoverage?.let { holder.formatPercent(it) })
            // percentage is the formatted string, parsed back to a Float and later truncated by
            // toInt. For example, "72.5" becomes 72, and a null overall coverage gives 0.
            val coverage : Float= if (percentage!=null)(percentage.toFloat() ) else 0f
            // The learn, practice and test buttons pass 0, 1 and 2 respectively as the last
            // argument, each with the same truncated coverage.
            holder.binding.learnContinue.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),0))
            holder.binding.practiceContinue.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),1))
            holder.binding.testContinue.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),2))
            // The heading click carries the chapter name and the truncated coverage rather than
            // the whole record.
            holder.binding.coverageNextTextView.setOnClickListener(MultiClickListener(holder,chapterName, coverage.toInt()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding:  ViewDataBinding
        val inflaterFrom = _inflaterProvider(parent)
        if (!topicWise) {
            binding = SubjectCoverageBindingBase.inflate(inflaterFrom, parent, false)
        } else {
            binding = DetailsPanelBinding.inflate(inflaterFrom, parent, false)
        }
        // Each cast matches the binding inflated just above for the same topicWise value, so it
        // cannot fail while the flag is unchanged.
        return  if (!topicWise)  ProgressViewHolder(binding as SubjectCoverageBindingBase, this.navigationListener,clickListener,secondaryClickListener!!)
        else ProgressItemViewHolder(binding as DetailsPanelBinding,navigationListener,clickListener)
    }



}
