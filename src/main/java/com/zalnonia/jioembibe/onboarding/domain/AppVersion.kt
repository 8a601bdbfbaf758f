/*
 * Gson model holding one ReleaseType for each of the production, debug and beta builds.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class AppVersion(
  @SerializedName("production") var production: ReleaseType,
  @SerializedName("debug") var debug: ReleaseType,
  @SerializedName("beta") var beta: ReleaseType
)
