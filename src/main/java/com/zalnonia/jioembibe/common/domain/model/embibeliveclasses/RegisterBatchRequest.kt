/*
 * Request body pairing a user id with a course id and status; all fields are mutable.
 */
package com.zalnonia.jioembibe.common.domain.model.embibeliveclasses

data class RegisterBatchRequest(
    var userId: Int,
    var courseId: String,
    var status: String
)
