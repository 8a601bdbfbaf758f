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
 * topicWise picks one layout and view holder for every row, and viewType is ignored, so all rows
 * share the same type.
 */
class CoverageAdapter(private val items: List<Data>,
                      private val topicWise: Boolean,
                      private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Must be assigned before the first onCreateViewHolder, or the lateinit access throws.
     */
    lateinit var navigationListener: NavigationListener
    var clickListener : OnItemClickListener? =null
    var secondaryClickListener : ProgressListener? =null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (!topicWise) {
           val holder = (holder as ProgressViewHolder)
            val data = items.get(position)
                holder.binding.y.text = data.displayName?.capitalize()
                holder.binding.t.text = holder.formatPercent(data?.overallCoverage) + "%"
            holder.binding.s.text = holder.formatPercent(data?.mastery) + "%"
            holder.binding.u.text = holder.formatPercent(data?.learnCoverage) + "% "
            holder.binding.v.text = holder.formatPercent(data?.practiceCoverage) + "% "
            holder.binding.w.text = holder.formatPercent(data?.testCoverage) + "% "
            // A pending code, when present, replaces the default label.
            holder.binding.x.text = UserSession.pendingCode ?: "Subjectwise Coverage"
            holder.binding.x.setOnClickListener(
                    DispatchClickListener(
                            holder,
                            context,
                            data
                    )
            )

        } else {
            val holder = (holder as ProgressItemViewHolder)
            val data = items.get(position)
            PercentTextFormatter.appendPercent(StringBuilder(), data.overallCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.E)
            PercentTextFormatter.appendPercent(StringBuilder(), data.mastery?.let { holder.formatPercent(it) }, '%', holder.binding.D)
            PercentTextFormatter.appendPercent(StringBuilder(), data.learnCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.F)
            PercentTextFormatter.appendPercent(StringBuilder(), data.practiceCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.G)
            PercentTextFormatter.appendPercent(StringBuilder(), data.testCoverage?.let { holder.formatPercent(it) }, '%', holder.binding.H)
            // Chapter numbers are 1-based, so position 0 shows "Chapter 1".
            holder.binding.A.text = "Chapter " + (position + 1)
            holder.binding.z.text = "${data.displayName.capitalize()}"
            holder.binding.u.text = data.overallCoverage?.let { holder.formatPercent(it) }
            holder.binding.s.text = data.mastery?.let {holder.formatPercent(it)}
            holder.binding.x.text = data.learnCoverage?.let {holder.formatPercent(it)}
            holder.binding.B.text = data.practiceCoverage?.let {holder.formatPercent(it)}
            holder.binding.C.text = data.testCoverage?.let {holder.formatPercent(it)}

            // Tag views are filled only when there are at least two tags, and only the first two
            // are shown.
            if (data.tags.isNotEmpty() && data.tags.size > 1) {
                holder.binding.w.visibility = View.VISIBLE
                holder.binding.w.text = data.tags[0]
                if (holder.binding.w.text.contains("SHORT")) {
                    ColorBinder.setTextColorFromResource(context, R.color.dark_green, holder.binding.w)
                }
                holder.binding.v.visibility = View.VISIBLE
                holder.binding.v.text = data.tags[1]
                if (holder.binding.v.text.contains("SHORT")) {
                    ColorBinder.setTextColorFromResource(context, R.color.dark_green, holder.binding.v)
                }
            }
            val chapterName=  data.displayName
            val percentage = (data.overallCoverage?.let { holder.formatPercent(it) })
            // A null overall coverage gives 0. Otherwise the formatted text is parsed back to a
            // number.
            val coverage : Float= if (percentage!=null)(percentage.toFloat() ) else 0f
            // The same coverage goes to all three buttons, truncated toward zero (45.7 becomes
            // 45). The last argument, 0, 1 or 2, tells the buttons apart.
            holder.binding.J.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),0))
            holder.binding.K.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),1))
            holder.binding.L.setOnClickListener(ChapterContinueClickListener(holder, coverage.toInt(),2))
            holder.binding.I.setOnClickListener(MultiClickListener(holder,chapterName, coverage.toInt()))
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
        // When topicWise is false, secondaryClickListener must be set first, or the !! throws a
        // NullPointerException.
        return  if (!topicWise)  ProgressViewHolder(binding as SubjectCoverageBindingBase, this.navigationListener,clickListener,secondaryClickListener!!)
        else ProgressItemViewHolder(binding as DetailsPanelBinding,navigationListener,clickListener)
    }



}
