/*
 * Gives the test screens one place to create tests, post progress, recalibrate, extend a journey,
 * look up a step and get top-skill feedback, mostly by passing calls to the FeedbackServiceWrapper
 * it is built with. Stored feedback is reached through a FeedbackRepository built on that same
 * wrapper. Top skills for a pair of tests come as LiveData, taken from the given feedback models
 * when the first one holds skills and fetched from the server otherwise. Server results are then
 * kept in memory per test id and test code.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.domain.createtest.CreateOwnTest
import com.zalnonia.jioembibe.test_migrated.model.feedback.DoubleFeedbackTopSkillResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.DoubleTestFeedbackTopSkillDataItem
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import app.request.AchieveExtendJourneyRequest
import app.request.RecalibrateRequest
import app.feedback2.FeedbackServiceWrapper
import app.feedback2.FeedbackRepository
import app.progress.ProgressBody
import kotlinx.coroutines.flow.flow

class TestRepository(val remoteDataSource: FeedbackServiceWrapper) {

    // Top skill responses already fetched, keyed by test id and test code
    private val topSkillResponses = HashMap<Pair<String, String>, FeedbackTopSkillResponse>()

    // The feedback kept on the device, stored and found as FeedbackRepository keeps it
    val feedbackStore = FeedbackRepository(remoteDataSource)

    /**
     * Delegates to feedbackStore, so the lookup rules are those of FeedbackRepository.
     */
    fun findFeedbackModel(testCode: String, childId: String) = feedbackStore.findFeedbackModel(testCode, childId)

    /**
     * Suspends until the wrapper answers and returns its result unchanged.
     */
    suspend fun createTest(test: CreateOwnTest) =
        remoteDataSource.createTest(test)


    /** The generated test's progress, as one answer of the server. */
    fun getProgress(body: ProgressBody) = flow { emit(remoteDataSource.execute { remoteDataSource.service.postProgress(body) }) }

    /**
     * Suspending pass-through to the wrapper, like createTest.
     */
    suspend fun callRecalibrate(request: RecalibrateRequest) =
        remoteDataSource.callRecalibrate(request)

    /**
     * The returned LiveData runs its block only once it has an active observer, and each branch
     * emits at most one value.
     */
    fun getAchieveSkills(
        testId: String?,
        feedbackModels: java.util.ArrayList<FeedbackModel?>?,
        testcode1: String?,
        testcode2: String?
    ): LiveData<DataWrapper<DoubleFeedbackTopSkillResponse>> {
        // Only the first model is checked here; the second is checked inside the block.
        return if (!feedbackModels.isNullOrEmpty() && feedbackModels[0]?.testSkillsResponse != null) {
            // Both tests already carry their skills, so no request is needed
            liveData {
                // A pair is emitted only when there are exactly two models and both hold skills.
                // For example, a list of one model with skills takes this branch and never emits.
                feedbackModels?.get(0)?.testSkillsResponse?.let { firstSkills ->
                    if (feedbackModels?.size == 2) {
                        feedbackModels?.get(1)?.testSkillsResponse?.let { secondSkills ->
                            val list = DoubleFeedbackTopSkillResponse()
                            list.add(DoubleTestFeedbackTopSkillDataItem(firstSkills, testcode1))
                            list.add(DoubleTestFeedbackTopSkillDataItem(secondSkills, testcode2))
                            emit(DataWrapper(DataWrapper.Status.SUCCESS, list, null, 0))
                        }
                    }
                }
            }
        } else {
            liveData {
                // Both test codes go in one request, and null values are passed on as they are.
                val response = remoteDataSource.getAchieveSkills(
                    testcode1,
                    testcode2,
                    testId
                )
                // Any status other than SUCCESS becomes an ERROR carrying the server's message and
                // status code, and returns so nothing is cached.
                if (response.status !== DataWrapper.Status.SUCCESS) {
                    emit(
                        DataWrapper<DoubleFeedbackTopSkillResponse>(
                            DataWrapper.Status.ERROR,
                            null,
                            response.message ?: "",
                            response.statusCode
                        )
                    )
                    return@liveData
                }
                // A SUCCESS with null data emits nothing, and the caching below then finds nothing
                // to save.
                response.data?.let { data ->
                    emit(DataWrapper(DataWrapper.Status.SUCCESS, data, null, 0))
                }

                // Caching needs a test id. Item 0 is stored under testcode1 and item 1 under
                // testcode2, so the server's order must match the order of the codes.
                testId?.let {
                    if (testcode1 != null) {
                        response.data?.get(0)?.skills?.let { skills ->
                            saveTopSkillResponse(it, testcode1, skills)
                        }
                    }

                    // Item 1 is read only when exactly two items came back, so a one-item answer
                    // is cached for testcode1 alone.
                    if (testcode2 != null && response.data?.size == 2) {
                        response.data?.get(1)?.skills?.let { skills ->
                            saveTopSkillResponse(it, testcode2, skills)
                        }
                    }
                }
            }
        }
    }

    private fun saveTopSkillResponse(
        testId: String,
        testCode: String,
        response: FeedbackTopSkillResponse
    ) {
        // Replaces any earlier entry for the same test id and code.
        topSkillResponses[testId to testCode] = response
    }

    suspend fun extendJourney(extendJourneyRequest: AchieveExtendJourneyRequest) =
        remoteDataSource.extendJourney(extendJourneyRequest)

    /**
     * Passes the step id and key to the wrapper unchanged.
     */
    suspend fun getAchievePajStep(achieveStepId: String, achieveStepKey: String) =
        remoteDataSource.getAchievePajStep(achieveStepId, achieveStepKey)

}
