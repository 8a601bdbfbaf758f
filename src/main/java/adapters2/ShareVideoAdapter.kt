/*
 * Shows a list of App items in a RecyclerView and reports taps back through AppClickHandler.
 * Callers submit new lists to differ, which diffs them off the main thread with AppDiffCallback
 * and updates the rows. Each bind and each click reads the differ's current list.
 */
package adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import achieve.viewholder.AppViewHolder
import app.webbridge.AppClickHandler
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.App

class ShareVideoAdapter(val iAppCallback: AppClickHandler) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows change only through submitList on this differ, and currentList reflects the last list
     * it applied.
     */
    val differ = AsyncListDiffer(this, AppDiffCallback())

    override fun getItemCount(): Int = differ.currentList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val app = differ.currentList[position]
        holder as AppViewHolder
        holder.bind(holder, app)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The App is looked up at tap time, so the click gets whatever sits at that position in
        // the current list.
        val onAppClick = { position: Int -> iAppCallback.onAppClick(differ.currentList[position]) }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_app, parent, false)
        return AppViewHolder(view, onAppClick)
    }

    class AppDiffCallback : DiffUtil.ItemCallback<App>() {
        override fun areContentsTheSame(oldItem: App, newItem: App): Boolean {
            return oldItem == newItem
        }

        /**
         * Rows with the same name count as one item, so a renamed App is removed and re-added
         * instead of changed in place.
         */
        override fun areItemsTheSame(oldItem: App, newItem: App): Boolean {
            return oldItem.name == newItem.name
        }
    }
}
