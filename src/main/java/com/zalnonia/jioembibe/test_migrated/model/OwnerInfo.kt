/*
 * Parcelable holder for two nullable strings that are written to and read from a parcel in a fixed
 * order.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable

class OwnerInfo() : Parcelable {
    var copy_logo: String? = ""
    var copyright: String? = ""

    /**
     * Reads the fields in the same order writeToParcel writes them, and changing either order
     * swaps the two values.
     */
    constructor(parcel: Parcel) : this() {
        copy_logo = parcel.readString()
        copyright = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(copy_logo)
        parcel.writeString(copyright)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a companion named CREATOR to rebuild instances and arrays from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<OwnerInfo> {
        override fun createFromParcel(parcel: Parcel): OwnerInfo {
            return OwnerInfo(parcel)
        }

        override fun newArray(size: Int): Array<OwnerInfo?> {
            return arrayOfNulls(size)
        }
    }

}
