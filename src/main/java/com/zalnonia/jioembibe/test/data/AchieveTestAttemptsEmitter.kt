/*
 * Emits one successful wrapper into a LiveData scope that bundles the test-attempt responses from
 * a quota feedback model and a practice feedback model.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test.domain.AchieveTestFeedbackAttemptResponse
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel

suspend fun LiveDataScope<Any?>.emitAchieveTestAttempts(
    quotaFeedback: FeedbackModel,
    practiceFeedback: FeedbackModel
) {
    // Both responses must be non-null. If either is missing, nothing is emitted at all and no
    // error wrapper is produced.
    quotaFeedback.testAttemptResponse?.let { quotaResponse ->
        practiceFeedback.testAttemptResponse?.let { practiceResponse ->
            emit(
                DataWrapper(
                    status = DataWrapper.Status.SUCCESS,
                    data = AchieveTestFeedbackAttemptResponse().apply {
                        // The quota response is added before the practice response, so it always
                        // comes first in the bundle.
                        add(quotaResponse)
                        add(practiceResponse)
                    },
                    message = null,
                    statusCode = 0
                )
            )
        }
    }
}
