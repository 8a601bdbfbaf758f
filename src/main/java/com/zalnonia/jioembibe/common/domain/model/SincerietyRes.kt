/*
 * Holds a success flag and optional untyped Gson map data.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.internal.LinkedTreeMap

data class SincerietyRes(
    val data: LinkedTreeMap<Any, Any>?,
    val success: Boolean
)
