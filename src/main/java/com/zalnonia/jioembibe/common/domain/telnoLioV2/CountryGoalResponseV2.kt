/*
 * Holds a response's success flag and its list of top-level TelnoLioDataV2 entries.
 */
package com.zalnonia.jioembibe.common.domain.telnoLioV2

import androidx.annotation.Keep

@Keep
data class CountryGoalResponseV2(
    val data: List<TelnoLioDataV2>,
    val success: Boolean
)
