/*
 * Shows revision child items as item_revision_child cards with a single view type. Each bind fills
 * the name, background image and subject badge. It also wires row and practice-button clicks to
 * the two optional callbacks and hides the bottom connector line on the last row. Callers fill
 * items and set the callbacks, and the adapter never calls notify on its own.
 */
package app.click

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding4.SubjectCardBinding
import app.util2.setSafeOnClickListener
import androidx.core.content.ContextCompat
import extensions.setSubjectColor
import extensions.setSubjectGradient
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.QuestionRevisionChildModel
import com.zalnonia.jioembibe.stylekit.util.Utils

class RevisionChildAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing or changing this list does not refresh the view, so the caller must notify the
     * adapter after any change.
     */
    var items: ArrayList<QuestionRevisionChildModel> = arrayListOf()
    /**
     * A click with no callback set does nothing.
     */
    var onItemClick: ((QuestionRevisionChildModel) -> Unit)? = null
    var onPracticeClick: ((QuestionRevisionChildModel) -> Unit)? = null
    override fun getItemCount(): Int {
        return if (items.size > 0) items.size else 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as RevisionChildViewHolder
        val data: QuestionRevisionChildModel = items[position]

        // Both listeners are reattached on every bind and capture this position's data, so a
        // recycled holder reports the item it now shows.
        viewHolder.binding.rootLayout.setSafeOnClickListener{
            onItemClick?.invoke(data)
        }
        viewHolder.binding.practiceButton.setSafeOnClickListener{
            onPracticeClick?.invoke(data)
        }

        viewHolder.binding.subjectTextView.text = data.name
        // No image load is started when thumb is null or empty, and ivBg is cleared instead.
        if(data.thumb != null && data.thumb != ""){
            viewHolder.binding.let {
                Utils.helper.loadImage(
                    context = it.root.context,
                    url = data.thumb ,
                    imageView = it.backgroundImage,
                    targetWidth = R.drawable.catwithbooks)
            }
        } else {
            viewHolder.binding.backgroundImage.setImageDrawable(null)
        }
        // The badge appears only when subject is non-null, non-empty and not the literal text
        // "null".
        if (data.subject != null && data.subject != "" && data.subject != "null") {
            viewHolder.binding.subjectCard.visibility = View.VISIBLE
            viewHolder.binding.subjectNameView.text = data.subject
            data.subject?.let { subjectName ->
                val sub = ResourceResolver.resolveId(viewHolder.binding.root, "binding.root.context",
                    Utils.helper, subjectName)
                // 100 selects the science gradient instead of a plain colour
                if(sub==100)
                    ContextCompat.getDrawable(viewHolder.binding.subjectNameView.context,
                        R.drawable.science_gradient)?.let { viewHolder.binding.subjectNameView.setSubjectGradient(R.drawable.science_gradient) }
                else
                    viewHolder.binding.subjectNameView.setSubjectColor(sub)
            }
        } else {
            viewHolder.binding.subjectCard.visibility = View.GONE
        }
        // Pending binding changes are applied at once, so a recycled row does not briefly show its
        // earlier content.
        viewHolder.binding.executePendingBindings()
        // INVISIBLE keeps the line's space in the layout. With 3 items only the row at position 2
        // hides the line, and the check uses adapterPosition rather than the position argument.
        if(viewHolder.adapterPosition== items.size -1){
            viewHolder.binding.verticalViewBottom.visibility= View.INVISIBLE
        } else {
            viewHolder.binding.verticalViewBottom.visibility= View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The inflated view is not attached to parent, because RecyclerView attaches item views
        // itself.
        val view: SubjectCardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.item_revision_child, parent, false
        )
        return RevisionChildViewHolder(view)
    }


    inner class RevisionChildViewHolder(val binding: SubjectCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
