/*
 * Request body carrying only a tracking id; its platform also defaults to ANDROID, uppercased with
 * Locale.ROOT.
 */
package com.zalnonia.jioembibe.common.domain.network

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class EmTapRequestBody(
    val tracking_id: String,
    val platform: String = "android".uppercase(Locale.ROOT)
)
