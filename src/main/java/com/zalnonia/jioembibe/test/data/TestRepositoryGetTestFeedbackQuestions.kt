/*
 * Exposes the feedback questions already held in the given model as LiveData, wrapped as SUCCESS
 * with status code 0.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackQuestionResponse
import app.feedback2.FeedbackRepository

suspend fun FeedbackRepository.testRepositoryGetTestFeedbackQuestions(localResponse: FeedbackModel): LiveData<DataWrapper<FeedbackQuestionResponse>> =
    liveData {
        val testQuestionsResponse = localResponse.testQuestionsResponse
        // A null questions response leaves the LiveData without any value, so observers see
        // neither data nor an error.
        if (testQuestionsResponse != null) {
            emit(DataWrapper(DataWrapper.Status.SUCCESS, testQuestionsResponse, null, 0))
        }
    }
