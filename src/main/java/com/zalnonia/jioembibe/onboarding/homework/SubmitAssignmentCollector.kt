/*
 * Submits a prebuilt assignment submission through the remote data source and passes the result on
 * to a flow collector.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest

import kotlinx.coroutines.flow.FlowCollector
import app.homework.HomeWorkRepository

class SubmitAssignmentCollector(
    private val dataSources: HomeWorkRepository,
    private val request: AssignmentSubmitRequest
) {


    suspend fun collect(collector: FlowCollector<Any?>) {
        // Calling collect twice submits the same request twice, since nothing here records an
        // earlier submission.
        val action = dataSources.homeworkRemoteDataSource.submitAssignment(request)
        collector.emit(action)
    }


}
