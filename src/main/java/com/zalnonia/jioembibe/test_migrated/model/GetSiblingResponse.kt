/*
 * Gson fills success and the result object; both stay null when their keys are absent.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class GetSiblingResponse(
    @SerializedName("success")
    var success: String? = null,
    @SerializedName("result")
    var siblingResult: SiblingsResult? = null
)
