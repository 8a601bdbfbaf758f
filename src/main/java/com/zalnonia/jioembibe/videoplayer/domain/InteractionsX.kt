/*
 * Gson fills these three nullable properties from the block, follow and report JSON keys.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class InteractionsX(
    @SerializedName("block")
    var block: Block?,
    @SerializedName("follow")
    var follow: Follow?,
    @SerializedName("report")
    var report: ReportX?
)
