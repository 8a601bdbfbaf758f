/*
 * Gson maps the four snake_case ownership keys onto these nullable String properties, leaving any
 * missing key null.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class OwnerInfo(
    @SerializedName("copy_logo")
    var copyLogo: String?,
    @SerializedName("copyright")
    var copyright: String?,
    @SerializedName("key")
    var key: String?,
    @SerializedName("teaser_key")
    var teaserKey: String?
)
