/*
 * Reads a response whose only field, result, is null when the key is absent.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

data class OtpResponse(@SerializedName("result")
                       var result: String?){}
