/*
 * Callable that nulls the learn adapter's item listener and then invokes the learn view holder's
 * onClick callback when present.
 */
package com.zalnonia.jioembibe.stylekit.adapter.recommendation

import homework.recommendation.LearnRecommendationAdapter

class RecommendedLearnListenerClearer(private val adapter: LearnRecommendationAdapter) :
    Function0<Unit> {
    override fun invoke() {
        adapter.itemListener = null
        adapter.recommendationLearnItemViewholder.onClick?.invoke()
    }
}
