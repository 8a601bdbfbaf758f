/*
 * Wraps a map of string keys to question records, plus a success flag, with Parcelable written by
 * hand. The parcel constructor reads the map and then the flag, matching writeToParcel's order,
 * and CREATOR hands that constructor to the framework.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.LinkedTreeMap

data class QuestionSearchResponse(
    @SerializedName("result")
    var result:LinkedTreeMap<String,QuestionResponseResult>,
    @SerializedName("success")
    var success : Boolean

) : Parcelable {
    constructor(parcel: Parcel) : this(
        LinkedTreeMap<String,QuestionResponseResult>().also {
            // Fills the new map, using the question class's loader to rebuild its entries.
            parcel.readMap(it, QuestionResponseResult::class.java.classLoader)
        },
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeMap(result)
        // Stores the flag as 1 or 0, and the read side treats any nonzero value as true.
        parcel.writeInt(if (success) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionSearchResponse> {
        override fun createFromParcel(parcel: Parcel): QuestionSearchResponse {
            return QuestionSearchResponse(parcel)
        }

        override fun newArray(size: Int): Array<QuestionSearchResponse?> {
            return arrayOfNulls(size)
        }
    }



}
