/*
 * Maps a JSON reply of message, statusCode and success onto non-null, mutable fields through Gson.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class ApiSuccessResponse(
        @SerializedName("message") var message:String,
        @SerializedName("statusCode")var statusCode:Int,
        @SerializedName("success")var success:Boolean
)
