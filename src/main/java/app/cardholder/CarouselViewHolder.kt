package app.cardholder

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.ServerDownBaseBinding
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.Content

// The navigator argument and flags are not used; the navigator always starts out null.
class CarouselViewHolder(val binding: ServerDownBaseBinding, navigatorArg: NavigationListener? = null, flags: Int = 0) : RecyclerView.ViewHolder(binding.root) {
    var navigator: NavigationListener? = null
    /**
     * This must be assigned before a carousel click reaches it, or reading it throws.
     */
    lateinit var onItemClicked: Function2<String, Bundle, Unit>

    init {
        Content()
    }
}
