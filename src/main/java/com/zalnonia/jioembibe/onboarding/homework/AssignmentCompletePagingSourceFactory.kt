/*
 * Builds a completed-assignment paging source on request, passing it the repository's remote data
 * source and the classroom, status and query filters fixed at construction.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AssignmentCompletePagingSource

import app.homework.HomeWorkRepository

class AssignmentCompletePagingSourceFactory(
        private val dataSources: HomeWorkRepository,
        private val classRoomId: String,
        private val status: String,
        private val query: String
    ) : () -> AssignmentCompletePagingSource {
        /**
         * Each call returns a new instance, so no source object is shared between calls.
         */
        override fun invoke(): AssignmentCompletePagingSource {
            return AssignmentCompletePagingSource(dataSources.homeworkRemoteDataSource, classRoomId, status, query)
        }
    }
