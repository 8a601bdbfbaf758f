/*
 * Holds one record that maps a book location to learning content, filled by Gson from JSON whose
 * keys are the spaced names in the SerializedName annotations, such as "Book ID" or "Page Number".
 * It is Parcelable, so a record can pass between Android components. writeToParcel writes the
 * sixteen fields in declaration order, and CREATOR rebuilds the record through the Parcel
 * constructor, which reads them back in that same order. Parcel values carry no field names, so
 * the write sequence and the read sequence must stay in lockstep.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BookLearningMap(
    @SerializedName("Book ID")
    val bookID: Int,
    @SerializedName("Chapter")
    val chapter: String,
    @SerializedName("Publication")
    val publication: String,
    @SerializedName("Grade")
    val grade: String,
    @SerializedName("Page Number")
    val pageNumber: String,
    @SerializedName("Code")
    val code: String,
    @SerializedName("Edition")
    val edition: Int,
    @SerializedName("Subject")
    val subject: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("Language")
    val language: String,
    @SerializedName("ISBN")
    val iSBN: String,
    @SerializedName("Book")
    val book: String,
    @SerializedName("Question Number")
    val questionNumber: String,
    @SerializedName("Author")
    val author: String,
    @SerializedName("Syllabus")
    val syllabus: String,
    @SerializedName("Location")
    val location: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookLearningMap> = object : Parcelable.Creator<BookLearningMap> {
            override fun createFromParcel(parcel: Parcel): BookLearningMap {
                return BookLearningMap(parcel)
            }

            override fun newArray(size: Int): Array<BookLearningMap?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads values by position only, with readInt at the first and seventh places to match the Int
     * fields bookID and edition. Reading a field out of order would shift every later value into
     * the wrong property, and each !! throws NullPointerException if a null string was written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any field added to the class must be written here and read at the same position in the
     * Parcel constructor.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(bookID)
        out.writeString(chapter)
        out.writeString(publication)
        out.writeString(grade)
        out.writeString(pageNumber)
        out.writeString(code)
        out.writeInt(edition)
        out.writeString(subject)
        out.writeString(type)
        out.writeString(language)
        out.writeString(iSBN)
        out.writeString(book)
        out.writeString(questionNumber)
        out.writeString(author)
        out.writeString(syllabus)
        out.writeString(location)
    }
}
