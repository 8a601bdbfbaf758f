/*
 * Loads one page of a classroom's list from the remote data source and emits the response,
 * untyped, into the caller's flow collector.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.domain.goals.ClassRoomListRequest

import kotlinx.coroutines.flow.FlowCollector
import app.homework.HomeWorkRepository

class ClassRoomListCollector(
    private val dataSources: HomeWorkRepository,
    private val classRoomId: String
) {


    suspend fun collect(collector: FlowCollector<Any?>) {
        // Always asks for page 1 with a page size of 10, and this class never requests any later
        // page.
        val action = dataSources.homeworkRemoteDataSource.getClassRoom(classRoomId, ClassRoomListRequest(pageNumber = 1, pageSize = 10))
        collector.emit(action)
    }


}
