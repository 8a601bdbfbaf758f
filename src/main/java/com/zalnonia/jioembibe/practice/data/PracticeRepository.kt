/*
 * Forwards practice-related requests to a remote data source, handing each call to that source's
 * execute as a lambda. The repository keeps no state and adds no logic of its own. Callers reach
 * these remote operations only through its suspend methods, and whatever execute returns becomes
 * each method's inferred result type.
 */
package com.zalnonia.jioembibe.practice.data

import app.model.request.BookmarkedQuestionsRequest
import app.model.request.LearningObjectRequest2
import app.model.request.PracticeOnChapterRequest2
import app.model.request.PracticeRequest
import app.model.request.TestsOnChapterRequest2
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

/**
 * The one remote source both performs the calls and runs them through execute, so replacing it
 * changes both.
 */
class PracticeRepository (private val remoteSource: PracticeRemoteDataSource) {

    /**
     * The return type is not declared, so changing what execute returns also changes this method's
     * public type.
     */
    suspend fun continuePractice(request: PaginationRequest) =
        remoteSource.execute { remoteSource.continuePractice(request) }

    suspend fun getAchieveSincerityMilestone(
        userId: String, subjectId: String,
    ) = remoteSource.execute { remoteSource.getAchieveSincerityMilestone(userId, subjectId) }

    /**
     * All four arguments are Strings passed by position, so reordering parameters here or on the
     * source would still compile but send values to the wrong fields.
     */
    suspend fun getAttemptQualityData(
        extractionName: String, testId: String, userId: String, version: String,
    ) = remoteSource.execute {
        remoteSource.getAttemptQualityData(
            extractionName,
            testId,
            userId, version,
        )
    }

    suspend fun getBooksAvailable(request: BookmarkedQuestionsRequest) =
        remoteSource.execute { remoteSource.getBooksAvailable(request) }

    suspend fun getChapterDetail(
        exam: String, extractionName: String, version: String,
    ) = remoteSource.execute { remoteSource.getChapterDetail(exam, extractionName, version) }

    suspend fun getCheatsheet(id: String) =
        remoteSource.execute { remoteSource.getCheatsheet(id) }

    suspend fun getHeroBannerData(
        request: HeroBannerRequest
    ) = remoteSource.execute { remoteSource.getHeroBannerData(request) }

    suspend fun getLearningObject(
        request: LearningObjectRequest2
    ) = remoteSource.execute { remoteSource.getLearningObjects(request) }

    suspend fun getNextActivity(
        exam: String, extractionName: String,
    ) = remoteSource.execute {
        remoteSource.getNextActivity(
            exam,
            extractionName
        )
    }

    suspend fun getPractice(
        request: PracticeRequest
    ) = remoteSource.execute { remoteSource.getPractice(request) }


    suspend fun getPracticeImportantQuestions(id: String) =
        remoteSource.execute { remoteSource.getPracticeImportantQuestions(id) }


    /**
     * The date is forwarded as a plain String and is not parsed here.
     */
    suspend fun getSincerityScore(
        extractionName: String, userId: String, version: String, date: String,
    ) = remoteSource.execute { remoteSource.getSincerityScore(extractionName, userId, version, date) }

    suspend fun practiceOnChapter(
        request: PracticeOnChapterRequest2
    ) = remoteSource.execute { remoteSource.practiceOnChapter(request) }

    suspend fun testOnChapter(
        request: TestsOnChapterRequest2
    ) = remoteSource.execute { remoteSource.testOnChapter(request) }

    /**
     * This update goes through execute, the same way as the read calls.
     */
    suspend fun updateBookmarkStatus(
        request: LikeBookmarkRequest
    ) = remoteSource.execute { remoteSource.updateBookmarkStatus(request) }
}
