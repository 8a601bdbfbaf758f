/*
 * Wraps a ListHeaderBaseBinding's root as a recycler row; the context is not kept.
 */
package tileclick

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.databinding5.ListHeaderBaseBinding

class SimpleViewHolder(
    val binding: ListHeaderBaseBinding,
    mContext: Context

) : RecyclerView.ViewHolder(binding.root)
