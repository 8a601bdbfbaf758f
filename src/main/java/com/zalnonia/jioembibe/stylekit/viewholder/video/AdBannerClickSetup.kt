/*
 * Passes a null listener to setSafeOnClickListener on the holder's ad banner card whenever this
 * object is invoked as a function.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.video

import androidx.cardview.widget.CardView
import app.cards2.ActionViewHolder
import app.util2.setSafeOnClickListener

class AdBannerClickSetup(private val holder: ActionViewHolder) : () -> Unit {

    override operator fun invoke() {
        val advBanner: CardView = holder.binding.adBannerCardView
        advBanner.setSafeOnClickListener(null)
    }

}
