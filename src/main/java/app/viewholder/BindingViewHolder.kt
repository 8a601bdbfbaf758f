package app.viewholder

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/** A list row held by its data binding; T is the item type the row shows. */
open class BindingViewHolder<T>(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
