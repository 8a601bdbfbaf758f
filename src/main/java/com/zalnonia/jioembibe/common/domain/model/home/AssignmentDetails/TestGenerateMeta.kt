/*
 * Holds metadata about a generated test, built by Gson from JSON whose snake_case keys map to
 * camelCase properties through @SerializedName.
 */
package com.zalnonia.jioembibe.common.domain.model.home.AssignmentDetails

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key leaves null. The four status fields are typed
 * Any? and take whatever JSON value arrives, so readers must check its type first.
 */
data class TestGenerateMeta(
    @SerializedName("achieve")
    val achieve: Boolean? = null,
    @SerializedName("atg_id")
    val atgId: Int? = null,
    @SerializedName("diag_status")
    val diagStatus: Any? = null,
    @SerializedName("post")
    val post: Boolean? = null,
    @SerializedName("post_diag_status")
    val postDiagStatus: Any? = null,
    @SerializedName("prereq")
    val prereq: Boolean? = null,
    @SerializedName("prereq_status")
    val prereqStatus: Any? = null,
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("status")
    val status: Any? = null
)
