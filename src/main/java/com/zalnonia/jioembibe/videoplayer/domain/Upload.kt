/*
 * Only status has a concrete type; for each Any? field Gson picks a String, Double, List or map to
 * match the JSON value, so callers must check the type before using it.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Upload(
  @SerializedName("approach")
  var approach: Any?,
  @SerializedName("complete_uri")
  var completeUri: Any?,
  @SerializedName("form")
  var form: Any?,
  @SerializedName("link")
  var link: Any?,
  @SerializedName("redirect_url")
  var redirectUrl: Any?,
  @SerializedName("size")
  var size: Any?,
  @SerializedName("status")
  var status: String?,
  @SerializedName("upload_link")
  var uploadLink: Any?
)
