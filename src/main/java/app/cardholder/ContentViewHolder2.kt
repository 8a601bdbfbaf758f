/*
 * A test-view holder with an optional navigation listener, a fresh Content and the view-type
 * constant 0.
 */
package app.cardholder

import androidx.recyclerview.widget.RecyclerView
import app.databinding6.TestViewBinding
import com.zalnonia.jioembibe.common.domain.model.Content
import app.webbridge.NavigationListener

class ContentViewHolder2 (val binding: TestViewBinding, var listener: NavigationListener?)
    : RecyclerView.ViewHolder(binding.root){
    val content : Content = Content()

    companion object {
        const val VIEW_TYPE = 0
    }
}
