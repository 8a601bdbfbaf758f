/*
 * Carries the mark scheme and question count of one question type. The property names double as
 * the JSON keys, and the four values are parcelled in declaration order.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuestionType(
    var negative_marks: Number? = null,
    var partial_mark: Number? = null,
    var positive_marks: Number? = null,
    var question_count: Number? = null
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each value goes through Java serialization, which keeps a null and the number's concrete
        // class, so reading back with readSerializable in the same order restores it.
        out.writeSerializable(negative_marks)
        out.writeSerializable(partial_mark)
        out.writeSerializable(positive_marks)
        out.writeSerializable(question_count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionType> {
        override fun createFromParcel(parcel: Parcel): QuestionType {
            return QuestionType(
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?,
                parcel.readSerializable() as Number?
            )
        }

        override fun newArray(size: Int): Array<QuestionType?> {
            return arrayOfNulls(size)
        }
    }
}
