/*
 * Holds one video record that Gson parses from JSON. Each snake_case key is mapped through
 * @SerializedName to a camelCase property. Nested objects such as pictures, privacy, stats,
 * transcode and user become their own types. Fields typed Any? take whatever Gson builds for that
 * key, with no fixed shape.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var, so a key that is missing or null in the JSON leaves that
 * property null instead of failing the parse. Callers must null-check before use, for example
 * duration or width before any arithmetic. As a data class, equality and copy cover all of its
 * properties.
 */
data class VimeoVideosResponse(
    @SerializedName("app")
    var app: App?,
    @SerializedName("categories")
    var categories: List<Any?>?,
    @SerializedName("content_rating")
    var contentRating: List<String>?,
    @SerializedName("created_time")
    var createdTime: String?,
    @SerializedName("description")
    var description: Any?,
    @SerializedName("download")
    var download: List<Download>?,
    @SerializedName("duration")
    var duration: Int?,
    @SerializedName("embed")
    var embed: Embed?,
    @SerializedName("files")
    var files: List<File>?,
    @SerializedName("height")
    var height: Int?,
    @SerializedName("language")
    var language: Any?,
    @SerializedName("last_user_action_event_date")
    var lastUserActionEventDate: String?,
    @SerializedName("license")
    var license: Any?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("metadata")
    var metadata: Metadata?,
    @SerializedName("modified_time")
    var modifiedTime: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("parent_folder")
    var parentFolder: Any?,
    @SerializedName("pictures")
    var pictures: Pictures?,
    @SerializedName("privacy")
    var privacy: Privacy?,
    @SerializedName("release_time")
    var releaseTime: String?,
    @SerializedName("resource_key")
    var resourceKey: String?,
    @SerializedName("review_page")
    var reviewPage: ReviewPage?,
    @SerializedName("stats")
    var stats: Stats?,
    @SerializedName("status")
    var status: String?,
    @SerializedName("tags")
    var tags: List<Any?>?,
    @SerializedName("transcode")
    var transcode: Transcode?,
    @SerializedName("type")
    var type: String?,
    @SerializedName("upload")
    var upload: Upload?,
    @SerializedName("uri")
    var uri: String?,
    @SerializedName("user")
    var user: User?,
    @SerializedName("width")
    var width: Int?
)
