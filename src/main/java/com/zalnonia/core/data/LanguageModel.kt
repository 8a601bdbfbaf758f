/*
 * A parcelable language entry with display name, subtitle, code and an optional, null-by-default
 * type.
 */
package com.zalnonia.core.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageModel(
    var displayName: String,

    var subTitle: String,

    var languageCode: String,

    var type:String? = null
): Parcelable
