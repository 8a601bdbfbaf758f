/*
 * Supplies assignment paging sources filtered by classroom, status and query, reading through the
 * repository's remote data source.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.AssignmentPagingSource

import app.homework.HomeWorkRepository

class AssignmentPagingSourceFactory(
    private val dataSources: HomeWorkRepository,
    private val classRoomId: String,
    private val status: String,
    private val query: String
) : () -> AssignmentPagingSource {
    /**
     * Builds a new source on every call, and the four constructor values stay the same across
     * calls.
     */
    override fun invoke(): AssignmentPagingSource {
        return AssignmentPagingSource(dataSources.homeworkRemoteDataSource, classRoomId, status, query)
    }
}
