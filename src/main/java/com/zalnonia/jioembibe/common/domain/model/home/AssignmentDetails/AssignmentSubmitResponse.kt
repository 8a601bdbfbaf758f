/*
 * Holds the submit call's status code, status and message, all nullable strings.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

data class AssignmentSubmitResponse(
    val statusCode: String?,
    val status: String?,
    val message: String?
)
