/*
 * Holds summary statistics of difficulty levels. Gson reads them from JSON through the snake_case
 * keys, and Android components pass them around as a Parcelable. writeToParcel and
 * createFromParcel must handle the four values in the same order (avg, maximum, minimum, std),
 * each as a flag then a value. Changing one side without the other shifts every later read.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DifficultyLevel(
    @SerializedName("avg_difficulty_level")
    var avgDifficultyLevel: Double?,
    @SerializedName("maximum_difficulty_level")
    var maximumDifficultyLevel: Int?,
    @SerializedName("minimum_difficulty_level")
    var minimumDifficultyLevel: Int?,
    @SerializedName("std_difficulty_level")
    var stdDifficultyLevel: Double?
) : Parcelable {

    // Each nullable value is written as a presence flag (0/1) followed by the value
    override fun writeToParcel(out: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, because a mutable
        // property could change between the null check and the write.
        val avgDifficultyLevel = this.avgDifficultyLevel
        if (avgDifficultyLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(avgDifficultyLevel)
        }
        val maximumDifficultyLevel = this.maximumDifficultyLevel
        if (maximumDifficultyLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(maximumDifficultyLevel)
        }
        val minimumDifficultyLevel = this.minimumDifficultyLevel
        if (minimumDifficultyLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(minimumDifficultyLevel)
        }
        val stdDifficultyLevel = this.stdDifficultyLevel
        if (stdDifficultyLevel == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(stdDifficultyLevel)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DifficultyLevel> {
        override fun createFromParcel(parcel: Parcel): DifficultyLevel {
            // Arguments are evaluated left to right, so each flag is read just before its value.
            // For avg 2.5 and max null, the parcel begins 1, 2.5, 0, and avg comes back as 2.5 and
            // max as null.
            return DifficultyLevel(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<DifficultyLevel?> {
            return arrayOfNulls(size)
        }
    }
}
