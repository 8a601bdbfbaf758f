/*
 * JSON reply pairing a success flag, integer progress and status text with Fiber_atg_data. Only
 * test_meta may be null here.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ProgressResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("progress")
    val progress: Int,
    @SerializedName("fiber_atg_data")
    val fiber_atg_data: Fiber_atg_data,
    @SerializedName("status")
    val status: String,
    @SerializedName("test_meta")
    val testMeta: Test_meta?
)
