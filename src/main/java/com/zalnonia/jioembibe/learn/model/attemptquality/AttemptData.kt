/*
 * Gson-mapped attempt-quality entry holding four strings under the keys text, gif, coobo and
 * value.
 */
package com.zalnonia.jioembibe.learn.model.attemptquality

import com.google.gson.annotations.SerializedName

data class AttemptData(
    @SerializedName("text")
    val text: String,
    @SerializedName("gif")
    val gif:String,
    @SerializedName("coobo")
    val coobo:String,
    @SerializedName("value")
    val value:String
)
