/*
 * Binds one benefit to a feature card that switches between a collapsed and an expanded layout,
 * chosen by the isExpanded flag passed to bind. bind sets the description, resizes the scrollable
 * description area for that state, toggles the scroll mask, and passes the same flag to
 * updateBadges, which sets badge text and picks which content block shows. When isExpanded is
 * false, bind also sends a monetisation analytics event and sizes the scroll area from the card's
 * current measured heights. The two intercept methods stop or restore the parent RecyclerView's
 * touch interception so the content can scroll.
 */
package adapters

import analytics2.EventTracker
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import benefits.Benefits
import com.zalnonia.homework.R
import app.binding3.FeatureCardBinding
import kotlin.math.absoluteValue
import app.liveclass.adapter.TextResourceBinder
import app.util2.dpToPx
import app.util2.hide
import app.util2.show

class FeatureCardViewHolder(
    var binding: FeatureCardBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    var onItemClick: ((Benefits) -> Unit)? = null
    val maxLines: Int = 10
    var isExpandable: Boolean = true
    var downX = 0f
    var downY = 0f

    /**
     * The isExpanded == false branch reads measured view heights, which are 0 before the first
     * layout pass, so on a fresh view the scroll area there gets height 0.
     */
    fun bind(item: Benefits, isExpanded: Boolean, carouselName: String?) {
        binding.descriptionText.text = item.description
        if (!isExpanded) {
            // Sent on every bind with isExpanded false, including rebinds of the same card.
            EventTracker.trackMonetisationEvent(
                eventAction = "MF_Feature_Card_Expand_Click",
                customDimensions = EventTracker.MonetisationCustomDimensions().apply {
                    this.carouselName = carouselName
                    featureCardLabel = item.cta?.text
                    featureDeepLink = item.cta?.value
                },
                eventLabel = item.cta?.text,
                screenName = "Explore Plans"
            )
            // Calculate the maximum allowed height for the scrollable content
            binding.scDescription.apply {
                val buttonHeight = 40
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Space reserved around the scroll area: the title and short description heights
                // plus 60 dp (20 dp plus the 40 dp button allowance), converted to pixels.
                val maxHeight = binding.titleText.height + binding.shortDescriptionText.height + binding.root.context.dpToPx((20 + buttonHeight).toFloat()).toInt()

                // Fits the scroll area into what the card has left, but never taller than the
                // description itself. For example, a 600 px card with a 50 px title, 40 px short
                // text and 60 dp = 120 px at density 2 leaves 390 px, so a 500 px description is
                // limited to 390 px and scrolls. absoluteValue turns a negative remainder into a
                // positive height.
                params.height = Math.min(
                    binding.cardView.height.minus(maxHeight).absoluteValue,
                    binding.descriptionText.height
                )
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                // The top margin of 16 is in raw pixels, while the bottom margin is 40 dp
                // converted to pixels.
                params.setMargins(0, 16, 0, binding.root.context.dpToPx(40f).toInt())

                // Reassigning layoutParams requests a new layout with the changed size.
                layoutParams = params
            }
            binding.maskSv.hide()
            updateBadges(item, false)
        } else {
            binding.scDescription.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                // Fixed 70 dp height with all margins cleared in this state.
                params.height = binding.root.context.dpToPx(70f).toInt()
                params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
                params.setMargins(0, 0, 0, 0)

                layoutParams = params
            }
            binding.maskSv.show()
            updateBadges(item, true)
        }
        // Posted so the scroll reset to the top runs after the queued layout change instead of
        // against the old size.
        binding.scDescription.post(
            Runnable { binding.scDescription.scrollTo(0, 0) }
        )

    }
    /**
     * Asks the parent RecyclerView not to intercept touch events, so the content can be scrolled.
     */
    fun disallowParentIntercept() {
        val parent = itemView.parent
        // Does nothing when the item is detached or its parent is not a RecyclerView.
        if (parent is RecyclerView) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
    }

    /**
     * Lets the parent RecyclerView intercept touch events again, so it can handle scrolling.
     */
    fun allowParentIntercept() {
        val parent = itemView.parent
        if (parent is RecyclerView) {
            parent.requestDisallowInterceptTouchEvent(false)
        }
    }

    fun updateBadges(item: Benefits, isExpanded: Boolean) {
        if (isExpanded) {
            // A null features object or a null flag does not count as true, so the badge stays
            // hidden.
            if (item.features?.featureExclusiveStatus == true) {
                binding.exclusiveBadge.visibility = View.VISIBLE
                TextResourceBinder.setTextFromResource(
                    itemView,
                    R.string.only_on_zalnonia,
                    binding.exclusiveBadge
                )
            } else {
                // INVISIBLE keeps the badge's space in the layout, so the other views do not
                // shift.
                binding.exclusiveBadge.visibility = View.INVISIBLE
            }

            // The badge is shown only when exactly one of the two flags is true and the other is
            // explicitly false. If both are true, both are false or either is null, it is left
            // INVISIBLE.
            if (item.features?.featureAwardWinning == true && item.features?.featurePatented == false) {
                binding.awardBadge.visibility = View.VISIBLE
                TextResourceBinder.setTextFromResource(itemView, R.string.award_winning, binding.awardBadge)
            } else if (item.features?.featureAwardWinning == false && item.features?.featurePatented == true) {
                binding.awardBadge.visibility = View.VISIBLE
                TextResourceBinder.setTextFromResource(itemView, R.string.patented, binding.awardBadge)
            } else {
                binding.awardBadge.visibility = View.INVISIBLE
            }

            if (item.features?.feature3D == true && item.features?.featureARStatus == false) {
                binding.threeDBadge.visibility = View.VISIBLE
                TextResourceBinder.setTextFromResource(itemView, R.string._3d, binding.threeDBadge)
            } else if (item.features?.feature3D == false && item.features?.featureARStatus == true) {
                binding.threeDBadge.visibility = View.VISIBLE
                TextResourceBinder.setTextFromResource(itemView, R.string.ar, binding.threeDBadge)
            } else {
                binding.threeDBadge.visibility = View.INVISIBLE
            }
            binding.expandedContent.visibility = View.VISIBLE
            binding.collapsedContent.visibility = View.GONE
        } else {
            binding.exclusiveBadge.visibility = View.INVISIBLE
            binding.awardBadge.visibility = View.INVISIBLE
            binding.threeDBadge.visibility = View.INVISIBLE
            // The collapsed state keeps the expanded block INVISIBLE, so it still takes up layout
            // space. The expanded state removes the collapsed block with GONE.
            binding.expandedContent.visibility = View.INVISIBLE
            binding.collapsedContent.visibility = View.VISIBLE
        }
    }

    companion object {
        const val NONE = 0
    }
}
