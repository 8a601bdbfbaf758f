/*
 * Wraps calls to the service held by a FeedbackServiceWrapper, with one suspend method per remote
 * operation. Each method reads the wrapper's service on every call, unpacks its request object or
 * IDs into arguments, and returns the service result unchanged. The class keeps no state of its
 * own beyond the wrapper.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.progress.ProgressBody
import app.request.MoreTestsRequest
import app.request.TestRequest
import com.zalnonia.jioembibe.stylekit.model.HeroBannerRequest

class TestRemoteDataSource(
    private val dataSource: FeedbackServiceWrapper,
) {
    /**
     * Passes only childId, exam and goal from the TestRequest to getTestStatus; the request's
     * other fields are not sent.
     */
    suspend fun getContinueTest(request: TestRequest) =
        this.dataSource.service.getTestStatus(request.childId, request.exam, request.goal)

    /**
     * Despite the get prefix, this sends the whole ProgressBody through postProgress.
     */
    suspend fun getProgress(request: ProgressBody) =
        this.dataSource.service.postProgress(request)

    suspend fun getPajStatus(userId: String) =
        this.dataSource.service.getPajStatus(userId)

    /**
     * Arguments are positional, so this order of banner fields must match the parameter order of
     * getHeroBanners.
     */
    suspend fun getHeroBannerData(request: HeroBannerRequest) =
        this.dataSource.service.getHeroBanners(
            request.examCode,
            request.exam,
            request.goal,
            request.goalCode,
            request.module,
            request.channel,
            request.subjectName,
            request.appName
        )

    /**
     * The seven MoreTestsRequest fields are passed by position to getMoreSearchTests, so
     * reordering them changes what is sent.
     */
    suspend fun getMoreTests(request: MoreTestsRequest) =
        this.dataSource.service.getMoreSearchTests(
            request.test_code,
            request.learn_path,
            request.format_reference_id,
            request.source,
            request.section,
            request.query,
            request.size
        )

    /**
     * Forwards the caller's map as-is to postExamConfig.
     */
    suspend fun getChapters(queryParams: HashMap<String, Any>) =
        this.dataSource.service.postExamConfig(queryParams)

    suspend fun getConcepts(chapterId: String) =
        this.dataSource.service.getConcepts(chapterId)

    /**
     * Uses a different set of TestRequest fields than getContinueTest: board, grade, examName and
     * formatReference are included here.
     */
    suspend fun getCustomTest(request: TestRequest) =
        this.dataSource.service.getCustomTest(
            request.board,
            request.childId,
            request.exam,
            request.examName,
            request.goal,
            request.grade,
            request.formatReference
        )

    suspend fun getImproveStrategy(studentId: String, conceptId: String) =
        this.dataSource.service.getImproveStrategy(studentId, conceptId)

    suspend fun getCurrentActivity(studentId: String, testId: String) =
        this.dataSource.service.getCurrentActivity(studentId, testId)

    /**
     * Forwards the six IDs and codes in the order getCurrentVsPotential takes them.
     */
    suspend fun getCurrentPotential(
        studentId: String,
        examCode: String,
        goalCode: String,
        subjectCode: String,
        chapterCode: String,
        conceptCode: String
    ) =
        this.dataSource.service.getCurrentVsPotential(
            studentId, examCode, goalCode, subjectCode, chapterCode, conceptCode
        )
}
