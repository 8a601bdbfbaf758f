/*
 * Shows a notification's tags as a row of labels, one per string, each with the same default
 * background. NotificationAdapter creates one for each bound row and calls setData right after
 * attaching it. setData keeps the caller's list itself and sends no notify call, so the tags must
 * be set before the list is laid out.
 */
package app.explore.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.NotificationTitleBinding
import app.feedback.ui.BindingInflater2
import com.zalnonia.homework.R

class TagAdapter(
    context: Context
) :
    RecyclerView.Adapter<TagAdapter.TagViewHolder>() {
    /**
     * Overwritten on each onCreateViewHolder; rows are bound through each holder's own binding.
     */
    lateinit var binding: NotificationTitleBinding
    var tagList: ArrayList<String> = arrayListOf()

    override fun getItemCount(): Int {
        return tagList.size
    }

    override fun onBindViewHolder(
        holder: TagViewHolder,
        position: Int
    ) {
        val item = tagList[position]
        // The background is set on every bind, so recycled views never keep a different one.
        holder.binding.tvNotificationTitle.text = item
        holder.binding.tvNotificationTitle.setBackgroundResource(R.drawable.bg_notification_default)
    }

    fun setData(tags: ArrayList<String>, status: String) {
        // Keeps the caller's list reference as is; the status argument is not stored.
        this.tagList = tags
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagViewHolder {
        binding = BindingInflater2.inflate(
            parent,
            "parent",
            R.layout.layout_notific_tags,
            parent,
            false,
            "inflate(\n            Lay\u2026          false\n        )"
        ) as NotificationTitleBinding
        return TagViewHolder(binding)
    }


    class TagViewHolder(internal var binding: NotificationTitleBinding) :
        RecyclerView.ViewHolder(binding.root)
}
