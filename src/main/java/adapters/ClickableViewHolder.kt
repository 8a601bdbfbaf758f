/*
 * Row holder for an AppsBinding plus an optional click callback taking a string.
 */
package adapters

import androidx.recyclerview.widget.RecyclerView
import app.binding3.AppsBinding

class ClickableViewHolder (var binding: AppsBinding) : RecyclerView.ViewHolder (binding.root) {
    var onItemClick: ((value: String) -> Unit)? = null
}
