/*
 * Carries a test's settings as parsed by Gson and passes them through a Parcel. writeToParcel and
 * CREATOR.createFromParcel mirror each other field by field, including the nested TestFormat.
 * TestFormat's own writeToParcel and creator must use exactly the same values, since anything it
 * leaves unread shifts every later field.
 */
package com.zalnonia.jioembibe.test.domain.chapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChapterResponse(
    @SerializedName("callback") val callback: String,
    @SerializedName("organization_id") val organization_id: Int,
    @SerializedName("test_name") val testName: String,
    @SerializedName("test_format") val testFormat: TestFormat,
    @SerializedName("learnpath_name") val learnpath_name: String,
    @SerializedName("format_reference") val format_reference: String,
    @SerializedName("version") val version: String,
    @SerializedName("exam_id") val examId: Int?,
    @SerializedName("pre_req_exams") val preReqExams: List<String>?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChapterResponse> {
            override fun createFromParcel(parcel: Parcel): ChapterResponse {
                // Argument order matches the write order. examId is read as a flag int, and the
                // value itself follows only when that flag is nonzero.
                return ChapterResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    TestFormat.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.createStringArrayList()
                )
            }

            override fun newArray(size: Int): Array<ChapterResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(callback)
        out.writeInt(organization_id)
        out.writeString(testName)
        // The nested object is written inline, not through writeParcelable, so no class name comes
        // before it and the reader calls TestFormat.CREATOR directly.
        testFormat.writeToParcel(out, flags)
        out.writeString(learnpath_name)
        out.writeString(format_reference)
        out.writeString(version)
        // Presence flag, then the value when present
        if (examId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(examId)
        }
        // A null list is read back as null by createStringArrayList, and an empty list comes back
        // empty.
        out.writeStringList(preReqExams)
    }
}
