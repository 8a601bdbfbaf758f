/*
 * Holds one chapter entry as parsed by Gson, using the SerializedName keys where given, and makes
 * it Parcelable so it can be passed between Android components. A Parcel stores no field names, so
 * writeToParcel and CREATOR.createFromParcel must handle the properties in the same order and with
 * the same types. Adding, removing or reordering a property means changing both in step.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChapterDetails(
    var isSelected: Boolean = false,
    var code: String? = null,
    var name: String = "",
    @SerializedName("display_name") var display_name: String = "",
    var chapter_name: String? = null,
    var no_of_questions: Int = 0,
    @SerializedName("subject_name") var subject_name: String = "",
    var thumb: String? = null,
    var chapter_learnpath: String = "",
    @SerializedName("display_name_locale") val displayNameLocale: HashMap<String, String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChapterDetails> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ChapterDetails {
                // Arguments are read in the order writeToParcel wrote them. The !! reads match the
                // non-null String properties, which are never written as null.
                return ChapterDetails(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    // Entry count followed by alternating keys and values
                    parcel.readInt().let { size ->
                        HashMap<String?, String?>(size).apply {
                            // Each pass reads a key and then its value, matching the forEach in
                            // writeToParcel. A size of 0 reads no further strings and leaves the
                            // map empty.
                            repeat(size) { put(parcel.readString(), parcel.readString()) }
                        }
                    } as HashMap<String, String>
                )
            }

            override fun newArray(size: Int): Array<ChapterDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The Boolean is stored as an int, and the reader treats any nonzero value as true.
        out.writeInt(if (isSelected) 1 else 0)
        out.writeString(code)
        out.writeString(name)
        out.writeString(display_name)
        out.writeString(chapter_name)
        out.writeInt(no_of_questions)
        out.writeString(subject_name)
        out.writeString(thumb)
        out.writeString(chapter_learnpath)
        // The count goes first so the reader knows how many pairs follow. For example, a two-entry
        // map writes 2 and then four strings.
        out.writeInt(displayNameLocale.size)
        displayNameLocale.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }
}
