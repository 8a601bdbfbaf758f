/*
 * Holds one app row: it binds a ShapeImageCardBinding to the item view, forwards taps on the root
 * layout as the row's adapter position, and fills a holder's icon and name from an App.
 */
package achieve.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ShapeImageCardBinding
import com.zalnonia.jioembibe.common.domain.model.App

class AppViewHolder(itemView: View, onAppClick: (position: Int) -> Unit) : RecyclerView.ViewHolder(itemView) {
    var binding: ShapeImageCardBinding

    init {
        binding = ShapeImageCardBinding.bind(itemView)
        // bindingAdapterPosition is read at tap time, so the callback gets the row's current
        // position.
        binding.rootLayout.setOnClickListener { onAppClick.invoke(bindingAdapterPosition) }
    }

    /** Shows the app's icon and name in the given row. */
    fun bind(holder: AppViewHolder, app: App) {
        holder.binding.imageView.setImageDrawable(app.icon)
        holder.binding.textView.text = app.name
    }

    companion object {
        const val DefaultId = 0
    }
}
