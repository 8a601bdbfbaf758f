/*
 * Stores an optional count for each of five question types, read from JSON keys and carried
 * through Parcel. writeToParcel encodes each field as a flag, 0 for null and 1 otherwise, and
 * writes the value only when it is present. createFromParcel undoes this field by field in the
 * same order. A null field therefore takes one int in the parcel and a set field takes two.
 */
package com.zalnonia.jioembibe.test.domain.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Question_type_count(
        @SerializedName("SingleChoice")
    private val singleChoice: Int? = null,
        @SerializedName("FillInTheBlanks")
    private val fillInTheBlanks: Int? = null,
        @SerializedName("TrueFalse")
        private val trueFalse: Int? = null,
        @SerializedName("SubjectiveAnswer")
    private val subjectiveAnswer: Int? = null,
        @SerializedName("SubjectiveNumerical")
    private val subjectiveNumerical: Int? = null) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Question_type_count> {
            override fun createFromParcel(parcel: Parcel): Question_type_count {
                // Each argument reads the flag first. For singleChoice = 7 the stream holds 1, 7
                // and yields 7. A null field holds only 0, so no value is read and the next
                // field's flag follows at once.
                return Question_type_count(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
                )
            }

            override fun newArray(size: Int): Array<Question_type_count?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Question_type_count(singleChoice=$singleChoice, fillInTheBlanks=$fillInTheBlanks, trueFalse=$trueFalse, subjectiveAnswer=$subjectiveAnswer, subjectiveNumerical=$subjectiveNumerical)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag keeps a real count of 0 apart from an absent one, because writing the bare
        // value would make the two look the same.
        if (singleChoice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(singleChoice)
        }
        if (fillInTheBlanks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(fillInTheBlanks)
        }
        if (trueFalse == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(trueFalse)
        }
        if (subjectiveAnswer == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectiveAnswer)
        }
        if (subjectiveNumerical == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectiveNumerical)
        }
    }
}
