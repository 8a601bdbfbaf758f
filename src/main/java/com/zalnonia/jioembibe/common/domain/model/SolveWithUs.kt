/*
 * Gson-mapped model pairing a list of Fibs with a text field, made Parcelable by hand so it can be
 * passed through intents and bundles.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SolveWithUs(

    @SerializedName("fibs")
    val fibs: List<Fibs>,

    @SerializedName("fibs_text")
    val fibs_text: String
): Parcelable {
    // Items are stored as a count followed by each item's own parcel data, without null markers
    constructor(parcel: Parcel) : this(
        List(parcel.readInt()) { Fibs.CREATOR.createFromParcel(parcel) },
       parcel.readString()!!) {
    }

    /**
     * Must write in the order the parcel constructor reads: list size, each Fibs inline, then
     * fibs_text; any reordering misreads the stream.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fibs.size)
        for (item in fibs) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(fibs_text)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the platform can find it by that field name when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<SolveWithUs> {
        override fun createFromParcel(parcel: Parcel): SolveWithUs {
            return SolveWithUs(parcel)
        }

        override fun newArray(size: Int): Array<SolveWithUs?> {
            return arrayOfNulls(size)
        }
    }
}
