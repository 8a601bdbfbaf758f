/*
 * A no-argument callback that removes the click handler from the holder's card view by passing
 * null to setSafeOnClickListener.
 */
package com.zalnonia.jioembibe.stylekit.viewholder.recommendation

import viewholder.LearnItemViewHolder
import app.util2.setSafeOnClickListener

class RecommendationAdBannerHider(private val holder: LearnItemViewHolder) : Function0<Unit> {
    override fun invoke() {
        holder.binding.cardView.setSafeOnClickListener(null)
    }
}
