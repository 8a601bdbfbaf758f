/*
 * Holds a single nullable status string that Gson copies from JSON.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Transcode(
  @SerializedName("status")
  var status: String?
)
