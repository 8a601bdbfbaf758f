/*
 * Reuses the chapter practice request type to ask the service for chapter prerequisites, passing
 * the stored request whole on each invoke.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import source.LearnSummarySource

class PrerequisitesOnChapterFetch(
    private val providerSource: LearnSummarySource,
    private val practiceOnChapterRequest: PracticeOnChapterRequest
) {
    suspend operator fun invoke() = providerSource.service.prerequisitesOnChapter(practiceOnChapterRequest)
}
