/*
 * Describes one subject, with its display fields and an optional list of Entity_codes, filled from
 * JSON and passed through Parcel. isSelected is a mutable flag kept separate from the JSON-backed
 * selected, and both travel as 1 or 0 ints. writeToParcel and createFromParcel walk the fields in
 * the same order, nesting each Entity_codes element's own layout inside the list block.
 */
package com.zalnonia.jioembibe.test.domain.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SubjectData(
    var isSelected: Boolean,
    @SerializedName("selected")
    private val selected: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("entity_codes")
    private val entityCodes: ArrayList<Entity_codes>?,
    @SerializedName("sequence")
    private val sequence: Int,
    @SerializedName("subject_thumb")
    val subjectThumb: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SubjectData> {
            override fun createFromParcel(parcel: Parcel): SubjectData {
                // Any nonzero int reads back as true for the two Boolean fields.
                return SubjectData(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    // a presence flag, then the element count, then the elements
                    parcel.readInt().let { if (it == 0) null else { val size = parcel.readInt(); ArrayList<Entity_codes>(size).apply { repeat(size) { this.add((Entity_codes.CREATOR.createFromParcel(parcel))) } } } },
                    parcel.readInt(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<SubjectData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "SubjectData(isSelected=$isSelected, selected=$selected, name=$name, display_name=$displayName, entity_codes=$entityCodes, sequence=$sequence, subject_thumb=$subjectThumb)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeString(name)
        parcel.writeString(displayName)
        // Two elements write 1, 2 and then each element's fields. An empty list writes 1, 0. Null
        // writes only 0, and the reader then returns null without reading a count.
        if (entityCodes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(entityCodes.size)
            for (arrayValue in entityCodes) {
                arrayValue.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(sequence)
        // This field is nullable, so it is read back without a non-null assertion and a null
        // thumbnail round-trips.
        parcel.writeString(subjectThumb)
    }
}
