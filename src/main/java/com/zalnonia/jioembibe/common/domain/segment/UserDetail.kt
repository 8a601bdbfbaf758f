/*
 * Holds a user's profile as a mutable record mapped by Gson, with each JSON key taken from the
 * SerializedName on the backing field.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.google.gson.annotations.SerializedName

/**
 * Only the string fields have defaults, which are empty strings. Kotlin callers must pass id, both
 * type ids and both verified flags; every one of these may be null except id.
 */
data class UserDetail(

    @field:SerializedName("id")
    var id: Int,

    @field:SerializedName("email")
    var email: String? = "",

    @field:SerializedName("mobile")
    var mobile: String? = "",

    @field:SerializedName("deviceId")
    var deviceId: String? = "",

    @field:SerializedName("first_name")
    var first_name: String? = "",

    @field:SerializedName("last_name")
    var last_name: String? = "",

    @field:SerializedName("org_id")
    var org_id: String? = "",

    @field:SerializedName("user_type_id")
    var user_type_id: Int?,

    @field:SerializedName("country_code_id")
    var country_code_id: Int?,

    @field:SerializedName("email_verified")
    var email_verified: Boolean?,

    @field:SerializedName("mobile_verified")
    var mobile_verified: Boolean?
)
