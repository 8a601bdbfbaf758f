/*
 * Wraps the assignment list, which may be null as well as empty.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

data class AssignmentDetailsResponse(
    val assignments: List<Assignment>?
)
