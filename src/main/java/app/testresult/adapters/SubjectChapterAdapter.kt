/*
 * Shows one row per subject, with its selected-chapter count beside its capitalized title. Rows
 * are written through each holder's own binding. The adapter-level binding field is only the most
 * recently inflated row.
 */
package app.testresult.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.TextPairBinding
import app.config.model.SubjectCounter

class SubjectChapterAdapter(val subjectList: ArrayList<SubjectCounter>) :
    RecyclerView.Adapter<SubjectChapterAdapter.SubjectChapterViewHolder>() {

    /**
     * Reassigned each time a holder is created, so it points at the latest row only; reading it
     * before the first onCreateViewHolder throws, because it is lateinit.
     */
    lateinit var binding: TextPairBinding
    override fun getItemCount(): Int {
        return subjectList.size
    }

    override fun onBindViewHolder(holder: SubjectChapterViewHolder, position: Int) {
        val subjectData = subjectList[position]
        holder.binding.let {
            // The count is shown as a plain number, for example 3 becomes "3".
            it.firstTextView.text = subjectData.selectedChapCount.toString()
            it.secondTextView.text = subjectData.title.capitalize()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectChapterViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        binding = TextPairBinding.inflate(inflater)
        return SubjectChapterViewHolder(binding)

    }

    inner class SubjectChapterViewHolder(itemView: TextPairBinding) :
        RecyclerView.ViewHolder(itemView.root) {
        // Each row writes into its own views, also when the holder is recycled
        val binding: TextPairBinding = itemView
    }
}
