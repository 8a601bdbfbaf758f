package home.cards

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding9.AbstractTestCardBinding

/** A test card of my school; a tap hands its action and data to itemClickListener. */
class ListItemViewHolder(
    val binding: AbstractTestCardBinding,
    val itemClickListener: (String, Bundle) -> Unit
) : RecyclerView.ViewHolder(binding.root)
