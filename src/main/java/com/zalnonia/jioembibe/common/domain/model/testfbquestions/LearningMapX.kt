/*
 * Carries a learning-map record of chapter, exam, goal, subject, topic and unit codes and names.
 * Gson fills it from snake_case JSON keys, and Android can pass it between components as a
 * Parcelable. writeToParcel flattens the 19 strings in declaration order, and Creator rebuilds the
 * object by reading them back in that same order. The public CREATOR field is how the platform
 * finds that Creator.
 */
package com.zalnonia.jioembibe.common.domain.model.testfbquestions

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LearningMapX(
    @SerializedName("chapter_code")
    var chapterCode: String?,
    @SerializedName("chapter_name")
    var chapterName: String?,
    @SerializedName("code")
    var code: String?,
    @SerializedName("exam_code")
    var examCode: String?,
    @SerializedName("exam_name")
    var examName: String?,
    @SerializedName("format_reference_id")
    var formatReferenceId: String?,
    @SerializedName("goal_code")
    var goalCode: String?,
    @SerializedName("goal_name")
    var goalName: String?,
    @SerializedName("goal_slug")
    var goalSlug: String?,
    @SerializedName("learnpath_name")
    var learnpathName: String?,
    @SerializedName("learnpath_name_format")
    var learnpathNameFormat: String?,
    @SerializedName("level")
    var level: String?,
    @SerializedName("namespace")
    var namespace: String?,
    @SerializedName("subject_code")
    var subjectCode: String?,
    @SerializedName("subject_name")
    var subjectName: String?,
    @SerializedName("topic_code")
    var topicCode: String?,
    @SerializedName("topic_name")
    var topicName: String?,
    @SerializedName("unit_code")
    var unitCode: String?,
    @SerializedName("unit_name")
    var unitName: String?
) : Parcelable {
    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order here is the wire format: Creator.createFromParcel reads the same 19 strings in
     * this sequence. Adding, removing or reordering a field means changing both methods together,
     * or values land in the wrong properties. Null fields are written as null strings and read
     * back as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(chapterCode)
        out.writeString(chapterName)
        out.writeString(code)
        out.writeString(examCode)
        out.writeString(examName)
        out.writeString(formatReferenceId)
        out.writeString(goalCode)
        out.writeString(goalName)
        out.writeString(goalSlug)
        out.writeString(learnpathName)
        out.writeString(learnpathNameFormat)
        out.writeString(level)
        out.writeString(namespace)
        out.writeString(subjectCode)
        out.writeString(subjectName)
        out.writeString(topicCode)
        out.writeString(topicName)
        out.writeString(unitCode)
        out.writeString(unitName)
    }

    class Creator : Parcelable.Creator<LearningMapX> {
        /**
         * Each readString call takes the next string in the parcel, so the n-th argument gets the
         * n-th value written; for example, the fourth read becomes examCode.
         */
        override fun createFromParcel(parcel: Parcel): LearningMapX {
            return LearningMapX(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size, filled with null, for the platform to populate.
         */
        override fun newArray(size: Int): Array<LearningMapX?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field on LearningMapX, which Android's unparceling
         * looks up by name. A plain companion property would only have a getter.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LearningMapX> = Creator()
    }
}
