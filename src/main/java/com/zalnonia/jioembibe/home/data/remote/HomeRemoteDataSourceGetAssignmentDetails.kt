/*
 * Suspending extension that passes studentId and childId straight to service.getAssignmentDetails
 * and returns its result.
 */
package com.zalnonia.jioembibe.home.data.remote

import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.getAssignmentDetails(
    studentId: String,
    childId: String
) = service.getAssignmentDetails(studentId, childId)
