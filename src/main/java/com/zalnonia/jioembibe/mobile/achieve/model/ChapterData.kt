/*
 * Holds one chapter entry that Gson can fill from JSON and that Android can pass between
 * components as a Parcelable. The Creator and writeToParcel must handle the same fields in the
 * same order.
 */
package com.zalnonia.jioembibe.mobile.achieve.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChapterData(
    var isSelected: Boolean = false,
    @SerializedName("bg_thumb")
    val bgThumb: String,
    @SerializedName("code")
    val code: String,
    @SerializedName("name")
    val name: String,
    var subjectName: String,
    var chapterSelected: Boolean = false
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChapterData> = Creator()
    }

    class Creator : Parcelable.Creator<ChapterData> {
        override fun createFromParcel(source: Parcel): ChapterData {
            // Reads the fields in the exact order writeToParcel writes them. Booleans are stored
            // as ints, where any nonzero value means true. A null string makes the !! check throw.
            return ChapterData(
                source.readInt() != 0,
                source.readString()!!,
                source.readString()!!,source.readString()!!,
                source.readString()!!,source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<ChapterData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Any change to the order or number of writes here needs the same change in
        // createFromParcel.
        dest.writeInt(if(isSelected) 1 else 0)
        dest.writeString(bgThumb)
        dest.writeString(code)
        dest.writeString(name)
        dest.writeString(subjectName)
        dest.writeInt(if(chapterSelected) 1 else 0)
    }
}
