/*
 * Latitude and longitude pair, each a nullable string, serialised by Gson under the same key
 * names.
 */
package com.zalnonia.jioembibe.common.domain.segment.eventparams

import com.google.gson.annotations.SerializedName

data class  Location(
        @SerializedName("latitude")
             var latitude: String?,
        @SerializedName("longitude")
             var longitude: String?)
