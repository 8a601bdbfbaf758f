/*
 * Holds a session check's result: a success flag plus browser and session ids, each nullable and
 * defaulting to null.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

class ValidateSessionResponse(
    @SerializedName("browserId")
    var browserId: String? = null,
    @SerializedName("success")
    var success: Boolean? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null
)
