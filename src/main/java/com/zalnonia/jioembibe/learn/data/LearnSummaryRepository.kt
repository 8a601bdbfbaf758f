package com.zalnonia.jioembibe.learn.data

import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.learn.domain.LearningObjectRequest
import com.zalnonia.jioembibe.learn.domain.PracticeOnChapterRequest
import com.zalnonia.jioembibe.learn.domain.TestsOnChapterRequest

/**
 * Every call forwards its arguments unchanged to remoteSource, with no caching or mapping. Return
 * types are inferred, so changing a data source signature changes this class's API too.
 */
class LearnSummaryRepository(val remoteSource: LearnSummaryRemoteDataSource) {

    /**
     * All four parameters are Strings, so a swapped argument order still compiles. Keep the order
     * matching the data source, here and in getSincerityScore.
     */
    suspend fun getAttemptQualityData(
        testLevel: String,
        subject: String,
        attemptSource: String,
        childId: String
    ) = remoteSource.getAttemptQualityData(testLevel, subject, attemptSource, childId)

    suspend fun getLearningObject(
        learningObjectRequest: LearningObjectRequest
    ) = remoteSource.getLearningObject(learningObjectRequest)

    suspend fun getSincerityScore(
        testLevel: String,
        subject: String,
        attemptSource: String,
        childId: String
    ) = remoteSource.getSincerityScore(testLevel, subject, attemptSource, childId)

    suspend fun practiceOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.practiceOnChapter(practiceOnChapterRequest)

    /**
     * Reuses PracticeOnChapterRequest, as topicsOnChapter does.
     */
    suspend fun prerequisitesOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.prerequisitesOnChapter(practiceOnChapterRequest)

    suspend fun testOnChapter(
        testsOnChapterRequest: TestsOnChapterRequest
    ) = remoteSource.testOnChapter(testsOnChapterRequest)

    suspend fun topicsOnChapter(
        practiceOnChapterRequest: PracticeOnChapterRequest
    ) = remoteSource.topicsOnChapter(practiceOnChapterRequest)

    suspend fun updateBookmarkStatus(
        likeBookmarkRequest: LikeBookmarkRequest
    ) = remoteSource.updateBookmarkStatus(likeBookmarkRequest)
}
