/*
 * Holds one solve-with-us step parsed from JSON through Gson's SerializedName keys and sends it
 * between Android components as a Parcelable. The Parcel constructor and writeToParcel must keep
 * the same field order: marks, the nested SolveWithUs, a count-prefixed StepMetaTag list, then
 * text.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AllSwuSteps(
    @SerializedName("marks")
    val marks: String="0",
    @SerializedName("solve_with_us")
    val solve_with_us: SolveWithUs,
    @SerializedName("step_meta_tag")
    val step_meta_tag: List<StepMetaTag>,
    @SerializedName("text")
    val text: String
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The !! on both strings
     * throws if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        SolveWithUs.CREATOR.createFromParcel(parcel),
        List(parcel.readInt()) { StepMetaTag.CREATOR.createFromParcel(parcel) },
        parcel.readString()!!
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(marks)
        solve_with_us.writeToParcel(parcel, flags)
        // The count is written before the tags so the reader's List(size) knows how many to read.
        // For example, two tags write 2 and then two tag blocks.
        parcel.writeInt(step_meta_tag.size)
        for (tag in step_meta_tag) {
            tag.writeToParcel(parcel, flags)
        }
        parcel.writeString(text)
    }

    companion object CREATOR : Parcelable.Creator<AllSwuSteps> {
        override fun createFromParcel(parcel: Parcel): AllSwuSteps {
            return AllSwuSteps(parcel)
        }

        override fun newArray(size: Int): Array<AllSwuSteps?> {
            return arrayOfNulls(size)
        }
    }

}
