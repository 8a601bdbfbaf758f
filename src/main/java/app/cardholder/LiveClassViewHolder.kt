/*
 * Holds a card's binding and the callback that click listeners invoke with an action and Bundle.
 */
package app.cardholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractRenleRelBinding

class LiveClassViewHolder(
    val binding: AbstractRenleRelBinding,
    val onItemClick: (action: String, data: Bundle) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
