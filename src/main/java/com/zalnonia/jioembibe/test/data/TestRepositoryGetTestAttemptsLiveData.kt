/*
 * Fetches test attempts through the plain response function and publishes the outcome as LiveData.
 * On success it then stores the data under the child id and test code. A failure is re-sent as
 * ERROR with no data, keeping its status code and its message, or an empty message if it had none.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackAttemptsResponse
import app.feedback2.FeedbackRepository
import app.request.TestDetailsRequest

suspend fun FeedbackRepository.testRepositoryGetTestAttemptsLiveData(params: TestDetailsRequest): LiveData<DataWrapper<FeedbackAttemptsResponse>> =
    liveData {
        val currentAttemptResponse = testRepositoryGetTestAttemptsResponse(params)
        if (currentAttemptResponse.status != DataWrapper.Status.SUCCESS) {
            emit(
                DataWrapper(
                    DataWrapper.Status.ERROR,
                    null,
                    currentAttemptResponse.message ?: "",
                    currentAttemptResponse.statusCode
                )
            )
            // Returning here skips the save, so a failed fetch never overwrites stored attempts.
            return@liveData
        }
        currentAttemptResponse.data?.also {
            emit(DataWrapper(DataWrapper.Status.SUCCESS, it, null, 0))
        }
        // The save runs after the emit and only when child id, test code and data are all
        // non-null.
        params.childId?.let { childId ->
            params.testCode?.let { testCode ->
                currentAttemptResponse.data?.also {
                    saveAttemptsResponse(childId, testCode, it)
                }
            }
        }
    }
