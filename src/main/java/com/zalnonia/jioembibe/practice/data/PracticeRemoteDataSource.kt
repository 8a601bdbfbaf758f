/*
 * Forwards practice-screen requests to the network service held by the injected RemoteDataSource
 * and returns each Retrofit Response unchanged. Each method makes one service call, sometimes
 * unpacking a request object into separate arguments and sometimes passing the object whole. No
 * response body or error code is inspected here, so callers must check success and body
 * themselves. The class keeps no state besides the injected source, and its methods need no
 * particular call order.
 */
package com.zalnonia.jioembibe.practice.data

import app.model.request.BookmarkedQuestionsRequest
import app.model.request.LearningObjectRequest2
import app.model.request.PracticeOnChapterRequest2
import app.model.request.PracticeRequest
import app.model.request.TestsOnChapterRequest2
import com.zalnonia.jioembibe.common.domain.model.likeAndBookmark.LikeBookmarkRequest
import data.remote.ApiErrorHandler
import data.repository.RemoteDataSource
import com.zalnonia.jioembibe.common.domain.model.CheatSheetDataResponse
import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.CurrentActivityResponse
import com.zalnonia.jioembibe.common.domain.model.PracticeImpQuestionsResponse
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.SectionHero
import com.zalnonia.jioembibe.common.domain.model.SincerietyRes
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.TestDetailResponse
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.stylekit.model.AchieveSincerityMilestone
import retrofit2.Response
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest
import com.zalnonia.jioembibe.stylekit.model.PaginationRequest

class PracticeRemoteDataSource(private val remoteDataSource: RemoteDataSource) : ApiErrorHandler() {
	//Book and chapters
	suspend fun getPractice(practiceRequest: PracticeRequest): Response<List<Section>> {
		// Each null request field is replaced by an empty string, so the service always receives
		// four non-null strings. For example, a request with a null goal sends "" in that
		// position.
		return remoteDataSource.service
			.getPracticeHome(
				practiceRequest.examCode ?: "",
				practiceRequest.examName ?: "",
				practiceRequest.goal ?: "",
				practiceRequest.goalCode ?: ""
			)
	}

	suspend fun getBooksAvailable(bookmarkedQuestionsRequest: BookmarkedQuestionsRequest): Response<List<SummaryResponseItem>> {
		// Each field is converted with toString(). If a field is nullable and null, Kotlin
		// produces the text "null" rather than an empty string. That differs from getPractice,
		// which sends "" for a null field.
		return remoteDataSource.service
			.getSearchBooks(
				bookmarkedQuestionsRequest.query.toString(),
				bookmarkedQuestionsRequest.userId.toString(),
				bookmarkedQuestionsRequest.source.toString(),
				bookmarkedQuestionsRequest.section.toString(),
				bookmarkedQuestionsRequest.learnPath.toString()
			)
	}

	suspend fun getChapterDetail(
		aceName: String,
		bookName: String,
		chapterId: String
	): Response<TestDetailResponse> {
		// The three identifiers are passed straight through, in the same order as this method's
		// parameters.
		return remoteDataSource.service.getChapterDetail(aceName, bookName, chapterId)
	}

	suspend fun getPracticeImportantQuestions(learningMapId: String): Response<PracticeImpQuestionsResponse> {
		return remoteDataSource.service.getImportantQuestions(learningMapId)
	}

	suspend fun practiceOnChapter(practiceOnChapterRequest: PracticeOnChapterRequest2): Response<List<SummaryResponseItem>> {
		// The whole request object is handed to the service instead of being split into fields.
		return remoteDataSource.service.postChapterPractices(practiceOnChapterRequest)
	}

	suspend fun testOnChapter(testsOnChapterRequest: TestsOnChapterRequest2): Response<List<SummaryResponseItem>> {
		// Only goal, exam and learnpathName are forwarded. The service receives them in that
		// order.
		return remoteDataSource.service.getFilterTests(
			testsOnChapterRequest.goal,
			testsOnChapterRequest.exam,
			testsOnChapterRequest.learnpathName
		)
	}

	suspend fun getAttemptQualityData(
		aceName: String,
		bookName: String,
		chapterId: String,
		durationType: String
	): Response<AttemptQualityResponse> {
		// This takes the same four arguments, in the same order, as getSincerityScore below. The
		// two differ only in the service call and the response type.
		return remoteDataSource.service.getAttemptQuality(aceName, bookName, chapterId, durationType)
	}

	suspend fun getCheatsheet(chapterId: String): Response<CheatSheetDataResponse> {
		return remoteDataSource.service.getCheatSheet(chapterId)

	}

	suspend fun getSincerityScore(
		aceName: String,
		bookName: String,
		chapterId: String,
		durationType: String
	): Response<SincerietyRes> {
		return remoteDataSource.service.getSincerityScore(aceName, bookName, chapterId, durationType)
	}

	suspend fun getAchieveSincerityMilestone(
		userId: String,
		milestoneKey: String
	): Response<AchieveSincerityMilestone> {
		return remoteDataSource.service.getAchieveSincerity(userId, milestoneKey)

	}

	suspend fun updateBookmarkStatus(likeBookmarkRequest: LikeBookmarkRequest): Response<CommonApiResponse> {
		// childId is sent as its own argument and also inside the full request object, so it
		// reaches the service twice.
		return remoteDataSource.service.postBookmark(likeBookmarkRequest.childId, likeBookmarkRequest)
	}

	suspend fun getNextActivity(
		aceName: String,
		bookName: String
	): Response<CurrentActivityResponse> {
		return remoteDataSource.service.getNextActivity(aceName, bookName)
	}

	suspend fun getLearningObjects(learningObjectRequest: LearningObjectRequest2): Response<List<Section>> {
		// contentTypes is passed before learnMapId. The service takes them by position, so this
		// order must match its parameters.
		return remoteDataSource.service.getRecommendedLearningObjects(
			learningObjectRequest.contentTypes,
			learningObjectRequest.learnMapId
		)
	}

	suspend fun getHeroBannerData(heroBannerRequest: HeroBannerRequest): Response<SectionHero> {
		// Eight fields are passed by position. Reordering them would send values to the wrong
		// parameters, with no error if they share a type.
		return remoteDataSource.service.getHeroBanners(
			heroBannerRequest.examCode,
			heroBannerRequest.exam,
			heroBannerRequest.goal,
			heroBannerRequest.goalCode,
			heroBannerRequest.module,
			heroBannerRequest.channel,
			heroBannerRequest.subjectName,
			heroBannerRequest.appName
		)
	}

	suspend fun continuePractice(continuePracticeRequest: PaginationRequest): Response<List<Content>> {
		// The pagination request is forwarded unchanged. The result is a flat list of Content
		// rather than Sections.
		return remoteDataSource.service.postContinuePractice(continuePracticeRequest)
	}
}
