/*
 * Passes four nullable filters straight to the service's sincerity-score call and returns its
 * response unchanged, with no null checks here.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import retrofit2.Response

suspend fun getSincerityScore(
        dataSource: FeedbackServiceWrapper,
        childId: String?,
        subject: String?,
        type: String?,
        format: String?
): Response<*> {

    
    return  dataSource.service.getSincerityScore(childId, subject, type, format)

}
