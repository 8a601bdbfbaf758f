/*
 * Replays a revision list that the feedback model already holds into a LiveData scope.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse

class TestRepositoryTopicsRevisionsEmitter(private val model: FeedbackModel) {
    suspend operator fun invoke(ld: LiveDataScope<DataWrapper<FeedbackRevListResponse>>) {
        // If the model holds no list, nothing is emitted; otherwise it is wrapped as SUCCESS with
        // status code 0.
        model.testFeedbackRevListResponse?.let {
            ld.emit(DataWrapper(SUCCESS, it, null, 0))
        }
    }
}
