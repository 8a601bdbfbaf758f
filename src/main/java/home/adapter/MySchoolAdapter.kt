/*
 * Shows a mutable list of MySchoolData items as cards inflated from AbstractTestCardBinding, with
 * every row using the same ListItemViewHolder type. Each holder gets onItemClick when it is
 * created. Each bind writes the item's assignment tag into the due-date text and loads the banner
 * image. It then attaches a click listener built from the current item and holder.
 */
package home.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.clicks.ActionClickListener
import app.databinding9.AbstractTestCardBinding

import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import com.zalnonia.jioembibe.stylekit.util.Utils

import home.cards.ListItemViewHolder

class MySchoolAdapter(
    private val data: MutableList<MySchoolData>,
    private val onItemClick: (actionType: String, itemData: Bundle) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var viewTypeTitle: String = ""
    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = AbstractTestCardBinding.inflate(inflater, parent, false)
        return ListItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because onCreateViewHolder returns only ListItemViewHolder.
        val viewHolder: ListItemViewHolder = holder as ListItemViewHolder
        val userObj: MySchoolData = data[position]
        viewHolder.binding.tvTestDueDate.text = userObj.schoolAssignmentTag
        // Only the first thumb URL is used. When the list is null or empty, no load is started and
        // imgBanner shows the placeholder.
        val thumbUrl = userObj.thumbUrls?.firstOrNull()
        if (thumbUrl != null) {
            Utils.loadImage(viewHolder.binding.root.context, thumbUrl, viewHolder.binding.imgBanner, R.drawable.test_placeholder)
        } else {
            viewHolder.binding.imgBanner.setImageResource(R.drawable.test_placeholder)
        }

        // A new listener is set on every bind, so a recycled card reports the item now at this
        // position and not the one it showed before.
        viewHolder.binding.cardTest.setOnClickListener(
            ActionClickListener(userObj, viewHolder)
        )
    }
}
