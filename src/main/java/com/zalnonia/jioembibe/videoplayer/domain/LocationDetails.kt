/*
 * Gson fills a location from snake_case JSON keys, and only formattedAddress is typed as String.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Each Any? property gets whatever Gson builds for the JSON value, such as a String, a Double for
 * numbers, or null, so check its type before use.
 */
data class LocationDetails(
    @SerializedName("city")
    var city: Any?,
    @SerializedName("country")
    var country: Any?,
    @SerializedName("country_iso_code")
    var countryIsoCode: Any?,
    @SerializedName("formatted_address")
    var formattedAddress: String?,
    @SerializedName("latitude")
    var latitude: Any?,
    @SerializedName("longitude")
    var longitude: Any?,
    @SerializedName("neighborhood")
    var neighborhood: Any?,
    @SerializedName("state")
    var state: Any?,
    @SerializedName("state_iso_code")
    var stateIsoCode: Any?,
    @SerializedName("sub_locality")
    var subLocality: Any?
)
