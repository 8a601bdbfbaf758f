/*
 * Holds a test's difficulty label and statistics, its per-subject breakdown, question count and
 * total time, read from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the fields in the same order. Each nullable
 * non-string field is preceded by an int flag, 0 for null and 1 for present, and the subject list
 * also writes its size before its items. CREATOR rebuilds an instance through the Parcel
 * constructor.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class TestFormat(
    var difficulty_level: String? = null,
    var difficulty_level_stats: DifficultyLevel? = null,
    @SerializedName("subject")
    var subjects: ArrayList<ChapterSubject>? = null,
    @SerializedName("total_questions")
    val totalQuestions: Int? = null,
    @SerializedName("total_time")
    val totalTime: Int? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes, so a change to either side must be mirrored
     * in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else DifficultyLevel.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else {
            // Size followed by the subjects, written without per-item markers
            val size = parcel.readInt()
            // For example, the values 1, 2 and then two subject records give a two-item list, and
            // a leading 0 gives null with nothing more read.
            ArrayList<ChapterSubject>(size).apply {
                repeat(size) { add(ChapterSubject.CREATOR.createFromParcel(parcel)) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeString accepts null itself, so this field needs no presence flag before it.
        parcel.writeString(difficulty_level)
        if (difficulty_level_stats == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            difficulty_level_stats?.writeToParcel(parcel, flags)
        }
        if (subjects == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            val data: ArrayList<ChapterSubject>? = subjects
            // The constructor reads this count back to know how many subject records follow.
            parcel.writeInt(data!!.size)
            data.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (totalQuestions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // totalQuestions is a val, so after the null check it is smart-cast to Int.
            parcel.writeInt(totalQuestions)
        }
        if (totalTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalTime)
        }
    }

    /**
     * The companion is named CREATOR so that the Parcelable machinery finds the static CREATOR
     * field it looks up.
     */
    companion object CREATOR : Parcelable.Creator<TestFormat> {
        override fun createFromParcel(parcel: Parcel): TestFormat {
            return TestFormat(parcel)
        }

        override fun newArray(size: Int): Array<TestFormat?> {
            return arrayOfNulls(size)
        }
    }
}
