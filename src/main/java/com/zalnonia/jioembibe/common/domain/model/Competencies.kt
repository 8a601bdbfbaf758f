/*
 * Wraps a single string list that Gson reads from the JSON key new_KG24673, and makes it
 * Parcelable so it can travel between Android components through CREATOR.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Competencies(
    @SerializedName("new_KG24673")
    val new_KG24673: List<String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Competencies> = object : Parcelable.Creator<Competencies> {
            override fun createFromParcel(parcel: Parcel): Competencies {
                return Competencies(parcel)
            }

            override fun newArray(size: Int): Array<Competencies?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * createStringArrayList reads back the list that writeToParcel stored with writeStringList,
     * and !! throws if the parcel holds a null list.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(new_KG24673)
    }
}
