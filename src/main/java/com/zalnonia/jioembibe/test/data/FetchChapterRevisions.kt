/*
 * Requests the chapter revision list for a test feedback request, running the service call inside
 * the wrapper's execute so the result arrives as a DataWrapper.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestfbAchieveRequest
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.test_migrated.model.feedback.FeedbackRevListResponse

suspend fun fetchChapterRevisions(
    remoteSource: FeedbackServiceWrapper,
    request: TestfbAchieveRequest
): DataWrapper<FeedbackRevListResponse> {
    return remoteSource.execute { remoteSource.getChapterRevisions(request) }
}
