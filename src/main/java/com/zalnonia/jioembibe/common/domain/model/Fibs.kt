/*
 * Holds Gson-mapped answers, competencies, hint and MathML flag, and sends them as a Parcelable
 * whose constructor must read fields in the exact order writeToParcel writes them.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Fibs(
        @SerializedName("answers")
        val answers: List<Answers>,
        @SerializedName("competencies")
        val competencies: List<String>,
        @SerializedName("hint")
        val hint: String,
        @SerializedName("is_MathML")
        val is_MathML: Boolean
) : Parcelable {
    /**
     * The non-null assertions throw if the list or hint was written as null.
     */
    constructor(source: Parcel) : this(
            // answers are stored as a count followed by each entry, without per-item markers
            List(source.readInt()) { Answers.CREATOR.createFromParcel(source) },
            source.createStringArrayList()!!,
            source.readString()!!,
            source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(this, flags)
        }
        writeStringList(competencies)
        writeString(hint)
        // Reading treats any nonzero int as true, so 1 gives true and 0 false.
        writeInt((if (is_MathML) 1 else 0))
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which Android looks up by name.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Fibs> = object : Parcelable.Creator<Fibs> {
            override fun createFromParcel(source: Parcel): Fibs =  Fibs(source)

            override fun newArray(size: Int): Array<Fibs?> = arrayOfNulls(size)
        }
    }
}
