/*
 * Pairs a code string with a type string, filled by Gson and made Parcelable so the pair can
 * travel between Android components through CREATOR.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConceptsData(
    @SerializedName("code")
    val code: String,
    @SerializedName("type")
    val type: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConceptsData> = object : Parcelable.Creator<ConceptsData> {
            override fun createFromParcel(parcel: Parcel): ConceptsData {
                return ConceptsData(parcel)
            }

            override fun newArray(size: Int): Array<ConceptsData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads code and then type, matching the order writeToParcel uses. Swapping either sequence
     * would quietly exchange the two values, because both are strings, and !! throws on a null
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(type)
    }
}
