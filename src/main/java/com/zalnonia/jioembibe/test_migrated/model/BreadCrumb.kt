/*
 * Holds one breadcrumb entry that Gson fills from JSON keys, mapping test_url to testUrl; every
 * field is nullable.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class BreadCrumb(
    @SerializedName("name")
    var name: String?,

    @SerializedName("type")
    var type: String?,

    @SerializedName("url")
    var url: String?,

    @SerializedName("test_url")
    var testUrl: String?,

    @SerializedName("xpath")
    var xpath: String?
)
