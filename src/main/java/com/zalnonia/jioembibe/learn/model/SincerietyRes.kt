/*
 * Response pairing a success flag with an untyped, nullable Gson map.
 */
package com.zalnonia.jioembibe.learn.model

import com.google.gson.internal.LinkedTreeMap

data class SincerietyRes(
    val data: LinkedTreeMap<Any, Any>?,
    val success: Boolean
)
