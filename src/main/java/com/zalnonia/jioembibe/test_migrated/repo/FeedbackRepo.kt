/*
 * Turns requests to the guide web service of a GuideRepository into Resource results for the
 * feedback screens. Each suspend method switches to Dispatchers.IO and runs one request. It
 * returns SUCCESS carrying the reply, or, when any Exception is thrown, ERROR with null data and
 * the exception's message instead of throwing. The methods that take an explicit api run against
 * that repository. The shorter forms pass the repo's own guideRepository, which defaults to a new
 * GuideRepository. The test-result calls share the private call helper for this wrapping, while
 * loadGuides hands off to guideRepository and returns its LiveData.
 */
package com.zalnonia.jioembibe.test_migrated.repo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.lazy.GuideRepository
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.model.ChapterInfoResponse
import com.zalnonia.jioembibe.test_migrated.model.ChatMessageResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.Test
import com.zalnonia.jioembibe.test_migrated.model.TestBehaviorResponse
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaGuideData
import com.zalnonia.jioembibe.test_migrated.utils.Status
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackRepo(private val guideRepository: GuideRepository = GuideRepository()) {

    /**
     * Loads chapter info for chapterCode; a null exception message ends up as the text "null",
     * since e.message.toString() is called on a nullable.
     */
    suspend fun getChapterInfo(
        api: GuideRepository,
        chapterCode: String
    ): Resource<ChapterInfoResponse> = withContext(Dispatchers.IO) {
        try {
            // The reply arrives as it, and return@withContext leaves the IO block with SUCCESS at
            // once.
            api.baseWebService.loadChapterInfo(chapterCode).let {
                return@withContext Resource(
                    status = Status.SUCCESS,
                    data = it,
                    message = null
                )
            }
        } catch (e: Exception) {
            // Logging happens before the ERROR result is built, so every failure is logged even
            // though the caller only sees the message.
            Log.e("Exception Coroutine", e.printStackTrace().toString())
            return@withContext Resource(
                status = Status.ERROR,
                data = null,
                message = e.message.toString()
            )
        }
    }

    /**
     * Same shape as getChapterInfo, but it uses loadConceptsInfo with conceptsCode and still
     * yields a ChapterInfoResponse.
     */
    suspend fun getConceptsInfo(
        api: GuideRepository,
        conceptsCode: String
    ): Resource<ChapterInfoResponse> = withContext(Dispatchers.IO) {
        try {
            api.baseWebService.loadConceptsInfo(conceptsCode).let {
                return@withContext Resource(
                    status = Status.SUCCESS,
                    data = it,
                    message = null
                )
            }
        } catch (e: Exception) {
            Log.e("Exception Coroutine", e.printStackTrace().toString())
            return@withContext Resource(
                status = Status.ERROR,
                data = null,
                message = e.message.toString()
            )
        }
    }

    /**
     * Sends body to the guide with guideId and wraps the chat reply.
     */
    suspend fun getZalnoniaGuideMessage(
        api: GuideRepository,
        guideId: String,
        body: ZalnoniaMessageBody
    ): Resource<ChatMessageResponse> = withContext(Dispatchers.IO) {
        try {
            api.baseWebService.sendZalnoniaGuideMessage(guideId, body).let {
                return@withContext Resource(
                    status = Status.SUCCESS,
                    data = it,
                    message = null
                )
            }
        } catch (e: Exception) {
            Log.e("Exception Coroutine", e.printStackTrace().toString())
            return@withContext Resource(
                status = Status.ERROR,
                data = null,
                message = e.message.toString()
            )
        }
    }

    suspend fun getZalnoniaGuideStarted(
        api: GuideRepository,
        guideId: String,
    ): Resource<String> = withContext(Dispatchers.IO) {
        try {
            // The reply of startZalnoniaGuide is used as a String, so data is that raw text on
            // success.
            api.baseWebService.startZalnoniaGuide(guideId).let {
                return@withContext Resource(
                    status = Status.SUCCESS,
                    data = it,
                    message = null
                )
            }
        } catch (e: Exception) {
            Log.e("Exception Coroutine", e.printStackTrace().toString())
            return@withContext Resource(
                status = Status.ERROR,
                data = null,
                message = e.message.toString()
            )
        }
    }

    suspend fun getTestBehavior(test: Test, api: GuideRepository): Resource<TestBehaviorResponse?> = withContext(Dispatchers.IO) {

        try {
            // A missing learningMap throws here, and the catch below turns it into ERROR.
            val learningMap = test.testMetaInfo.learningMap!!
            // Each level requires the code of that level to be present
            val examId: String = when (learningMap.level!!) {
                "subject" -> {
                    learningMap.subjectCode!!
                }
                "exam" -> {
                    learningMap.examCode!!
                }
                "goal" -> {
                    learningMap.goalCode!!
                }
                "unit" -> {
                    learningMap.unitCode!!
                }
                "chapter" -> {
                    learningMap.chapterCode!!
                }
                else -> {
                    ""
                }
            }
            // A null session_id or level throws here and ends as an ERROR result.
            api.baseWebService.loadTestBehavior(
                    test.session_id!!,
                    examId,
                    learningMap.level!!
            ).let { response ->
                Log.e("FeedbackRepo", "response: $response")
                // The response is returned as data as it is, and the nullable type lets a null
                // reply pass as SUCCESS.
                response.let {
                    return@withContext Resource(
                            status = Status.SUCCESS,
                            data = it,
                            message = null
                    )
                }
            }
        } catch (e: Exception) {
            // Unlike the other methods, only the message is logged here, not the exception itself.
            Log.e("Exception", "message: " + e.message.toString())
            return@withContext Resource(status = Status.ERROR, data = null, message = e.message.toString())
        }

    }

    // The callers' forms: the same calls on this repo's GuideRepository.
    suspend fun getChapterInfo(chapterCode: String) = getChapterInfo(guideRepository, chapterCode)

    suspend fun getConceptsInfo(conceptsCode: String) = getConceptsInfo(guideRepository, conceptsCode)

    suspend fun getZalnoniaGuideMessage(guideId: String, body: ZalnoniaMessageBody) =
        getZalnoniaGuideMessage(guideRepository, guideId, body)

    suspend fun getZalnoniaGuideStarted(guideId: String) = getZalnoniaGuideStarted(guideRepository, guideId)

    /**
     * The generic parameter of Resource is erased, so this cast is not checked at runtime and data
     * can still be null for callers.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun getTestBehavior(test: Test) = getTestBehavior(test, guideRepository) as Resource<TestBehaviorResponse>

    /**
     * Not suspend, so it runs on the caller's thread. The arguments (sessionId, page, the
     * accumulated list and an optional liveData) go straight to guideRepository. The result is
     * recast to non-null items.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadGuides(
        sessionId: String,
        page: Int,
        list: ArrayList<ZalnoniaGuideData?>,
        liveData: MutableLiveData<Resource<List<ZalnoniaGuideData?>>?>?
    ) = guideRepository.loadGuides(sessionId, page, list, liveData) as LiveData<Resource<List<ZalnoniaGuideData>>>

    /**
     * Each of these builds its request on guideRepository's service and calls reply() inside call,
     * so failures in either step become ERROR.
     */
    suspend fun testAnalysis(testId: Long) = call { guideRepository.baseWebService.getTestAnalysis(testId).reply() }

    suspend fun summary(testId: Long) = call { guideRepository.baseWebService.getTestSummary(testId).reply() }

    suspend fun topPerformers(testId: Long) = call { guideRepository.baseWebService.getTopPerformers(testId).reply() }

    suspend fun socialAccuracy(testId: Long) = call { guideRepository.baseWebService.getSocialAccuracy(testId).reply() }

    /**
     * The type is given explicitly here, so data is Any? rather than an inferred type.
     */
    suspend fun pendingQuestions(testId: Long): Resource<Any?> =
        call { guideRepository.baseWebService.getPendingQuestions(testId).reply() }

    /**
     * Like the calls above: SUCCESS with the reply, or ERROR with the Exception's message.
     */
    private suspend fun <T> call(request: suspend () -> T): Resource<T> = withContext(Dispatchers.IO) {
        // request() runs inside the try, and the try expression itself is the value of
        // withContext, so no labelled return is needed.
        try {
            Resource(status = Status.SUCCESS, data = request(), message = null)
        } catch (e: Exception) {
            // e.toString() logs the exception class along with its message.
            Log.e("Exception Coroutine", e.toString())
            Resource(status = Status.ERROR, data = null, message = e.message.toString())
        }
    }

}
