/*
 * Emits the skills response already held on a feedback model as SUCCESS, with no remote call.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackModel
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse

suspend fun LiveDataScope<DataWrapper<FeedbackTopSkillResponse>>.getTestfbSkillsLiveData(feedbackModel: FeedbackModel) {

    val testSkillsResponse = feedbackModel.testSkillsResponse
    // When the model holds no skills response, nothing is emitted and observers keep their
    // previous value.
    testSkillsResponse?.let {
        emit(DataWrapper(DataWrapper.Status.SUCCESS, it, null, 0))
    }
}
