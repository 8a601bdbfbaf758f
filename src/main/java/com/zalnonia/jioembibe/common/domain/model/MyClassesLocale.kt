/*
 * Gson maps one language's version of the class content from JSON into this record, matching each
 * property by its serialized key.
 */
package com.zalnonia.jioembibe.common.domain.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class MyClassesLocale(

    @SerializedName("content")
    val content: MyClassesContent?,

    @SerializedName("isDefault_serve")
    val isDefaultServe: Boolean?,

    @SerializedName("language")
    val language: String?

)
