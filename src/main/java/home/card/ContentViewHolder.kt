/*
 * Binds one subject card and holds an optional navigation listener plus a retry action that
 * initAction sets to hide the icon.
 */
package home.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.SubjectCardBinding3
import app.webbridge.NavigationListener

class ContentViewHolder(val binding: SubjectCardBinding3, var listener: NavigationListener?) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val layoutType = 0
    }
    /**
     * Null until initAction runs.
     */
    var retryAction: (() -> Unit)? = null

    /** A card whose icon fails to load stays without it. */
    fun initAction() {
        retryAction = { binding.iconView.visibility = android.view.View.GONE }
    }

}
