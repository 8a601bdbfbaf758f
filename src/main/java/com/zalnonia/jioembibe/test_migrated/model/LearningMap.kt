/*
 * Learning-map metadata that Gson fills through the SerializedName keys and that Android passes
 * between components as a Parcelable. Gson sets fields by reflection and can leave null in a
 * non-null String, so every String getter turns null into "". writeToParcel writes the concepts
 * list first and then fifteen strings. The Parcel constructor reads them back in that same order,
 * and CREATOR calls that constructor when Android rebuilds an instance.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class LearningMap() : Parcelable {
    /**
     * This field has no SerializedName, so Gson matches the JSON key "concepts". It stays nullable
     * because unparcelling can set it to null.
     */
    var concepts: List<String>? = ArrayList()

    /**
     * Maps a null backing field to "", as the getters below do through getDefaultString.
     */
    @SerializedName("concept_id")
    var conceptId: String = ""
        get() {
            // An empty field also yields "", so this getter has the same effect as
            // getDefaultString.
            return if (field.isNullOrEmpty()) "" else field
        }

    /**
     * Every getter from here on returns "" rather than null. This means writeToParcel never writes
     * a null string, which the !! reads in the Parcel constructor depend on.
     */
    @SerializedName("lpcode")
    var lpcode: String = ""
        get() = getDefaultString(field)

    @SerializedName("lmCode")
    var lmCode: String = ""
        get() = getDefaultString(field)

    @SerializedName("exam")
    var exam: String = ""
        get() = getDefaultString(field)

    @SerializedName("goal")
    var goal: String = ""
        get() = getDefaultString(field)

    @SerializedName("unit")
    var unit: String = ""
        get() = getDefaultString(field)

    @SerializedName("grade")
    var grade: String = ""
        get() = getDefaultString(field)

    @SerializedName("topic")
    var topic: String = ""
        get() = getDefaultString(field)

    @SerializedName("source")
    var source: String = ""
        get() = getDefaultString(field)

    @SerializedName("subject")
    var subject: String = ""
        get() = getDefaultString(field)

    @SerializedName("subject_code")
    var subjectCode: String = ""
        get() = getDefaultString(field)

    @SerializedName("exam_code")
    var examCode: String = ""
        get() = getDefaultString(field)

    @SerializedName("chapter")
    var chapter: String = ""
        get() = getDefaultString(field)

    @SerializedName("author")
    var author: String = ""
        get() = getDefaultString(field)

    @SerializedName("board")
    var board: String = ""
        get() = getDefaultString(field)

    private fun getDefaultInt(value: Int): Int {
        return value
    }

    private fun getDefaultDouble(value: Double): Double {
        return value
    }

    /**
     * Returns its argument, or "" for null.
     */
    private fun getDefaultString(value: String?): String {
        return value ?: ""
    }

    /**
     * The write order must match the read order in the Parcel constructor. Adding, removing or
     * reordering a field means changing both places, or every later value is read into the wrong
     * field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(concepts)
        parcel.writeString(conceptId)
        parcel.writeString(lpcode)
        parcel.writeString(lmCode)
        parcel.writeString(exam)
        parcel.writeString(goal)
        parcel.writeString(unit)
        parcel.writeString(grade)
        parcel.writeString(topic)
        parcel.writeString(source)
        parcel.writeString(subject)
        parcel.writeString(subjectCode)
        parcel.writeString(examCode)
        parcel.writeString(chapter)
        parcel.writeString(author)
        parcel.writeString(board)
    }

    /**
     * Returns 0 because this object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * this() runs first, so the defaults are set and then overwritten by each read below. A null
     * string in the parcel would make !! throw NullPointerException.
     */
    constructor(parcel: Parcel) : this() {
        // Returns null if a null list was written, which is why concepts is nullable.
        concepts = parcel.createStringArrayList()
        conceptId = parcel.readString()!!
        lpcode = parcel.readString()!!
        lmCode = parcel.readString()!!
        exam = parcel.readString()!!
        goal = parcel.readString()!!
        unit = parcel.readString()!!
        grade = parcel.readString()!!
        topic = parcel.readString()!!
        source = parcel.readString()!!
        subject = parcel.readString()!!
        subjectCode = parcel.readString()!!
        examCode = parcel.readString()!!
        chapter = parcel.readString()!!
        author = parcel.readString()!!
        board = parcel.readString()!!
    }

    /**
     * Android finds this companion through the static CREATOR field when it unparcels a
     * LearningMap.
     */
    companion object CREATOR : Parcelable.Creator<LearningMap> {
        override fun createFromParcel(parcel: Parcel): LearningMap {
            return LearningMap(parcel)
        }

        /**
         * The array starts full of nulls, and the Parcel fills in each entry.
         */
        override fun newArray(size: Int): Array<LearningMap?> {
            return arrayOfNulls(size)
        }
    }
}
