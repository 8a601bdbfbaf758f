/*
 * Gson model of test-generation metadata: a boolean flag for each test kind, loosely typed status
 * fields, a request id and an atg_id number.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class TestGenerateMeta(
    @SerializedName("post") val post: Boolean? = null,
    @SerializedName("achieve") val achieve: Boolean? = null,
    @SerializedName("prereq_status") val preReqStatus: Any? = null,
    @SerializedName("diag_status") val dialogStatus: Any? = null,
    @SerializedName("post_diag_status") val postDialogStatus: Any? = null,
    @SerializedName("request_id") val requestId: String? = null,
    @SerializedName("atg_id") val atgId: Int? = null,
    @SerializedName("prereq") val preReq: Boolean? = null,
    @SerializedName("status") val status: Any? = null,
)
