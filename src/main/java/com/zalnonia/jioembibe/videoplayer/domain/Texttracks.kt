/*
 * Gson fills the option list, total and uri, and any key missing from the JSON stays null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Texttracks(
  @SerializedName("options")
  var options: List<String>?,
  @SerializedName("total")
  var total: Int?,
  @SerializedName("uri")
  var uri: String?
)
