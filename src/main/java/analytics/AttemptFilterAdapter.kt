/*
 * Shows a fixed list of five attempt-type filter rows built from parallel arrays that share one
 * index: a localized label, a status key, an icon and a count from the supplied summary. The
 * arrays are filled once, when the adapter is constructed, so reassigning summaryData later does
 * not change what the rows show. Each bind sets the icon, a label with its count in brackets and a
 * subtitle colour. It then attaches a fresh checked-change listener built from the adapter, the
 * position and the holder.
 */
package analytics

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.CheckedChangeListener
import app.feedback.ui.BindingInflater2
import app.databinding7.CheckableItemBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SummaryData

class AttemptFilterAdapter(
    var context: Context,
    var summaryData: SummaryData
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectedFilters = mutableListOf<String>()
    /**
     * Holds the binding of the most recently inflated row. Each onCreateViewHolder call overwrites
     * it, so it does not track any particular bound row.
     */
    lateinit var binding: CheckableItemBinding

    // Localized labels, status keys, icons and counts, one entry per attempt type
    val attemptLabels = arrayOf(
        context.getString(R.string.answered),
        context.getString(R.string.not_answered),
        context.getString(R.string.not_visited),
        context.getString(R.string.marked_for_review),
        context.getString(R.string.answered_n_marked_for_nreview)
    )
    /**
     * Raw, non-localized keys in the same order as attemptLabels, so index i in every array
     * describes the same attempt type.
     */
    val attemptStatusKeys = arrayOf(
        "Answered",
        "Not Answered",
        "Not Visited",
        "Marked for Review",
        "Answered and Marked for Review"
    )
    val attemptIcons = intArrayOf(
        R.drawable.ic_answered_light,
        R.drawable.ic_not_answered_light,
        R.drawable.ic_not_visited_light,
        R.drawable.ic_marked_for_review_light,
        R.drawable.ic_answered_and_mark_light
    )
    /**
     * The integers are copied from summaryData at construction. For example, attempted = 7 puts 7
     * at index 0, and the first row then reads "label (7)".
     */
    val attemptCounts = intArrayOf(
        summaryData.attempted,
        summaryData.not_attempted,
        summaryData.not_visited,
        summaryData.not_attempted_mark_for_review,
        summaryData.attempted_mark_for_review
    )
    /**
     * Takes a list of strings and a checked flag, and stays null until a caller assigns it.
     */
    var onCheckedChange: ((List<String>, isChecked: Boolean) -> Unit)? = null

    /**
     * There are always five rows, the length of attemptLabels. The bind step indexes the other
     * three arrays with the same index, so all four arrays must stay the same length.
     */
    override fun getItemCount(): Int = attemptLabels.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val attemptFilterViewHolder = holder as AttemptFilterViewHolder

        // For positions 0 to 4 the modulo leaves the position unchanged; for example, 3 % 5 = 3
        // selects the marked-for-review entries.
        val index = position % attemptLabels.size
        val status = attemptLabels[index]

        // The subtitle may be absent from the binding, hence the safe call. The not-visited row
        // gets black text and every other row gets white, decided by comparing the localized
        // label.
        attemptFilterViewHolder.binding.subtitle?.apply {
            text = "1"
            setTextColor(
                if (status == this@AttemptFilterAdapter.context.getString(R.string.not_visited)) {
                    this@AttemptFilterAdapter.context.resources.getColor(R.color.black, null)
                } else {
                    this@AttemptFilterAdapter.context.resources.getColor(R.color.white, null)
                }
            )
        }

        attemptFilterViewHolder.binding.icon.setImageResource(attemptIcons[index])
        attemptFilterViewHolder.binding.label.text = "$status (${attemptCounts[index]})"

        // Clear listener before setting it
        attemptFilterViewHolder.binding.checkBox.setOnCheckedChangeListener(null)
        // The listener captures this position, so it is rebuilt on every bind to match the row the
        // reused holder now shows.
        attemptFilterViewHolder.binding.checkBox.setOnCheckedChangeListener(
            CheckedChangeListener(this, position, attemptFilterViewHolder)
        )
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stores the inflated row in the binding field before wrapping it in a holder. The cast
        // throws if the inflated binding is of another type.
        binding = BindingInflater2.inflate(
            parent, "parent", R.layout.light_item_attempt_filter, parent, false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as CheckableItemBinding
        return AttemptFilterViewHolder(binding)
    }

    /**
     * Because this is an inner class, each holder keeps a reference to its adapter.
     */
    inner class AttemptFilterViewHolder(var binding: CheckableItemBinding) : RecyclerView.ViewHolder(binding.root)
}
