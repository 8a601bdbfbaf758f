/*
 * Maps a status reply through Gson, renaming status to statusCode and service_name to serviceName.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class OrgResponse(
    @SerializedName("status")
    var statusCode:String? = "",
    @SerializedName("message")
    var message:String? = "",
    @SerializedName("service_name")
    var serviceName:String? = ""
)
