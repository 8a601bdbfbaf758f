/*
 * Suspending extension that unpacks seven fields of the achieve request into positional arguments
 * for the service's getChapterRevision call.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.TestfbAchieveRequest

suspend fun FeedbackServiceWrapper.getChapterRevisions(request: TestfbAchieveRequest) =
    service.getChapterRevision(
        request.chapterLearningMap.orEmpty(),
        request.formatReference.orEmpty(),
        request.childId.orEmpty(),
        request.testCode.orEmpty(),
        request.goalCode.orEmpty(),
        request.examCode.orEmpty(),
        request.version.orEmpty()
    )
