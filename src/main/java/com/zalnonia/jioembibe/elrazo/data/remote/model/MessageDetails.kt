/*
 * Content of one message as Gson reads it, including its list of Cta entries; cancelable and
 * is_cancellable are separate JSON keys mapped to two independent booleans.
 */
package com.zalnonia.jioembibe.elrazo.data.remote.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class MessageDetails(
    @SerializedName("body")
    val body: String,
    @SerializedName("cancelable")
    val cancelable: Boolean,
    @SerializedName("ctas")
    val ctas: List<Cta>,
    @SerializedName("description")
    val description: String,
    @SerializedName("image")
    val image: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("is_cancellable")
    val isCancellable: Boolean,
    @SerializedName("type")
    val type: String
)
