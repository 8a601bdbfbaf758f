/*
 * Gson maps one JSON hero item onto ContentHero: its identifiers, a sequence number and a nested
 * DataBanner with the displayed content.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class ContentHero (
  @SerializedName("id") val id : String,
  @SerializedName("type") val type : String,
  @SerializedName("recommendationId") val recommendationId : String,
  @SerializedName("featureType") val featureType : String,
  @SerializedName("data") val data : DataBanner,
  @SerializedName("sequence") val sequence : Int
)
