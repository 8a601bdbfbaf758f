/*
 * Groups the nested link objects that Gson reads from one JSON object, with one nullable field per
 * key, such as comments, likes and text tracks.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * related is typed Any?, so Gson yields generic maps, lists, strings, numbers or booleans for it,
 * and callers must cast the value.
 */
data class Connections(
    @SerializedName("albums")
    var albums: Albums?,
    @SerializedName("available_albums")
    var availableAlbums: AvailableAlbums?,
    @SerializedName("available_channels")
    var availableChannels: AvailableChannels?,
    @SerializedName("comments")
    var comments: Comments?,
    @SerializedName("credits")
    var credits: Credits?,
    @SerializedName("likes")
    var likes: Likes?,
    @SerializedName("pictures")
    var pictures: Pictures?,
    @SerializedName("recommendations")
    var recommendations: Recommendations?,
    @SerializedName("related")
    var related: Any?,
    @SerializedName("texttracks")
    var texttracks: Texttracks?
)
