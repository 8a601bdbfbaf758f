/*
 * RecyclerView holder for a grid card: the binding's root is the item view, with an optional
 * navigation listener and optional click callback; its view type is 0.
 */
package app.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractCardGridBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ContentViewHolder
internal constructor(
        val binding: AbstractCardGridBinding,
        var listener: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {

    var onItemClick: (() -> Unit)? = null


    init {
        Content()

    }

    companion object {
        const val VIEW_TYPE = 0
    }
}
