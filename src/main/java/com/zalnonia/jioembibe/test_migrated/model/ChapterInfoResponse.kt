/*
 * Wraps a success flag and a map from string keys to chapter details; Gson's LinkedTreeMap keeps
 * keys in JSON order.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class ChapterInfoResponse(
    @SerializedName("success")
    var success: Boolean,

    @SerializedName("result")
    var result: LinkedTreeMap<String, ChapterInfoResult>

)
