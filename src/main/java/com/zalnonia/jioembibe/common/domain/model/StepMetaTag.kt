/*
 * Gson-mapped step metadata (competencies, difficulty, ideal time and concepts) that is also
 * Parcelable. The parcel constructor and writeToParcel form one fixed field sequence, so both must
 * change together.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StepMetaTag(

    @SerializedName("competencies")
    val competencies: Competencies,

    @SerializedName("difficulty_level")
    val difficulty_level: Int = 0,

    @SerializedName("ideal_time")
    val ideal_time: String,

    @SerializedName("primary_concept")
    val primary_concept: String,

    @SerializedName("secondary_concept")
    val secondary_concept: List<String>
) : Parcelable {
    /**
     * Reads competencies inline through Competencies.CREATOR, then the int, two strings and the
     * string list, mirroring writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        Competencies.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    /**
     * Competencies is written inline with no null marker, so it must be non-null and read back
     * directly with its CREATOR.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        competencies.writeToParcel(parcel, flags)
        parcel.writeInt(difficulty_level)
        parcel.writeString(ideal_time)
        parcel.writeString(primary_concept)
        // Writes a count then each string; createStringArrayList reads it back as an ArrayList.
        parcel.writeStringList(secondary_concept)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StepMetaTag> {
        override fun createFromParcel(parcel: Parcel): StepMetaTag {
            return StepMetaTag(parcel)
        }

        override fun newArray(size: Int): Array<StepMetaTag?> {
            return arrayOfNulls(size)
        }
    }
}
