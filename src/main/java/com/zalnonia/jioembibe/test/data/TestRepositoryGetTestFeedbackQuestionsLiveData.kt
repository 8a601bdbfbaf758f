/*
 * Fetches a test's feedback questions from the remote source and emits them into a LiveData scope
 * as a DataWrapper. It then stores them on the feedback model kept for that child and test. A
 * result that is not SUCCESS becomes an ERROR wrapper, and the function returns before any storage
 * work. On success the SUCCESS value is emitted before the save, so observers see the questions
 * even when storing fails.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.application.App
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestion
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse
import app.request.TestDetailsRequest

suspend fun LiveDataScope<DataWrapper<FeedbackQuestionResponse>>.getTestFeedbackQuestionsLiveData(
    request: TestDetailsRequest, testRepository: TestRepository
) {
    val result = testRepository.remoteDataSource.getTestQuestionSummary(request)
    // Any status other than SUCCESS becomes ERROR. It carries the source's message, or an empty
    // string when that is null, and the source's status code.
    if (result.status != DataWrapper.Status.SUCCESS) {
        emit(
            DataWrapper<FeedbackQuestionResponse>(
                DataWrapper.Status.ERROR, null, result.message ?: "", result.statusCode
            )
        )
        return
    }

    val questions = result.data as List<FeedbackQuestion>
    val feedbackQuestionResponse = FeedbackQuestionResponse().apply {
        question = questions
    }

    emit(
        DataWrapper(
            DataWrapper.Status.SUCCESS, feedbackQuestionResponse, null, 0
        )
    )

    // Cache the questions on the stored feedback model for this child and test.
    request.childId?.let { childId ->
        request.testCode?.let { testCode ->

            val feedbackModel = testRepository.findFeedbackModel(
                testCode, childId
            )
            // Storage exceptions reopen the store (App.initBoxStore) and are not rethrown, so the
            // caller's LiveData stays on the emitted SUCCESS.
            try {
                // An existing model is updated in place, otherwise a new model is built for this
                // child and test, so the store always receives the latest questions.
                if (feedbackModel != null) {
                    feedbackModel.testQuestionsResponse = feedbackQuestionResponse
                    testRepository.feedbackStore?.save(feedbackModel)
                } else {
                    FeedbackModel().apply {
                        this.childId = childId
                        this.testCode = testCode
                        this.testQuestionsResponse = feedbackQuestionResponse
                    }.also {
                        testRepository.feedbackStore?.save(it)
                    }
                }
            } catch (e: Exception) {
                App.initBoxStore()
            }
        }
    }
}
