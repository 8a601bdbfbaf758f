/*
 * Gson serializes the single field under its own name, new_password.
 */
package com.zalnonia.jioembibe.onboarding.domain

data class SetSkippedPasswordRequest(
  var new_password: String
)
