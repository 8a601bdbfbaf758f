package adapters2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.SummaryTag
import kotlin.jvm.internal.Ref

/**
 * The tag strip of the summary screens: one tag a row; a tap highlights it, greys the one tapped
 * before (DispatchClickListener) and hands its name to [tagClick].
 */
class SummaryTagAdapter(val context: Context, private var tags: List<SummaryTag>, val tagClick: TagClickListener) :
    RecyclerView.Adapter<SummaryViewHolder>() {

    var selectedView: TextView? = null

    /** The name of the tab the screen shows, as it hands it over when the strip is set up. */
    var searchQuery: String? = null

    fun updateTags(summaryTags: List<SummaryTag>) {
        tags = summaryTags
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SummaryViewHolder(LayoutInflater.from(context).inflate(R.layout.item_summary_tag, parent, false) as ViewGroup)

    override fun onBindViewHolder(holder: SummaryViewHolder, position: Int) {
        val tag = Ref.ObjectRef<SummaryTag>()
        tag.element = tags[position]
        holder.summaryText.text = tag.element.tagName
        holder.summaryText.setOnClickListener(DispatchClickListener(this, holder, tag))
    }

    override fun getItemCount() = tags.size
}
