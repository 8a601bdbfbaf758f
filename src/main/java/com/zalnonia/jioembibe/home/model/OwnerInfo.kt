/*
 * Gson maps the "copy_logo" and "key" JSON fields, and either value may be null.
 */
package com.zalnonia.jioembibe.home.model

import com.google.gson.annotations.SerializedName

data class OwnerInfo(
    @SerializedName("copy_logo")
    val copyLogo: String?,
    @SerializedName("key")
    val key: String?
)
