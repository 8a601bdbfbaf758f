/*
 * Groups a subject's chapters with its names, question count, question type data and localized
 * display names, and makes the whole tree Parcelable. writeToParcel writes the chapter count and
 * then each ChapterDetails inline, followed by the subject's own fields. createFromParcel reads
 * them back in that order and calls ChapterDetails.CREATOR once for each counted chapter. Nested
 * objects are written without headers, so changing how ChapterDetails or QuestionTypeData is
 * parceled also changes this layout.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChapterSubject(
    @SerializedName("chapter") var chapter: ArrayList<ChapterDetails>,
    @SerializedName("display_name") val display_name: String,
    @SerializedName("name") val name: String,
    @SerializedName("no_of_questions") val no_of_questions: Int,
    @SerializedName("question_type_data") val question_type_data: QuestionTypeData,
    @SerializedName("subject_learnpath") val subject_learnpath: String,
    @SerializedName("display_name_locale") val displayNameLocale: HashMap<String, String>
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChapterSubject> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ChapterSubject {
                return ChapterSubject(
                    (0 until parcel.readInt())
                        .mapTo(ArrayList(), { ChapterDetails.CREATOR.createFromParcel(parcel) }),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    QuestionTypeData.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    // Entry count followed by alternating keys and values
                    parcel.readInt().let { size ->
                        HashMap<String?, String?>(size).apply {
                            // Each entry is read as a key and then its value, mirroring the
                            // forEach at the end of writeToParcel. The cast to non-null types is
                            // unchecked at runtime, which is what the Suppress annotation covers.
                            repeat(size) { put(parcel.readString(), parcel.readString()) }
                        }
                    } as HashMap<String, String>
                )
            }

            override fun newArray(size: Int): Array<ChapterSubject?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count comes before the items. For example, three chapters write 3 followed by three
        // ChapterDetails blocks.
        out.writeInt(chapter.size)
        chapter.forEach { it.writeToParcel(out, flags) }
        out.writeString(display_name)
        out.writeString(name)
        out.writeInt(no_of_questions)
        question_type_data.writeToParcel(out, flags)
        out.writeString(subject_learnpath)
        out.writeInt(displayNameLocale.size)
        // Pairs come out in HashMap iteration order, and the reader puts each one back by key.
        displayNameLocale.forEach {
            out.writeString(it.key)
            out.writeString(it.value)
        }
    }
}
