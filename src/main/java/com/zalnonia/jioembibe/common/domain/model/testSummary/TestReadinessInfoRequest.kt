/*
 * Holds a test code and user id, both nullable and reassignable after creation.
 */
package com.zalnonia.jioembibe.common.domain.model.testSummary

data class TestReadinessInfoRequest(
    var test_code: String?,
    var user_id: String?
)
