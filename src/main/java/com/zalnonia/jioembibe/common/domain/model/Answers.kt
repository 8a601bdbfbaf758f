/*
 * One answer option with its code, body text, optional explanation and correctness flag, mapped to
 * JSON keys and written to a Parcel.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Answers(
    @SerializedName("code")
    val code: String,
    @SerializedName("body")
    val body: String,
    @SerializedName("explanation")
    var explanation: String? = null,
    @SerializedName("is_correct")
    val is_correct: Boolean
) : Parcelable {
    /**
     * The read order must match writeToParcel: code, body, explanation, is_correct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(body)
        parcel.writeString(explanation)
        // The Parcel stores the Boolean as an int: true writes 1, and the reader maps any nonzero
        // value back to true.
        parcel.writeInt(if (is_correct) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Answers> {
        override fun createFromParcel(parcel: Parcel): Answers {
            return Answers(parcel)
        }

        override fun newArray(size: Int): Array<Answers?> {
            return arrayOfNulls(size)
        }
    }
}
