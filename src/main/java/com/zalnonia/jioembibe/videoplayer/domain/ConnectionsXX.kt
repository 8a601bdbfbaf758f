/*
 * Maps a JSON object of connection entries, one per key, into nested model objects using Gson's
 * SerializedName annotations.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and mutable, so a key missing from the JSON leaves its field null and
 * callers must null-check before use. Gson matches each field by its SerializedName string rather
 * than by the Kotlin property name.
 */
data class ConnectionsXX(
    @SerializedName("albums")
    var albums: AlbumsX?,
    @SerializedName("appearances")
    var appearances: Appearances?,
    @SerializedName("channels")
    var channels: Channels?,
    @SerializedName("feed")
    var feed: Feed?,
    @SerializedName("folders_root")
    var foldersRoot: FoldersRoot?,
    @SerializedName("followers")
    var followers: Followers?,
    @SerializedName("following")
    var following: Following?,
    @SerializedName("groups")
    var groups: Groups?,
    @SerializedName("likes")
    var likes: LikesX?,
    @SerializedName("membership")
    var membership: Membership?,
    @SerializedName("moderated_channels")
    var moderatedChannels: ModeratedChannels?,
    @SerializedName("pictures")
    var pictures: PicturesXX?,
    @SerializedName("portfolios")
    var portfolios: Portfolios?,
    @SerializedName("shared")
    var shared: Shared?,
    @SerializedName("teams")
    var teams: Teams?,
    @SerializedName("videos")
    var videos: VideosX?
)
