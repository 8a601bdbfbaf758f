package com.zalnonia.jioembibe.stylekit.adapter.recommendation

import homework.recommendation.LearnRecommendationAdapter

class RecommendedLearnListenerClearer(private val holder: LearnRecommendationAdapter) :
    Function0<Unit> {
    override fun invoke() {
        // Clears the listener first; the holder's onClick runs only when non-null.
        holder.itemListener = null
        holder.recommendationLearnItemViewholder.onClick?.invoke()
    }
}
