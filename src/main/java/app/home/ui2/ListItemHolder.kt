/*
 * Binds home assignment items through a thumbnail binding, with a replaceable navigation listener
 * and a nullable click callback.
 */
package app.home.ui2

import app.data.schema.HomeAssignmentItem
import app.databinding6.ThumbnailBaseBinding
import app.viewholder.BindingViewHolder
import app.webbridge.NavigationListener

class ListItemHolder(
    val binding: ThumbnailBaseBinding, var listener: NavigationListener?
) : BindingViewHolder<HomeAssignmentItem>(binding) {

    var onClick: (() -> Unit)? = null
}
