/*
 * Row holder exposing the BaseLabelBinding behind its item view.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.BaseLabelBinding

class PromoViewHolder(var binding: BaseLabelBinding) : RecyclerView.ViewHolder(binding.root)
