/*
 * Forwards a recommended-learning lookup to the feedback service and returns its response untyped.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import app.request.RecommendedLearningRequest
import retrofit2.Response

suspend fun getRecommendedLearn(
        dataSource: FeedbackServiceWrapper,
        request: RecommendedLearningRequest
): Response<*> {

    // The six request fields go in by position, so this order must match the service method's
    // parameters.
    return  dataSource.service
            .getRecommendedLearn(
                    request.testCode, request.goalCode, request.examCode,
                    request.version, request.learnPath, request.formatReferenceId
            )

}
