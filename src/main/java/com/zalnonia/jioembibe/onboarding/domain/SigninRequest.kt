/*
 * Sign-in body; by default Gson leaves out whichever of email, mobile and password is null.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class SigninRequest(
  @SerializedName("email")
  var email: String?,
  @SerializedName("mobile")
  var mobile: String?,
  @SerializedName("password")
  var password: String?,
  @SerializedName("device_id")
  var deviceID: String,
  @SerializedName("connected_response")
  var connectedResponse: Boolean = true
)
