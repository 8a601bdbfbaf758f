/*
 * Creates classroom-list paging sources bound to one classroom id, using the repository's remote
 * data source.
 */
package com.zalnonia.jioembibe.onboarding.homework

import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.ClassRoomListPagingSource

import app.homework.HomeWorkRepository

class ClassRoomListPagingSourceFactory(
    private val dataSources: HomeWorkRepository,
    private val classRoomId: String
) : () -> ClassRoomListPagingSource {
    /**
     * Returns a new source on each call instead of reusing one.
     */
    override fun invoke(): ClassRoomListPagingSource {
        return ClassRoomListPagingSource(dataSources.homeworkRemoteDataSource, classRoomId)
    }
}
