/*
 * Fetches chapter revisions from the remote source and emits either an error or the success data.
 * It then stores the response in the repository, keyed by child id and test code.
 */
package com.zalnonia.jioembibe.test.data

import androidx.lifecycle.LiveDataScope
import app.feedback2.FeedbackRepository
import app.request.TestfbAchieveRequest
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse

suspend fun LiveDataScope<DataWrapper<FeedbackRevListResponse>>.emitChaptersRevision(
    repository: FeedbackRepository,
    request: TestfbAchieveRequest
) {
    val revList = fetchChapterRevisions(repository.remoteSource, request)

    // Any non-success status emits an error, using an empty message when none was given, and
    // returns before anything is stored.
    if (revList.status != DataWrapper.Status.SUCCESS) {
        emit(DataWrapper(DataWrapper.Status.ERROR, null, revList.message ?: "", revList.statusCode))
        return
    }

    revList.data?.let {
        emit(DataWrapper(DataWrapper.Status.SUCCESS, it, null, 0))
    }
    revList.let {
        val childId = request.childId
        // Storing needs both a child id and a test code, plus non-null data. If any of these is
        // missing, the emitted result is not saved.
        if (childId != null) {
            val testCode = request.testCode
            if (testCode != null) {
                it.data?.let { response ->
                    repository.saveRevListResponse(
                        childId,
                        testCode,
                        response
                    )
                }
            }
        }
    }
}
