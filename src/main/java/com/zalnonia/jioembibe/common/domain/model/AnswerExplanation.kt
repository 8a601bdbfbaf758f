/*
 * Carries a question's video link, concept entries and answer options, read from JSON and passed
 * through Parcels. Each list is written as its size followed by its items, and the Parcel
 * constructor reads them back in the same order, so both sides must change together.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AnswerExplanation(
    @SerializedName("video_url")
    val video_url: String,
    @SerializedName("concepts_data")
    val concepts_data: List<ConceptsData>,
    @SerializedName("answers")
    val answers: List<Answers>
) : Parcelable {
    /**
     * A null video_url in the parcel makes the !! throw. Each List(readInt()) call reads one count
     * and then that many items.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        List(parcel.readInt()) { ConceptsData.CREATOR.createFromParcel(parcel) },
        List(parcel.readInt()) { Answers.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(video_url)
        // The concept count comes before the concepts so the reader stops before the answers
        // block. For example, three concepts write 3 and then three entries.
        parcel.writeInt(concepts_data.size)
        for (data in concepts_data) {
            data.writeToParcel(parcel, flags)
        }
        // The answers get their own count because their number is independent of the concept
        // count.
        parcel.writeInt(answers.size)
        for (answer in answers) {
            answer.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AnswerExplanation> {
        override fun createFromParcel(parcel: Parcel): AnswerExplanation {
            return AnswerExplanation(parcel)
        }

        override fun newArray(size: Int): Array<AnswerExplanation?> {
            return arrayOfNulls(size)
        }
    }
}
