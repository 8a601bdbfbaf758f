/*
 * Shows one attended live class in a carousel card. bind switches the card to its primary group,
 * fills in the title and the minutes spent, and sends taps on the description text to
 * ClickHandler2, which logs an event and opens the performance report.
 */
package app.cardholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractCardHeaderBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import app.webbridge.NavigationListener

class AttendedCarouselViewHolder(val binding: AbstractCardHeaderBinding,
                                 navigationListener: NavigationListener? = null,viewType : Int = 0) : RecyclerView.ViewHolder(binding.root) {

    /**
     * ClickHandler2 navigates through this field; while it is null, a tap only sends the analytics
     * event.
     */
    var listener: NavigationListener? = null

    private var clicked : Content? = Content()

    fun bind(carousel: Carousel,item: LiveClassModel) {
        binding.groupSecondary.visibility = View.GONE
        binding.groupPrimary.visibility = View.VISIBLE
        // A null title or time leaves the old text in place, which a recycled holder may still
        // show from an earlier bind.
        item.title?.let { binding.countText.text=it }
        item.timeSpent?.let{ binding.subtitleText.text = "${it.toInt()} ${binding.root.context.getString(R.string.mintues)}" }

    binding.descriptionText.setOnClickListener(ClickHandler2(carousel,this))
    }


}
