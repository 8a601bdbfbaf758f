/*
 * Row holder for a TitleBaseBinding, carrying the callback to run on a subscribe tap.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.TitleBaseBinding

class SubscribeViewHolder(
    var binding: TitleBaseBinding,
    val onSubscribeNowClick: () -> Unit
) : RecyclerView.ViewHolder(binding.root)
