/*
 * Shows time-taken summary cards, one per TimeTaken. Their background depends on the type string
 * given at construction: for the subjects type it comes from the last line of labelName, for the
 * paper reading type it is a fixed all-subjects drawable, and otherwise it is the item's labelBG.
 * setDataList swaps the list and redraws every row, and a tap reports the row's position and
 * labelName to onItemSelected. Each bind first restores the value text to the holder's
 * defaultTextSize and then enlarges or shrinks it for some cases, so sizes do not carry over to
 * recycled rows. Nothing is bound while context is null.
 */
package app.testresult.adapters

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.AbstractSummaryCardBinding
import app.request.TimeTaken
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils

class TimeTakenAdapter(var context: Context?, val type: String) :
    RecyclerView.Adapter<TimeTakenAdapter.TimeTakenViewHolder>() {

    /**
     * Set by the caller; while it is null, taps are ignored.
     */
    var onItemSelected: ((Int, String) -> Unit)? = null
    /**
     * Overwritten by every onCreateViewHolder; binding uses each holder's own binding, not this
     * field.
     */
    private lateinit var binding: AbstractSummaryCardBinding
    var dataList: ArrayList<TimeTaken> = ArrayList()

    /**
     * Without a separate JVM name, this would clash with the setter that the var dataList already
     * generates.
     */
    @JvmName("assignDataList")
    fun setDataList(dataList: ArrayList<TimeTaken>) {
        this.dataList = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: TimeTakenViewHolder, position: Int) {
        context?.let {
            try {
                val dataSet: TimeTaken = dataList[position]
                // A label such as "Time\nPhysics" splits into two parts, and the last part picks
                // the subject drawable; a label with no newline is used whole.
                val splittedTimeTaken = dataSet.labelName.split("\n")
                // Resets to the size captured in the holder, in px, before the branches below may
                // change it to a fixed sp value.
                holder.binding.notAttemptedText.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize)

                // This comparison ignores case and uses the string resource for the current
                // locale, so type must match that resource's text.
                if (type.equals(context?.getString(R.string.subjects), true)) {
                    val selectedSubTabName = splittedTimeTaken[splittedTimeTaken.size - 1]
                    context?.let {
                        holder.binding.container?.background =
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(it,
                                Utils.getSubjectDrawable(selectedSubTabName)
                            )
                    }
                    // The textSize property sets sp, unlike the px reset above, so this is 16 sp.
                    holder.binding.notAttemptedText.textSize = 16F
                } else if (type.equals(context?.getString(R.string.paper_reading_planning), true)
                ) {
                    context?.let {
                        holder.binding.container?.background =
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(it, R.drawable.ic_bg_all_subjects)
                    }
                } else {
                    // In this case labelBG is used directly as a drawable resource id.
                    holder.binding.container.background = androidx.core.content.ContextCompat.getDrawable(it, dataSet.labelBG)
                }

                holder.binding.attemptedText.text = dataSet.labelName
                holder.binding.notAttemptedText.text = dataSet.labelValue

                // Checked after the type branches, so this 14 sp value also wins over the 16 sp
                // set for subject rows.
                if (dataSet.labelValue == holder.binding.root.context.getString(R.string.you_did_not_see_all_questions)) {
                    holder.binding.notAttemptedText.textSize = 14F
                }
            } catch (e: OutOfMemoryError) {
                // An OutOfMemoryError raised here is only printed, and the row keeps whatever had
                // been set before the error.
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeTakenViewHolder {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_item_time_taken,
                parent,
                false
            )
        return TimeTakenViewHolder(binding)

    }

    inner class TimeTakenViewHolder(
        val binding: AbstractSummaryCardBinding
    ) :
        // The row's own view (getRoot), not the binding's field root, which is the card's inner layout.
        RecyclerView.ViewHolder(binding.getRoot()) {
        // The layout's own value size in px, read before any row changes it.
        val defaultTextSize: Float = binding.notAttemptedText.textSize

        /**
         * The listener is set once per holder, and it reads the position at tap time, skipping
         * NO_POSITION for rows being removed or not yet laid out.
         */
        init {
            this.itemView.setSafeOnClickListener({
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    onItemSelected?.invoke(position, dataList[position].labelName)
                }
            })
        }
    }
}
