/*
 * Holds a library-card binding, optional navigation listener and component name for one
 * RecyclerView row.
 */
package app.cards

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractLibraryCardBinding
import app.webbridge.NavigationListener

class SecondaryComponentViewHolder (
    val binding : AbstractLibraryCardBinding,
    var listener: NavigationListener?,
    val componentName : String
) : RecyclerView.ViewHolder(binding.root){
    companion object {
        const val VIEW_TYPE = 0
    }
}
