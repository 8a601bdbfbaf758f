/*
 * Gson writes this as a classIdList string array and omits a null list by default.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class LeaveClassRoomRequest(
    @SerializedName("classIdList")
    val classIdList: List<String>? = null
)
