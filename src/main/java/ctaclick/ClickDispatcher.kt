package ctaclick

import adapters.FeatureCardViewHolder
import android.view.View
import benefits.Benefits

/** The call to action of an offering card hands its benefit to the plans screen, as a tap on the card does. */
class ClickDispatcher(private val item: Benefits, private val holder: FeatureCardViewHolder, sectionTitle: String) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.onItemClick?.invoke(item)
    }
}
