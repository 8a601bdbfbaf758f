/*
 * Gson fills the nullable height, width and link fields from the matching JSON keys; any key that
 * is absent stays null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class SizeX(
  @SerializedName("height")
  var height: Int?,
  @SerializedName("link")
  var link: String?,
  @SerializedName("width")
  var width: Int?
)
