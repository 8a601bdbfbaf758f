/*
 * Posts the caller's parameter map through the service's exam-configuration call and returns its
 * response, with no checks on the map.
 */
package com.zalnonia.jioembibe.test.data

import app.feedback2.FeedbackServiceWrapper
import retrofit2.Response

suspend fun getSubjects(
        dataSource: FeedbackServiceWrapper,
        params: HashMap<String?, Any?>
): Response<*> {
    
    return dataSource.service.postExamConfig(params)

}
