/*
 * Carries test instruction data for up to eleven languages, one nullable TestInstructionData slot
 * per language key read by Gson, and implements Parcelable so it can be passed between Android
 * components. The secondary constructor reads the slots back in the same order writeToParcel
 * writes them, and CREATOR is what Android uses to rebuild the object.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BundleDetails(
    @SerializedName("en")
    var en: TestInstructionData? = null,

    @SerializedName("hi")
    var hi: TestInstructionData? = null,

    @SerializedName("bn")
    var bn: TestInstructionData? = null,

    @SerializedName("gu")
    var gu: TestInstructionData? = null,

    @SerializedName("kn")
    var kn: TestInstructionData? = null,

    @SerializedName("ml")
    var ml: TestInstructionData? = null,

    @SerializedName("mr")
    var mr: TestInstructionData? = null,

    @SerializedName("or")
    var or: TestInstructionData? = null,

    @SerializedName("pa")
    var pa: TestInstructionData? = null,

    @SerializedName("ta")
    var ta: TestInstructionData? = null,

    @SerializedName("te")
    var te: TestInstructionData? = null

) : Parcelable {
    /**
     * Reads the slots in write order, en through te; changing the order on either side would put
     * each language's data into another language's slot. TestInstructionData's class loader lets
     * the nested Parcelable be found, and a slot written as null reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader),
        parcel.readParcelable(TestInstructionData::class.java.classLoader)
    ) {
    }

    /**
     * writeParcelable also records null slots, so the reader always finds eleven entries in order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(en, flags)
        parcel.writeParcelable(hi, flags)
        parcel.writeParcelable(bn, flags)
        parcel.writeParcelable(gu, flags)
        parcel.writeParcelable(kn, flags)
        parcel.writeParcelable(ml, flags)
        parcel.writeParcelable(mr, flags)
        parcel.writeParcelable(or, flags)
        parcel.writeParcelable(pa, flags)
        parcel.writeParcelable(ta, flags)
        parcel.writeParcelable(te, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the unparcelling factory through a static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<BundleDetails> {
        override fun createFromParcel(parcel: Parcel): BundleDetails {
            return BundleDetails(parcel)
        }

        /**
         * Returns an array of nulls that the platform fills when unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<BundleDetails?> {
            return arrayOfNulls(size)
        }
    }
}
