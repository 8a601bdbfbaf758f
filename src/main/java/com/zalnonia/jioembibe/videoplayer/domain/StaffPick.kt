/*
 * Gson maps four snake_case JSON booleans onto these nullable flags, and a missing key leaves null
 * rather than false.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class StaffPick(
  @SerializedName("best_of_the_month")
  var bestOfTheMonth: Boolean?,
  @SerializedName("best_of_the_year")
  var bestOfTheYear: Boolean?,
  @SerializedName("normal")
  var normal: Boolean?,
  @SerializedName("premiere")
  var premiere: Boolean?
)
