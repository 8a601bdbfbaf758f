package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Schedule() : Parcelable {
    @SerializedName("starts_at")
    var startsAt: String = ""
        get() = getDefaultString(field)

    @SerializedName("locks_at")
    var locksAt: String = ""
        get() = getDefaultString(field)

    @SerializedName("stops_at")
    var stopsAt: String = ""
        get() = getDefaultString(field)

    @SerializedName("solutions_public_at")
    var solutionsPublicAt: String = ""
        get() = getDefaultString(field)

    @SerializedName("live_status")
    var liveStatus: String = ""
        get() = getDefaultString(field)

    @SerializedName("is_result_available")
    var isResultAvailable: Boolean = false

    /**
     * These two have no SerializedName, so Gson matches JSON keys spelled exactly as the property
     * names, and they may hold null.
     */
    var copyright: String? = ""
    var copy_logo: String? = ""

    private fun getDefaultString(value: String): String {
        return value
    }

    private fun getDefaultInt(value: Int): Int {
        return value
    }

    private fun getDefaultDouble(value: Double): Double {
        return value
    }

    constructor(parcel: Parcel) : this() {
        // orEmpty turns a null string read from the parcel into "", keeping these properties
        // non-null.
        startsAt = parcel.readString().orEmpty()
        locksAt = parcel.readString().orEmpty()
        stopsAt = parcel.readString().orEmpty()
        solutionsPublicAt = parcel.readString().orEmpty()
        liveStatus = parcel.readString().orEmpty()
        // The boolean is carried as an int: 1 reads back as true, any other value as false.
        isResultAvailable = parcel.readInt() == 1
        copyright = parcel.readString()
        copy_logo = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startsAt)
        parcel.writeString(locksAt)
        parcel.writeString(stopsAt)
        parcel.writeString(solutionsPublicAt)
        parcel.writeString(liveStatus)
        parcel.writeInt(if (isResultAvailable) 1 else 0)
        parcel.writeString(copyright)
        parcel.writeString(copy_logo)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through a static field named CREATOR, which the companion's name
     * supplies.
     */
    companion object CREATOR : Parcelable.Creator<Schedule> {
        override fun createFromParcel(parcel: Parcel): Schedule {
            return Schedule(parcel)
        }

        override fun newArray(size: Int): Array<Schedule?> {
            return arrayOfNulls(size)
        }
    }
}
