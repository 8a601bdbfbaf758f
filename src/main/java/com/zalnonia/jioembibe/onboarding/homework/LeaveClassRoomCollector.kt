/*
 * Sends a leave request for one classroom through the remote data source, then emits the returned
 * value as Any? to the caller's collector.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest

import kotlinx.coroutines.flow.FlowCollector
import app.homework.HomeWorkRepository

class LeaveClassRoomCollector(
    private val dataSources: HomeWorkRepository,
    private val request: LeaveClassRoomRequest,
    private val classRoomId: String
) {


    suspend fun collect(collector: FlowCollector<Any?>) {
        // The emit runs only after this suspending call returns, and a thrown error skips it.
        val action = dataSources.homeworkRemoteDataSource.leaveClassRoom(classRoomId, request)
        collector.emit(action)
    }


}
