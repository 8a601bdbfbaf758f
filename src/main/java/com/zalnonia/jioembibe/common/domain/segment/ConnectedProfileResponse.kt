/*
 * Gson envelope with optional status and message strings that wraps a ConnectedProfileData read
 * from the data key.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

data class ConnectedProfileResponse(

        @SerializedName("status")
        var status: String? = null,

        @SerializedName("message")
        var message: String? = null,

        @SerializedName("data")
        var  connectedProfileResponse: ConnectedProfileData

    )
