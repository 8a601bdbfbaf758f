/*
 * Gson-mapped envelope for a restore reply, holding a status, a message and the nested
 * RestoreAccountData flags.
 */
package com.zalnonia.jioembibe.onboarding.domain.delete

import com.google.gson.annotations.SerializedName

data class RestoreAccountResponse(

    @SerializedName("status")
    var status : Int?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("data")
    var data : RestoreAccountData
)
