/*
 * Callable that detaches the chapter adapter's item listener and then runs the chapter view
 * holder's onClick callback, if one is set.
 */
package com.zalnonia.jioembibe.stylekit.adapter.recommendation

import homework.recommendation.ChapterRecommendationAdapter

internal class RecommendationChapterListenerClearer(private val adapter: ChapterRecommendationAdapter) :
    kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun invoke() {
        adapter.itemListener = null
        adapter.recommChapterItemViewHolder.onClick?.invoke()
    }
}
