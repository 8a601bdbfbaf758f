package home.cards

import android.view.View
import image.loading.GlideLoadListener

/** A tab's icon shows once it has loaded; a failed load leaves it hidden. */
class DataSourceCallback(val holder: ItemViewHolder) : GlideLoadListener.LoadCallback {
    override fun onLoaded(dataSource: String) {
        holder.binding.iconView.post { holder.binding.iconView.visibility = View.VISIBLE }
    }

    override fun onFailed(message: String?) {
    }
}
