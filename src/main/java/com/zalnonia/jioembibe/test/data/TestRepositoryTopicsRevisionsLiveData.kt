/*
 * Loads the topic revision list through TestRepositoryTopicsRevisionsResponse and emits a success
 * or error DataWrapper into the LiveData scope. On success it also caches the list in the
 * repository under the child id and test code.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.data.DataWrapper.Status.ERROR
import com.zalnonia.core.data.DataWrapper.Status.SUCCESS
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse
import app.feedback2.FeedbackRepository
import app.request.TestfbAchieveRequest

class TestRepositoryTopicsRevisionsLiveData(private val request: TestfbAchieveRequest, private val repository: FeedbackRepository) {
    suspend operator fun invoke(ld: LiveDataScope<DataWrapper<FeedbackRevListResponse>>) {
        // A new response helper is built on each call, so each invocation runs the remote request
        // again.
        TestRepositoryTopicsRevisionsResponse(repository, request).invoke().apply {
            when (status) {
                SUCCESS -> {
                    // A success with null data emits nothing and skips the cache.
                    this.data?.let {
                        ld.emit(DataWrapper(SUCCESS, it, null, 0))
                    }
                    // Cache the response only when both keys are present
                    request.childId?.let { childId ->
                        request.testCode?.let { testCode ->
                            this.data?.let {
                                repository.saveRevListResponse(childId, testCode, it)
                            }
                        }
                    }
                }
                else -> ld.emit(DataWrapper(ERROR, data = null, message = message ?: "", statusCode = statusCode))
            }
        }
    }
}
