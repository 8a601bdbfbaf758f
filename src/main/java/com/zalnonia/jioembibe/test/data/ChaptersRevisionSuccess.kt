/*
 * Emits a chapter revision list already held in a feedback model as a success result into a
 * LiveData builder scope.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse

suspend fun LiveDataScope<DataWrapper<FeedbackRevListResponse>>.emitChaptersRevisionSuccess(
    feedbackModel: FeedbackModel
) {
    // Nothing is emitted when the model has no revision list.
    feedbackModel.testFeedbackRevListResponse?.let {
        emit(DataWrapper(DataWrapper.Status.SUCCESS, it, null, 0))
    }
}
