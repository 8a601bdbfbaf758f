/*
 * Groups the mark scheme of each question type: five QuestionType entries plus one
 * SubjectiveNumerical, with property names used as the JSON keys. Each present entry is parcelled
 * inline by calling its own writeToParcel, so no class name is stored. createFromParcel must
 * therefore call the matching CREATOR in the same slot order, and the last slot uses
 * SubjectiveNumerical, whose layout differs.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class QuestionTypeData(
    var FillInTheBlanks: QuestionType? = null,
    var SingleChoice: QuestionType? = null,
    var SubjectiveAnswer: QuestionType? = null,
    var TrueFalse: QuestionType? = null,
    var Integer : QuestionType? = null,
    var subjectiveNumerical: SubjectiveNumerical? = null
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by its own parcel data
    override fun writeToParcel(out: Parcel, flags: Int) {
        val fillInTheBlanks = FillInTheBlanks
        if (fillInTheBlanks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            fillInTheBlanks.writeToParcel(out, flags)
        }
        val singleChoice = SingleChoice
        if (singleChoice == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Nested values sit right after the flag. If only SingleChoice is present, the parcel
            // holds 0, then 1 and its four serialized values, then 0, 0, 0, 0.
            singleChoice.writeToParcel(out, flags)
        }
        val subjectiveAnswer = SubjectiveAnswer
        if (subjectiveAnswer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            subjectiveAnswer.writeToParcel(out, flags)
        }
        val trueFalse = TrueFalse
        if (trueFalse == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            trueFalse.writeToParcel(out, flags)
        }
        val integer = Integer
        if (integer == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            integer.writeToParcel(out, flags)
        }
        val numerical = subjectiveNumerical
        if (numerical == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // SubjectiveNumerical writes four plain ints with no inner flags, unlike the
            // QuestionType slots above.
            numerical.writeToParcel(out, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Text label for the last property is "SubjectiveNumerical", matching the other capitalised keys
    override fun toString(): String {
        return "QuestionTypeData(FillInTheBlanks=$FillInTheBlanks, SingleChoice=$SingleChoice, " +
            "SubjectiveAnswer=$SubjectiveAnswer, TrueFalse=$TrueFalse, Integer=$Integer, " +
            "SubjectiveNumerical=$subjectiveNumerical)"
    }

    companion object CREATOR : Parcelable.Creator<QuestionTypeData> {
        override fun createFromParcel(parcel: Parcel): QuestionTypeData {
            // Each flag is read before the nested create call, so a 0 moves straight on to the
            // next slot's flag without consuming any nested data.
            return QuestionTypeData(
                if (parcel.readInt() == 0) null else QuestionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuestionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuestionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuestionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else QuestionType.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SubjectiveNumerical.CREATOR.createFromParcel(parcel) else null
            )
        }

        /**
         * Returns a sized array of nulls for the framework to fill when it reads typed arrays.
         */
        override fun newArray(size: Int): Array<QuestionTypeData?> {
            return arrayOfNulls(size)
        }
    }
}
