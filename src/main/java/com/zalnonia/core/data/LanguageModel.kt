package com.zalnonia.core.data

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LanguageModel(
    var displayName: String,

    var subTitle: String,

    var languageCode: String,

    var type:String? = null
): Parcelable {
    // Written by hand as @Parcelize would generate it; the build has no parcelize compiler plugin.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayName)
        dest.writeString(subTitle)
        dest.writeString(languageCode)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<LanguageModel> {
        override fun createFromParcel(source: Parcel) =
            LanguageModel(source.readString()!!, source.readString()!!, source.readString()!!, source.readString())

        override fun newArray(size: Int) = arrayOfNulls<LanguageModel>(size)
    }
}
