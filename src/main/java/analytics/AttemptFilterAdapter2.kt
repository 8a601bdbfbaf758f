/*
 * Shows five attempt statuses as checkable rows, each with an icon and a label carrying that
 * status's count from the summary data. The arrays filled in init are parallel, so index i in
 * labels, filterKeys, iconRes and counts describes one status and equals the row position.
 * Toggling a row goes through a FilterCheckedListener bound to that position, which edits
 * selectedFilters and calls onFilterChanged.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.CheckableItemBinding4
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SummaryData

class AttemptFilterAdapter2(var context: Context, var summaryData: SummaryData) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    internal val labels: Array<String>
    val filterKeys: Array<String>
    private val iconRes: IntArray
    private val counts: IntArray
    var selectedFilters = mutableListOf<String>()
    var onFilterChanged: ((List<String>, Boolean) -> Unit)? = null
    lateinit var binding: CheckableItemBinding4

    init {
        labels = arrayOf(
            context.getString(R.string.answered),
            context.getString(R.string.not_answered),
            context.getString(R.string.not_visited),
            context.getString(R.string.marked_for_review),
            context.getString(R.string.answered_n_marked_for_nreview)
        )
        // Keys that go into selectedFilters; they are the same strings as the attemptType values
        // that QuestionSummaryAdapter2 colours by, so the two sets must stay in step.
        filterKeys = arrayOf(
            "Answered",
            "Not Answered",
            "Not Visited",
            "Marked for Review",
            "Answered and Marked for Review"
        )
        iconRes = intArrayOf(
            R.drawable.ic_answered, R.drawable.ic_not_answered, R.drawable.ic_not_visited,
            R.drawable.ic_marked_for_review, R.drawable.ic_answered_and_mark
        )

        // Read once at construction, so reassigning summaryData later does not change the counts
        // shown.
        counts = intArrayOf(
            summaryData.attempted,
            summaryData.not_attempted,
            summaryData.not_visited,
            summaryData.not_attempted_mark_for_review,
            summaryData.attempted_mark_for_review

        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_attempt_filter,
            parent,
            false
        )
        return FilterViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as FilterViewHolder
        holder.binding.imageView.setImageResource(iconRes[position % 5])
        // With counts[0] = 12 the first row reads the answered label plus " (12)". Positions run 0
        // to 4, so the modulo never changes the index.
        holder.binding.labelText.text =
            labels[position % 5] + " (" + counts[position % 5] + ")"
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        // The new listener captures this position, so a toggle adds or removes
        // filterKeys[position].
        holder.binding.checkBox.setOnCheckedChangeListener(FilterCheckedListener(this,position))
    }

    override fun getItemCount(): Int {
        return labels.size
    }

     inner class FilterViewHolder(var binding: CheckableItemBinding4) :
        RecyclerView.ViewHolder(binding.root)


}
