/*
 * Pulls goal, exam and learn path name out of the stored tests request and passes only those three
 * to the service's chapter test call.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.learn.domain.TestsOnChapterRequest
import source.LearnSummarySource

class TestOnChapterFetch(
    private val provider: LearnSummarySource,
    private val testOnChapterRequest: TestsOnChapterRequest
) {
    suspend operator fun invoke() = provider.service
        .testOnChapter(testOnChapterRequest.goal, testOnChapterRequest.exam, testOnChapterRequest.learnPathName)

}
