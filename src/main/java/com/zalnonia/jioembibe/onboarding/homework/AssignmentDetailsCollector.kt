/*
 * Fetches one assignment's details from the repository's remote data source and emits the result
 * unchanged into the given flow collector.
 */
package com.zalnonia.jioembibe.onboarding.homework

import kotlinx.coroutines.flow.FlowCollector
import app.homework.HomeWorkRepository

class AssignmentDetailsCollector(
    private val dataSources: HomeWorkRepository,
    private val assignmentId: String,
    private val classRoomId: String
) {


    suspend fun collect(collector: FlowCollector<Any?>) {
        // If this call throws, nothing is emitted and the exception reaches the caller of collect.
        val action = dataSources.homeworkRemoteDataSource.getAssignmentDetails(assignmentId,classRoomId)
        collector.emit(action)
    }


}
