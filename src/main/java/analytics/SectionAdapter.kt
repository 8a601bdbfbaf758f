/*
 * Renders test sections as tappable cards showing the name, the question count and a lock icon for
 * locked sections, styled by whether the section is selected. setSections swaps in a new list and
 * redraws all rows. A click on each card goes to a DispatchClickListener built from the section,
 * this adapter and the holder.
 */
package analytics

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.DispatchClickListener
import app.observers2.TextColorHelper
import app.databinding7.ToolbarBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SectionET

class SectionAdapter(context: Context?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var sections: List<SectionET> = ArrayList<SectionET>()
    var onSectionClick: ((SectionET, Int) -> Unit)? = null
    /**
     * The property sections already yields a JVM setter setSections(List), so this rename keeps
     * the two from clashing.
     */
    @JvmName("assignSections")
    fun setSections(testQuestionList: List<SectionET>) {
        // Stores the caller's list itself rather than a copy.
        sections = testQuestionList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ToolbarBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_item_test_section,
            parent,
            false
        )
        return SectionViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = sections[position]
        (holder as SectionViewHolder).binding.iconImage.setVisibility(
            if (section.isLocked == true) View.VISIBLE else View.GONE
        )
        // Selected sections get a white title and subtitle on a blue border, others the
        // translucent white_opc51 on a grey border. Both branches set all three, so a reused
        // holder never keeps the other state for them.
        if (section.isSelected) {
            TextColorHelper.setTextColor(
                holder.binding.getRoot(),
                R.color.white,
                holder.binding.titleText
            )
            TextColorHelper.setTextColor(
                holder.binding.getRoot(),
                R.color.white,
                holder.binding.subtitleText
            )
            holder.binding.rootLayout!!.setBackgroundResource(R.drawable.border_blue_round)
        } else {
            TextColorHelper.setTextColor(
                holder.binding.getRoot(),
                R.color.white_opc51,
                holder.binding.titleText
            )
            TextColorHelper.setTextColor(
                holder.binding.getRoot(),
                R.color.white_opc51,
                holder.binding.subtitleText
            )
            holder.binding.rootLayout!!.setBackgroundResource(R.drawable.border_grey_round)
        }
        holder.binding.titleText!!.text = section.name
        val testQuestion = section.questions
        // A section holding 25 questions shows "25".
        holder.binding.subtitleText!!.text = testQuestion.size.toString()
        holder.binding.rootLayout!!.setOnClickListener(
            DispatchClickListener(
                section,
                this,
                holder
            )
        )
    }

    override fun getItemCount(): Int {
        return if (sections.isNotEmpty()) {
            return sections.size
        } else 0
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position as the view type keeps each holder tied to one position.
        return position
    }

    inner class SectionViewHolder(val binding: ToolbarBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val viewType = 0
    }
}
