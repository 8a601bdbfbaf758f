package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.domain.LeaveClassRoomRequest

import collector.ResultCollector
import app.homework.HomeWorkRepository

class LeaveClassRoomCollector(
    private val dataSources: HomeWorkRepository,
    private val request: LeaveClassRoomRequest,
    private val classRoomId: String
) {


    suspend fun collect(collector: ResultCollector) {
        // If leaveClassRoom throws, nothing is emitted and the exception reaches the caller of
        // collect.
        val action = dataSources.dataSource.leaveClassRoom(classRoomId, request)
        collector.emit(action)
    }


}
