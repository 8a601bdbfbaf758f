/*
 * Maps a JSON asset with a name, a deeplink and three image URLs through Gson field names.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

/**
 * The name is read from either "name" or "Name"; url1x and url2x are private, so only url3x is
 * readable from outside, though Gson still fills all three by reflection.
 */
data class MonetisationAsset (
    @SerializedName(value = "name", alternate = ["Name"])
    var name: String? = null,

    @SerializedName(value = "deeplink_url")
    var deeplinkUrl: String? = null,

    @SerializedName(value = "url_1x")
    private var url1x: String? = null,

    @SerializedName(value = "url_2x")
    private var url2x: String? = null,

    @SerializedName(value = "url_3x")
    var url3x: String? = null)
