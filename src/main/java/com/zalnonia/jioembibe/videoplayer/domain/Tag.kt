/*
 * Gson builds this from a JSON object, turning the nested metadata object into MetadataX and
 * mapping resource_key to resourceKey.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Tag(
  @SerializedName("canonical")
  var canonical: String?,
  @SerializedName("metadata")
  var metadata: MetadataX?,
  @SerializedName("name")
  var name: String?,
  @SerializedName("resource_key")
  var resourceKey: String?,
  @SerializedName("tag")
  var tag: String?,
  @SerializedName("uri")
  var uri: String?
)
