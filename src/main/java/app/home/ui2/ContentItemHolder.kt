/*
 * Binds home assignment items through a container binding and keeps a replaceable navigation
 * listener and a nullable click callback.
 */
package app.home.ui2

import app.data.schema.HomeAssignmentItem
import app.databinding6.ContainerBinding
import app.viewholder.BindingViewHolder
import app.webbridge.NavigationListener

class ContentItemHolder(
    val binding: ContainerBinding,
    var listener: NavigationListener?
) : BindingViewHolder<HomeAssignmentItem>(binding) {

    companion object {
        const val viewType = 0
    }

    var onClick: (() -> Unit)? = null
}
