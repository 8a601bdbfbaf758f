/*
 * Row holder exposing the CardImageTextBinding behind its item view.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.CardImageTextBinding

class ItemViewHolder (var binding: CardImageTextBinding) : RecyclerView.ViewHolder (binding.root)
