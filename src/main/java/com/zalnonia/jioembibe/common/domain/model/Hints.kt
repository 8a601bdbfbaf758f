/*
 * Holds a hint's text and display order, read by Gson from the "body" and "display_order" keys,
 * and sent between Android components as a Parcelable.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Hints(
    @SerializedName("body") val body: String,
    @SerializedName("display_order") val display_order: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(body)
            writeString(display_order)
        }
    }

    class Creator : Parcelable.Creator<Hints> {
        override fun createFromParcel(parcel: Parcel): Hints {
            // Reads fields in the same order writeToParcel writes them; !! throws if either was
            // null.
            return Hints(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Hints?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Hints> = Creator()
    }
}
