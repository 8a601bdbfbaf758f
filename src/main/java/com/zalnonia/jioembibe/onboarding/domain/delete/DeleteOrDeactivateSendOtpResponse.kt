/*
 * Gson-mapped envelope for the send-OTP reply, holding a status, a message and the nested data
 * object.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class DeleteOrDeactivateSendOtpResponse(

    @SerializedName("status")
    var status : Int?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("data")
    var data : DeleteOrDeactivateOtpResponse

)
