/*
 * Wraps one nullable play count, which Gson leaves null when the key is absent.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Stats(
  @SerializedName("plays")
  var plays: Int?
)
