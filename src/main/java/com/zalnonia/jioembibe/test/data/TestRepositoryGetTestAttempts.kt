/*
 * Wraps a test-attempt response already held in the given model in LiveData as SUCCESS with status
 * code 0, without calling the remote source.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import app.feedback2.FeedbackRepository

suspend fun FeedbackRepository.testRepositoryGetTestAttempts(feedbackCardModels: FeedbackModel): LiveData<DataWrapper<FeedbackAttemptsResponse>> =
    liveData {
        val testAttemptResponse = feedbackCardModels.testAttemptResponse
        // With no attempt response, nothing is emitted, so observers never get a value, not even
        // an error.
        if (testAttemptResponse != null) {
            emit(DataWrapper(DataWrapper.Status.SUCCESS, testAttemptResponse, null, 0))
        }
    }
