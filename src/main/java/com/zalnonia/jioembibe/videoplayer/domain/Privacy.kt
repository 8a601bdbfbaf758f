/*
 * Gson model of privacy settings: add and download are Boolean flags, while comments, embed and
 * view are strings. All of them are nullable.
 */
package com.zalnonia.jioembibe.videoplayer.domain

import com.google.gson.annotations.SerializedName

data class Privacy(

    @SerializedName("add")
	var add: Boolean?,

    @SerializedName("comments")
	var comments: String?,

    @SerializedName("download")
	var download: Boolean?,

    @SerializedName("embed")
	var embed: String?,

    @SerializedName("view")
	var view: String?
)
