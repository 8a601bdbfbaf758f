/*
 * Shows topic revision cards in a RecyclerView, binding each TopicRevisionChildModel to a
 * SubjectCardBinding with its name, an optional thumbnail and a learn button. Taps on the card and
 * on the button go to two separate nullable callbacks that the owner assigns. The last card hides
 * its bottom view.
 */
package app.click

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding4.SubjectCardBinding
import app.util2.setSafeOnClickListener
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.home.model.TopicRevisionChildModel
import com.zalnonia.jioembibe.stylekit.util.Utils

//CHECKSTYLE:OFF
class TopicRevisionAdapter : RecyclerView.Adapter<TopicRevisionAdapter.TopicRevisionViewHolder>() {

    /**
     * Positions index straight into this list, so a replaced list only shows after the caller
     * issues a notify call.
     */
    var items = ArrayList<TopicRevisionChildModel>()
    var onItemClick: ((TopicRevisionChildModel) -> Unit)? = null
    var onPracticeClick: ((TopicRevisionChildModel) -> Unit)? = null

    /**
     * Equals items.size; an empty list gives 0.
     */
    override fun getItemCount(): Int = if (items.size > 0) items.size else 0

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TopicRevisionViewHolder {
        val binding = SubjectCardBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return TopicRevisionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: TopicRevisionViewHolder,
        position: Int
    ) {
        val item = items[position]
        // Both listeners read the callback properties at tap time, so callbacks assigned after
        // binding still apply; a null callback makes the tap do nothing.
        holder.binding.rootLayout.setSafeOnClickListener { onItemClick?.invoke(item) }
        holder.binding?.subjectTextView?.setText(item.name)
        // The subject card is hidden on every bind.
        holder.binding?.subjectCard?.setVisibility(View.GONE)
        holder.binding?.practiceButton?.setText(holder.itemView.context.getString(R.string.learn))
        holder.binding?.practiceButton?.setSafeOnClickListener {
            onPracticeClick?.invoke(
                item
            )
        }
        // The learn button shows only for topics that have a learnpath_name.
        if (!item.learnpath_name.isNullOrEmpty())
            holder.binding?.practiceButton?.setVisibility(View.VISIBLE)
        else
            holder.binding?.practiceButton?.setVisibility(View.GONE)
        holder.binding.apply {
            // Clearing the drawable first stops a recycled holder from keeping the previous
            // topic's thumbnail when this topic has none.
            if (item.thumb.isNullOrEmpty())
                backgroundImage.setImageDrawable(null)
            item.thumb?.let {
                if (it != "") {
                    Utils.loadImage(
                        root.context,
                        it,
                        backgroundImage,
                        R.drawable.no_ansimg
                    )
                }
            }
        }
        // Forces the binding to refresh all of its views.
        holder.binding.invalidateAll()

        // the last topic card hides its bottom image layout
        if (holder.adapterPosition == items.size - 1)
            holder.binding.verticalViewBottom.setVisibility(View.INVISIBLE)
        else
            holder.binding.verticalViewBottom.setVisibility(View.VISIBLE)
    }

    inner class TopicRevisionViewHolder(val binding: SubjectCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
//CHECKSTYLE:ON
