/*
 * Shows one row per test section with its name, the number of its questions and a lock indicator.
 * updateSections replaces the list and redraws every row through notifyDataSetChanged. Selected
 * sections get white name text on the light blue shape, others black text on the bordered shape,
 * and the subtitle colour is the same for both. Each bind attaches a click dispatcher carrying the
 * section, the adapter and the holder.
 */
package analytics

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ClickDispatcher
import app.feedback.ui.BindingInflater2
import app.observers2.TextColorHelper
import app.databinding7.ProfileHeaderBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.model.SectionET

class TestSectionAdapter(context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onSectionClick: ((q: SectionET, selectedPosition: Int) -> Unit)? = null
    var sections: List<SectionET> = arrayListOf()

    /**
     * Keeps the caller's list object as given and rebinds every row, not only the rows that
     * changed.
     */
    fun updateSections(testQuestionList: List<SectionET>) {
        this.sections = testQuestionList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Both branches give sections.size: 0 for an empty list, the size otherwise.
        return if (sections.isNotEmpty()) sections.size else 0
    }

    // Every row gets its own view type, so holders are only reused for the same position
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val testSectionViewHolder = (holder as TestSectionViewHolder)
        val it = sections[position]
        val binding = testSectionViewHolder.binding
        // isLocked is compared with true, so a null value counts as unlocked and hides ivAvatar.
        binding.ivAvatar.visibility = if (it.isLocked == true) View.VISIBLE else View.GONE

        // Both branches set the name colour, the subtitle colour and the background, so a reused
        // holder never keeps the previous row's selection look.
        if (it.isSelected) {
            TextColorHelper.applyTextColor(testSectionViewHolder.binding.root, R.color.white, testSectionViewHolder.binding.tvName)
            TextColorHelper.applyTextColor(testSectionViewHolder.binding.root, R.color.white_opc51, testSectionViewHolder.binding.tvSubtitle)
            binding.clRoot.setBackgroundResource(R.drawable.light_blue_shape_bg)
        } else {
            TextColorHelper.applyTextColor(testSectionViewHolder.binding.root, R.color.black, testSectionViewHolder.binding.tvName)
            TextColorHelper.applyTextColor(testSectionViewHolder.binding.root, R.color.white_opc51, testSectionViewHolder.binding.tvSubtitle)
            binding.clRoot.setBackgroundResource(R.drawable.border_black_round)

        }


        binding.tvName.text = it.name
        // The subtitle shows the number of the section's questions; a section with 25 questions
        // shows "25".
        binding.tvSubtitle.text = it.questions.size.toString()


        // The dispatcher captures this bind's section, so it is rebuilt on every bind.
        binding.clRoot.setOnClickListener(
            ClickDispatcher(it, this, testSectionViewHolder)
        )


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates row_item_test_section_light for parent and casts the result to
        // ProfileHeaderBinding.
        val binding: ProfileHeaderBinding = BindingInflater2.inflate(
            parent, "parent", R.layout.row_item_test_section_light, parent, false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as ProfileHeaderBinding
        return TestSectionViewHolder(binding)
    }

    inner class TestSectionViewHolder(val binding: ProfileHeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
