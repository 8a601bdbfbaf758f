/*
 * Forwards the stored chapter practice request whole to the service in one suspending call, so
 * invoke needs a coroutine or suspending caller.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import source.LearnSummarySource

class PracticeOnChapterFetch(
    private val provider: LearnSummarySource,
    private val practiceOnChapterRequest: PracticeOnChapterRequest
) {
    suspend operator fun invoke() = provider.service.practiceOnChapter(practiceOnChapterRequest)
}
