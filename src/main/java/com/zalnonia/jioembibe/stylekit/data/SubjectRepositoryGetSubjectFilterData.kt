/*
 * Passes the subject request unchanged to the remote data source's filter-data call.
 */
package com.zalnonia.jioembibe.stylekit.data

import com.zalnonia.jioembibe.stylekit.model.SubjectRequest
import repository.SubjectRepository

internal suspend fun SubjectRepository.getSubjectFilterData(request: SubjectRequest) =
    remoteDataSource.getSubjectFilterData(request)
