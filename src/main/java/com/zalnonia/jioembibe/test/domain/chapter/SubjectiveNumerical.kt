/*
 * Holds the mark scheme and question count for subjective numerical questions as four non-null
 * ints, parcelled as four plain ints with no presence flags.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SubjectiveNumerical(
    val negative_marks: Int,
    val partial_mark: Int,
    val positive_marks: Int,
    val question_count: Int
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(negative_marks)
        out.writeInt(partial_mark)
        out.writeInt(positive_marks)
        out.writeInt(question_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubjectiveNumerical> {
        override fun createFromParcel(parcel: Parcel): SubjectiveNumerical {
            // Reads the ints back in declaration order. Swapping any two writes or reads would
            // silently exchange values such as negative and positive marks.
            return SubjectiveNumerical(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubjectiveNumerical?> {
            return arrayOfNulls(size)
        }
    }
}
