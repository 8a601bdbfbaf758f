/*
 * Exposes the chapter summary's remote calls as suspend functions. Each one builds a new fetch
 * object from the shared remote source and its arguments, invokes it inside the lambda passed to
 * the source's execute, and returns whatever execute returns.
 */
package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.learn.domain.TestsOnChapterRequest
import source.LearnSummarySource

/**
 * The chapter summary's calls: each runs its fetch of the remote source inside the source's
 * execute, with no caching or mapping.
 */
class LearnSummaryRepository(val remoteSource: LearnSummarySource) {

    /**
     * The return type is inferred from execute, so it follows execute's signature.
     */
    suspend fun getAttemptQualityData(
        formatReference: String,
        learnpathFormat: String,
        learnpathName: String,
        type: String
    ) = remoteSource.execute { AttemptQualityDataFetch(remoteSource, formatReference, learnpathFormat, learnpathName, type)() }

    suspend fun getLearningObject(
        learningObjectRequest: LearningObjectRequest
    ) = remoteSource.execute { LearningObjectFetch(remoteSource, learningObjectRequest)() }

    /**
     * Takes the same four String parameters as getAttemptQualityData, in the same order. Since all
     * are String, swapped arguments at a call site compile without error.
     */
    suspend fun getSincerityScore(
        formatReference: String,
        learnpathFormat: String,
        learnpathName: String,
        type: String
    ) = remoteSource.execute { SincerityScoreFetch(remoteSource, formatReference, learnpathFormat, learnpathName, type)() }

    suspend fun practiceOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.execute { PracticeOnChapterFetch(remoteSource, practiceOnChapterRequest)() }

    /**
     * Reuses PracticeOnChapterRequest, so one request value can drive the practice, prerequisites
     * and topics calls.
     */
    suspend fun prerequisitesOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.execute { PrerequisitesOnChapterFetch(remoteSource, practiceOnChapterRequest)() }

    suspend fun testOnChapter(
        testsOnChapterRequest: TestsOnChapterRequest
    ) = remoteSource.execute { TestOnChapterFetch(remoteSource, testsOnChapterRequest)() }

    suspend fun topicsOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.execute { TopicsOnChapterFetch(remoteSource, practiceOnChapterRequest)() }

    /**
     * This write goes through the same execute path as the reads.
     */
    suspend fun updateBookmarkStatus(
        likeBookmarkRequest: LikeBookmarkRequest
    ) = remoteSource.execute { UpdateBookmarkStatusFetch(remoteSource, likeBookmarkRequest)() }
}
