/*
 * Gson maps a session reply onto nullable fields, so a missing key yields null; the JSON id key
 * lands in session_id, and code is read as a Double.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class GetSessionResponse(
    @SerializedName("message")
    val message: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("testname")
    val testname: String?,
    @SerializedName("id")
    val session_id: String?,
    @SerializedName("code")
    val code: Double?,
    @SerializedName("paperSetNo")
    val paperSetNo:String?,
    @SerializedName("version")
    val version:String?

)
