/*
 * Plain RecyclerView row around an ItemContainerBase, keeping the binding visible within the
 * module but without the timeline helpers.
 */
package app.timeline.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ItemContainerBase

class SimpleBindingHolder(
    internal val binding: ItemContainerBase,
    mContext: Context
) : RecyclerView.ViewHolder(binding.root) {

}
