/*
 * Gson model for ownership details; copyLogo accepts either the copy_logo or the copyLogo key, and
 * any missing key stays null.
 */
package com.zalnonia.jioembibe.common.domain.model

import com.google.gson.annotations.SerializedName

data class OwnerInfo(
    @SerializedName("copy_logo", alternate = ["copyLogo"])
    var copyLogo: String?,
    @SerializedName("copyright")
    var copyright: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("teaser_key")
    var teaserKey: String?
)
