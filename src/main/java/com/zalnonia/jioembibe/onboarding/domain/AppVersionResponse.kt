/*
 * Gson wrapper whose nullable appVersion is read from the JSON "android" key.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
  @field:SerializedName("android") var appVersion: AppVersion?
)
