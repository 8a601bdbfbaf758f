/*
 * Gson model pairing an id with its thumbnail and url, each nullable because any key may be
 * absent.
 */
package com.zalnonia.jioembibe.test_migrated.model.feedback

import com.google.gson.annotations.SerializedName

data class CooboData(
    @SerializedName("id")
    var id: String?,
    @SerializedName("thumb")
    var thumb: String?,
    @SerializedName("url")
    var url: String?
) {
    override fun toString(): String {
        return "CooboData(id=$id, thumb=$thumb, url=$url)"
    }
}
