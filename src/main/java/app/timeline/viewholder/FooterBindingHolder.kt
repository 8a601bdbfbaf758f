/*
 * Plain RecyclerView row over a GraphItemBindingBase, keeping the binding visible within the
 * module but without the timeline helpers.
 */
package app.timeline.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.GraphItemBindingBase

class FooterBindingHolder(
    internal val binding: GraphItemBindingBase,
    mContext: Context
) : RecyclerView.ViewHolder(binding.root)
