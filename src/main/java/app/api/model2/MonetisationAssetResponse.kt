/*
 * Maps a JSON response into three asset lists under the awards, patents and featured keys.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * All parameters have defaults, so Kotlin emits a no-argument constructor and a missing key leaves
 * an empty list rather than null.
 */
data class MonetisationAssetResponse (

        @SerializedName("awards")
        var awards: ArrayList<MonetisationAsset> = arrayListOf(),

        @SerializedName("patents")
        var patents: ArrayList<MonetisationAsset> = arrayListOf(),

        @SerializedName("featured")
        var featured: ArrayList<MonetisationAsset> = arrayListOf()
)
