/*
 * Holds a user record that Gson fills from JSON, matching each property to a snake_case key
 * through @SerializedName. Every property is nullable and mutable, so a key absent from the JSON
 * leaves that property null.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

/**
 * shortBio, skills and websites are typed with Any, so Gson fills them with its generic forms
 * (strings, numbers, maps, lists), and callers must cast them.
 */
data class User(
    @SerializedName("account")
    var account: String?,
    @SerializedName("available_for_hire")
    var availableForHire: Boolean?,
    @SerializedName("bio")
    var bio: String?,
    @SerializedName("can_work_remotely")
    var canWorkRemotely: Boolean?,
    @SerializedName("created_time")
    var createdTime: String?,
    @SerializedName("gender")
    var gender: String?,
    @SerializedName("link")
    var link: String?,
    @SerializedName("location")
    var location: String?,
    @SerializedName("location_details")
    var locationDetails: LocationDetails?,
    @SerializedName("metadata")
    var metadata: MetadataXX?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("pictures")
    var pictures: PicturesXXX?,
    @SerializedName("resource_key")
    var resourceKey: String?,
    @SerializedName("short_bio")
    var shortBio: Any?,
    @SerializedName("skills")
    var skills: List<Any>?,
    @SerializedName("uri")
    var uri: String?,
    @SerializedName("websites")
    var websites: List<Any>?
)
