/*
 * Fetches a test's top-skill feedback from the remote source and pushes the outcome into a
 * LiveData scope. On success it emits the data, then caches it in the repository. Any other status
 * emits an ERROR wrapper carrying the result's message, or an empty string when that is null.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackTopSkillResponse
import app.feedback2.FeedbackRepository
import app.request.TestDetailsRequest

class TestRepositoryGetTestfbSkillsLiveData(
    private val request: TestDetailsRequest,
    private val repository: FeedbackRepository
) {
    suspend operator fun invoke(ld: LiveDataScope<DataWrapper<FeedbackTopSkillResponse>>) {
        // The result of execute supplies the status, data, message and statusCode that the
        // branches below read.
        repository.remoteSource.run { execute { getTestfbSkills(request) } }.apply {
            when (status) {
                SUCCESS -> {
                    // A success with null data emits nothing and caches nothing, so observers get
                    // no update.
                    this.data?.let {
                        // Emitting comes before saving, so observers already have the data if
                        // saving fails.
                        ld.emit(DataWrapper(SUCCESS, it, null, 0))
                    }
                    // Cache the response only when both keys are present
                    request.childId?.let { childId ->
                        request.testCode?.let { testCode ->
                            this.data?.let {
                                repository.saveTopSkillResponse(childId, testCode, it)
                            }
                        }
                    }
                }

                else -> ld.emit(DataWrapper(ERROR, data = null, message = message ?: "", statusCode = statusCode))
            }
        }
    }
}
