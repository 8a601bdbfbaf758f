/*
 * Gson maps the JSON keys code, name, xpath, url and selected here, and SerializedName keeps those
 * keys if properties are renamed.
 */
package com.zalnonia.jioembibe.test_migrated.model

import com.google.gson.annotations.SerializedName

data class ChildResponse(

    @SerializedName("code")
    var code: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("xpath")
    var xpath: String,

    @SerializedName("url")
    var url: String,

    @SerializedName("selected")
    var selected: Boolean
)
