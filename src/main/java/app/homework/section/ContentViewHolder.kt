/*
 * Holds a VideoBannerBindingBase row with its listener and subtitle, plus mutable state that
 * callers read and set.
 */
package app.homework.section

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.VideoBannerBindingBase
import app.webbridge.NavigationListener

class ContentViewHolder(
    val binding: VideoBannerBindingBase,
    var listener: NavigationListener?,
    var subtitle: String?
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Starts false for every new holder.
     */
    var expanded: Boolean = false
    var title: String? = null

    companion object {
        const val viewType = 0
    }


}
