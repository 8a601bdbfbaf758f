/*
 * Carries a test's instruction code, version and text. Gson parses it, and it can be passed
 * between Android components as a Parcelable.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TestInstructionData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("version")
    val version: String? = null,
    @SerializedName("instruction_for_test")
    val instruction_for_test: String? = null
) : Parcelable {
    /**
     * Reads the three strings in the same order that writeToParcel writes them. Changing either
     * order without the other swaps the fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(version)
        parcel.writeString(instruction_for_test)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, which Android looks up by that name to rebuild instances
     * from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TestInstructionData> {
        override fun createFromParcel(parcel: Parcel): TestInstructionData {
            return TestInstructionData(parcel)
        }

        override fun newArray(size: Int): Array<TestInstructionData?> {
            return arrayOfNulls(size)
        }
    }
}
