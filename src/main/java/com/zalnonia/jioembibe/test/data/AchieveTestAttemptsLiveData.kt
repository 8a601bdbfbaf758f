/*
 * Fetches achieve-test attempts through the repository and emits them into a LiveData scope as
 * either a success or an error wrapper. On success it also saves individual entries back through
 * the repository, keyed by exam name.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.domain.AchieveTestFeedbackAttemptResponse
import app.feedback2.FeedbackRepository

suspend fun LiveDataScope<Any?>.emitAchieveTestAttemptsLiveData(
    examName: String?,
    feedbackRepository: FeedbackRepository,
    subject: String?,
    chapterCode: String?,
    quotaTestId: String?
) {
    val response = feedbackRepository.getAchieveTestAttemptsResponse(
        subject = subject,
        chapterCode = chapterCode,
        examName = examName,
        quotaTestId = quotaTestId
    )
    when {
        response.status == DataWrapper.Status.SUCCESS -> {
            // A success with null data emits nothing, and the save steps below also do nothing in
            // that case.
            response.data?.let { list ->
                DataWrapper<AchieveTestFeedbackAttemptResponse>(
                    status = DataWrapper.Status.SUCCESS,
                    data = list,
                    message = null,
                    statusCode = 0
                ).apply { emit(this) }
            }
            // Side effects
            if (examName != null) {
                if (subject != null) {
                    // The first entry is saved with the subject as test code and examName as
                    // childId. An empty list skips this step.
                    response.data?.takeIf { it.size > 0 }?.get(0)?.let {
                        feedbackRepository.saveAttemptsResponse(
                            childId = examName,
                            testCode = subject,
                            response = it
                        )
                    }
                }
                // The second entry is saved under chapterCode only when exactly two entries came
                // back. For example, a one-entry list with chapterCode set saves only the subject
                // entry.
                if (chapterCode != null && response.data?.size == 2) {
                    response.data?.get(1)?.let {
                        feedbackRepository.saveAttemptsResponse(
                            childId = examName,
                            testCode = chapterCode,
                            response = it
                        )
                    }
                }
            }
        }
        else -> emit(response.run {
            // Any status other than success emits an error wrapper that drops the data, turns a
            // null message into an empty string and keeps the status code.
            DataWrapper<AchieveTestFeedbackAttemptResponse>(
                status = DataWrapper.Status.ERROR,
                data = null,
                message = message ?: "",
                statusCode = statusCode
            )
        })
    }
}
