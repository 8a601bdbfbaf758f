/*
 * Gson wrapper that reads its payload from a "result" key or, failing that, a "data" key.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson can use the no-arg constructor; result stays an empty
 * Content when absent.
 */
data class TestDetailResponse(
    @SerializedName(value = "result", alternate = ["data"])
    val result: Content? = Content(),
    @SerializedName("success")
    val success: Boolean? = null
)
