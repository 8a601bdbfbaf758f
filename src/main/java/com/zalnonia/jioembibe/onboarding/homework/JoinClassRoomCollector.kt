/*
 * Sends a join-classroom request with a class code through the remote data source and emits
 * whatever the call returns to the given flow collector.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest

import kotlinx.coroutines.flow.FlowCollector
import app.homework.HomeWorkRepository

class JoinClassRoomCollector(
        private val dataSources: HomeWorkRepository,
        private val request: JoinClassRoomRequest,
        private val classCode: String
    ) {


        suspend fun collect(collector: FlowCollector<Any?>) {
            // The class code is the first argument and the request body the second, and each
            // collect call makes one join call and at most one emit.
            val action = dataSources.homeworkRemoteDataSource.joinClassRoom(classCode, request)
            collector.emit(action)
        }


    }
