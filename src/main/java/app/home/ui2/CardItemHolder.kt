/*
 * Wraps a banner item binding as a RecyclerView holder that carries a replaceable navigation
 * listener, a nullable click callback and its own Content instance.
 */
package app.home.ui2

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractBannerItemBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class CardItemHolder(
    val binding: AbstractBannerItemBinding,
    var listener: NavigationListener?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val viewType = 0
    }

    var onClick: (() -> Unit)? = null

    val content = Content()
}
