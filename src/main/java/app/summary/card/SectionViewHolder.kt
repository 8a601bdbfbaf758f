package app.summary.card

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.BaseTextCardBinding
import app.webbridge.NavigationListener

/**
 * Keeps only the binding and callback; it binds no data itself.
 */
class SectionViewHolder(
    private val binding: BaseTextCardBinding,
    var callback: NavigationListener?) : RecyclerView.ViewHolder(binding.root)
