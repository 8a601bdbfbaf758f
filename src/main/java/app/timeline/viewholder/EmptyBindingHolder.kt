/*
 * Plain RecyclerView row over a ConceptSummaryBinding's root view; neither the binding nor the
 * Context is kept as a property.
 */
package app.timeline.viewholder

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.binding2.ConceptSummaryBinding

class EmptyBindingHolder(
    binding: ConceptSummaryBinding,
    mContext: Context
) : RecyclerView.ViewHolder(binding.root)
