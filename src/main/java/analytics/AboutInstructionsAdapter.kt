/*
 * Shows each string of items as a row inflated from item_about_instructions, with the string bound
 * as the row's title. A trailing icon is visible only on the last row. After items is replaced,
 * the caller must notify the adapter.
 */
package analytics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding7.LabelBinding
import com.zalnonia.homework.R

class AboutInstructionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty; replacing the list does not refresh the rows by itself.
     */
    var items: List<String> = ArrayList()

    override fun getItemCount(): Int {
        return items!!.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as AboutInstructionsViewHolder
        val title = items!![position]
        viewHolder.binding.setTitle(title)
        viewHolder.binding.executePendingBindings()
        // Both branches set visibility because recycled rows keep the visibility from an earlier
        // position. For example, with 3 items only position 2 shows the icon.
        if (viewHolder.adapterPosition == items!!.size - 1) {
            viewHolder.binding.icon.setVisibility(View.VISIBLE)
        } else {
            viewHolder.binding.icon.setVisibility(View.GONE)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<LabelBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_about_instructions,
            parent,
            false
        )

        return AboutInstructionsViewHolder(binding)
    }

    inner class AboutInstructionsViewHolder(var binding: LabelBinding) :
        RecyclerView.ViewHolder(binding.root)
}
