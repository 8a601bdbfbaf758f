/*
 * Sends the stored chapter practice request whole to the service's chapter topics call each time
 * the instance is invoked.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import source.LearnSummarySource

class TopicsOnChapterFetch(
    private val provider: LearnSummarySource,
    private val topicsOnChapterRequest: PracticeOnChapterRequest
) {
    suspend operator fun invoke() = provider.service.topicsOnChapter(topicsOnChapterRequest)
}
