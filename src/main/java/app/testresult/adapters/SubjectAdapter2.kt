/*
 * Shows subjects as cards that can be toggled on and off, and tracks which ones are chosen. Each
 * card's look follows the item's isSelected flag: when selected, the icon and container are shown;
 * otherwise the icon is hidden but keeps its space, and the container is removed. A tap flips the
 * flag and adds the subject to selectedSubjects or removes it. It then reports the selected count,
 * the list size and the subject name to selectionListener and rebinds just that row.
 * selectedSubjects starts empty and only taps fill it, so an item that arrives already selected is
 * not in it until it is toggled off and on again.
 */
package app.testresult.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.ChapterItemBinding
import selection.ChapterCallback
import app.util2.setSafeOnClickListener
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.domain.subject.SubjectData

class SubjectAdapter2(
    private var context: Context,
    private val subjectList: ArrayList<SubjectData>,
    var selectionListener: ChapterCallback
) : RecyclerView.Adapter<SubjectAdapter2.SubjectViewHolder>() {

    /**
     * A public var, so a caller can seed or replace the set of chosen subjects that taps update
     * and count.
     */
    var selectedSubjects: ArrayList<SubjectData> = ArrayList()

    override fun getItemCount() = subjectList.size

    override fun onBindViewHolder(holder: SubjectViewHolder, position: Int) {
        val subjectData: SubjectData = subjectList[position]
        holder.bind(subjectData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ChapterItemBinding = ChapterItemBinding.inflate(inflater)

        return SubjectViewHolder(binding)
    }

    inner class SubjectViewHolder internal constructor(
        val binding: ChapterItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {


        fun bind(subjectData: SubjectData) {

            binding.titleView.text = subjectData.displayName
            if (subjectData.isSelected) {
                binding.iconStart.visibility = View.VISIBLE
                binding.container.visibility = View.VISIBLE
            } else {
                binding.iconStart.visibility = View.INVISIBLE
                binding.container.visibility = View.GONE
            }

            if (subjectData.subjectThumb != null) {
                Utils.loadImage(binding.root.context, subjectData.subjectThumb, binding.iconStart, 0)
            }
            // The lower-cased name picks the background through Utils.getSubjectDrawable.
            val name = subjectData.name.lowercase()
            val subjectDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(
                context,
                Utils.getSubjectDrawable(name)
            )
            // Without braces this check guards only the next statement; a null drawable leaves the
            // current background in place.
            if (null != subjectDrawable)

                binding.rootLayout.background = subjectDrawable;

            binding.rootLayout.setSafeOnClickListener({
                if (subjectData.isSelected) {
                    subjectData.isSelected = false

                    binding.iconStart.visibility = View.INVISIBLE
                    selectedSubjects.remove(subjectData)
                } else {
                    subjectData.isSelected = true
                    // This check keeps a subject from being added twice, so the count reported
                    // below stays at most the number of distinct subjects.
                    if (subjectData !in selectedSubjects) {
                        selectedSubjects.add(subjectData)
                    }
                    binding.iconStart.visibility = View.VISIBLE
                }
                // The reported count is taken after the add or remove; for example, selecting a
                // third of 5 subjects reports 3 and 5.
                selectionListener.onSelectionChange(
                    selectedSubjects.size,
                    subjectList.size,
                    subjectData.name
                )
                // The rebind also updates container visibility, which the tap branches do not set
                // themselves.
                notifyItemChanged(adapterPosition)
            })
        }
    }

}
