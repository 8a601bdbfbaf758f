/*
 * Gson fills the list of option strings, the total and the uri, and each stays nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Teams(
  @SerializedName("options")
  var options: List<String>?,
  @SerializedName("total")
  var total: Int?,
  @SerializedName("uri")
  var uri: String?
)
