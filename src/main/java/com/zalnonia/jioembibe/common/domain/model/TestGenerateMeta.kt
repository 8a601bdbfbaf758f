/*
 * Gson model of test-generation metadata: achieve, post and prereq flags, an atg_id, a request_id
 * and several loosely typed status fields.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? take whatever JSON shape arrives: strings stay strings, numbers become Double,
 * and objects and arrays become maps and lists.
 */
@Keep
data class TestGenerateMeta(
    @SerializedName("achieve")
    val achieve: Boolean?,
    @SerializedName("atg_id")
    val atgId: Int?,
    @SerializedName("diag_status")
    val diagStatus: Any?,
    @SerializedName("post")
    val post: Boolean?,
    @SerializedName("post_diag_status")
    val postDiagStatus: Any?,
    @SerializedName("prereq")
    val prereq: Boolean?,
    @SerializedName("prereq_status")
    val prereqStatus: Any?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("status")
    val status: Any?
)
