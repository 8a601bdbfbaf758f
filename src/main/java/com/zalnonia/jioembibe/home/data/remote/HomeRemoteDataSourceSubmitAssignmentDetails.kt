/*
 * Suspending extension that passes an AssignmentSubmitRequest, nested in AssignmentDetails,
 * directly to service.submitAssignmentDetails and returns the service's result.
 */
package com.zalnonia.jioembibe.home.data.remote

import com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails.AssignmentSubmitRequest
import datasource.HomeRemoteDataSource

suspend fun HomeRemoteDataSource.submitAssignmentDetails(assignmentSubmitRequest: AssignmentSubmitRequest) =
    service.submitAssignmentDetails(assignmentSubmitRequest)
