/*
 * Holds one entity's question statistics, filled from JSON through the Gson SerializedName keys
 * and passed between Android components as a Parcelable. writeToParcel writes the ten fields in
 * constructor order and hands the nested Question_type_count to its own writer.
 * CREATOR.createFromParcel reads the fields back in that same order. Parcel data is positional, so
 * both sequences must change together or every later value shifts.
 */
package com.zalnonia.jioembibe.test.domain.subject

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Entity_codes(
    @SerializedName("entity_type")
    private val entityType: String,
    @SerializedName("difficulty_level")
    private val difficultyLevel: String,
    @SerializedName("question_types")
    private val questionTypes: Int,
    @SerializedName("entity_name")
    private val entityName: String,
    @SerializedName("difficulty_level_std")
    private val difficultyLevelStd: Int,
    @SerializedName("difficulty_order")
    private val difficultyOrder: String,
    @SerializedName("question_type_count")
    private val questionTypeCount: Question_type_count,
    @SerializedName("ideal_time_level")
    private val idealTimeLevel: String,
    @SerializedName("ideal_time_level_std")
    private val idealTimeLevelStd: Int,
    @SerializedName("question_count")
    private val questionCount: Int
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Entity_codes> {
            override fun createFromParcel(parcel: Parcel): Entity_codes {
                // Arguments follow writeToParcel's order, and Question_type_count reads its own
                // flag and value ints in the middle of the stream, before idealTimeLevel is read.
                // Each readString()!! throws if the parcel holds a null string at that position.
                return Entity_codes(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    Question_type_count.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            // Returns an array of the requested size filled with nulls, which the platform fills
            // when it unparcels arrays of this type.
            override fun newArray(size: Int): Array<Entity_codes?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun toString(): String {
        return "Entity_codes(entity_type=$entityType, difficulty_level=$difficultyLevel, question_types=$questionTypes, entity_name=$entityName, difficulty_level_std=$difficultyLevelStd, difficulty_order=$difficultyOrder, question_type_count=$questionTypeCount, ideal_time_level=$idealTimeLevel, ideal_time_level_std=$idealTimeLevelStd, question_count=$questionCount)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(entityType)
        parcel.writeString(difficultyLevel)
        parcel.writeInt(questionTypes)
        parcel.writeString(entityName)
        parcel.writeInt(difficultyLevelStd)
        parcel.writeString(difficultyOrder)
        // The nested block is written inline with no presence flag, so the reader always expects
        // it to be there.
        questionTypeCount.writeToParcel(parcel, flags)
        parcel.writeString(idealTimeLevel)
        parcel.writeInt(idealTimeLevelStd)
        parcel.writeInt(questionCount)
    }
}
