/*
 * Request body carrying a tracking id and an event id, whose platform defaults to ANDROID,
 * uppercased with Locale.ROOT.
 */
package com.zalnonia.jioembibe.common.domain.network

import androidx.annotation.Keep
import java.util.Locale

@Keep
data class EmTapEventRequestBody(
    val tracking_id: String,
    val platform: String = "android".uppercase(Locale.ROOT),
    val event_id: String
)
