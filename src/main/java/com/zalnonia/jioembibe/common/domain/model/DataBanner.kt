/*
 * Gson fills DataBanner from JSON keys such as image_url and deep_link, giving them Kotlin names;
 * every field but title is nullable.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class DataBanner (
  @SerializedName("id") val id : String?,
  @SerializedName("type") val type : String?,
  @SerializedName("title") val title : String,
  @SerializedName("description") val description : String?,
  @SerializedName("tag") val tag : String?,
  @SerializedName("duration") val duration : Int? = 0,
  @SerializedName("image_url") val imageUrl : String?,
  @SerializedName("teaser_url") val teaserUrl : String?,
  @SerializedName("cdn_url") val cdnUrl : String?,
  @SerializedName("deep_link") val deepLink : String?,
  @SerializedName("question_count") val questionCount : Int? = 0,
  @SerializedName("embium_coins") val embiumCoins : Int? = 0,
  @SerializedName("button_text") val buttonText : String?,
  @SerializedName("owner_info") val ownerInfo : OwnerInfo?
)
