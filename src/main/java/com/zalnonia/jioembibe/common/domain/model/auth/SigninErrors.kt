/*
 * Gson-bound sign-in error lists; a missing key leaves its list null.
 */
package com.zalnonia.jioembibe.common.domain.model.auth

import com.google.gson.annotations.SerializedName

data class SigninErrors(
    @SerializedName("login")
    var login: List<String>?,
    @SerializedName("message")
    var message: List<String>?
)
