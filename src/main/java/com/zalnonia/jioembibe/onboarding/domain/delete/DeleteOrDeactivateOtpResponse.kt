/*
 * Gson fills this from the "data" object of the send-OTP reply, and any key that is absent leaves
 * its field null.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class DeleteOrDeactivateOtpResponse(
    @SerializedName("status")
    var status : Int?,
    @SerializedName("result")
    var result: String?,
    @SerializedName("service_name")
    var service_name: String?,
)
