/*
 * Holds one feedback menu entry as twenty-three nullable strings that Gson fills from the JSON
 * keys named in each SerializedName. The same object can also cross Android component boundaries
 * as a Parcelable. writeToParcel writes every field in a fixed order, and the Parcel constructor
 * reads them back in that same order. The CREATOR companion is what the platform calls to rebuild
 * instances from a parcel.
 */
package com.zalnonia.jioembibe.test_migrated.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor leaves every field null, so Gson, the Parcel constructor or
 * callers can assign fields one by one afterwards.
 */
class SubFeedbackDetailMenuModel() : Parcelable {

    @SerializedName("title")
    var title: String? = null

    @SerializedName("coverage")
    var coverage: String? = null

    @SerializedName("thumb")
    var thumb: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("bg_thumb")
    var bgThumb: String? = null

    @SerializedName("learning_map_id")
    var learningMapId: String? = null

    @SerializedName("lp_code")
    var lpCode: String? = null

    @SerializedName("learnpath_name")
    var learnpathName: String? = null

    @SerializedName("learnpath_format_name")
    var learnpathFormatName: String? = null

    /**
     * Accuracy and the counts below are kept as strings, exactly as received, so callers must
     * parse them and handle null before doing any arithmetic.
     */
    @SerializedName("accuracy")
    var accuracy: String? = null

    @SerializedName("attempted")
    var attempted: String? = null

    @SerializedName("correct_attempts")
    var correctAttempts: String? = null

    @SerializedName("new_topic_code")
    var newTopicCode: String? = null

    @SerializedName("topic_code")
    var topicCode: String? = null

    @SerializedName("topic_id")
    var topicId: String? = null

    @SerializedName("topic_name")
    var topicName: String? = null

    @SerializedName("total_questions")
    var totalQuestions: String? = null

    @SerializedName("topic_mastery")
    var topicMastery: String? = null

    @SerializedName("subject")
    var subject: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("short_description")
    var shortDescription: String? = null

    /**
     * Parcel stores values by position with no field names, so each readString here must line up
     * with the writeString at the same position in writeToParcel. Adding a field to only one list
     * shifts every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        title = parcel.readString()
        coverage = parcel.readString()
        thumb = parcel.readString()
        name = parcel.readString()
        id = parcel.readString()
        type = parcel.readString()
        bgThumb = parcel.readString()
        learningMapId = parcel.readString()
        lpCode = parcel.readString()
        learnpathName = parcel.readString()
        learnpathFormatName = parcel.readString()
        accuracy = parcel.readString()
        attempted = parcel.readString()
        correctAttempts = parcel.readString()
        newTopicCode = parcel.readString()
        topicCode = parcel.readString()
        topicId = parcel.readString()
        topicName = parcel.readString()
        totalQuestions = parcel.readString()
        topicMastery = parcel.readString()
        subject = parcel.readString()
        description = parcel.readString()
        shortDescription = parcel.readString()
    }

    /**
     * Parcel's string methods write and read null as null, so a field that was never set stays
     * null after transfer. The flags argument is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(coverage)
        parcel.writeString(thumb)
        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeString(type)
        parcel.writeString(bgThumb)
        parcel.writeString(learningMapId)
        parcel.writeString(lpCode)
        parcel.writeString(learnpathName)
        parcel.writeString(learnpathFormatName)
        parcel.writeString(accuracy)
        parcel.writeString(attempted)
        parcel.writeString(correctAttempts)
        parcel.writeString(newTopicCode)
        parcel.writeString(topicCode)
        parcel.writeString(topicId)
        parcel.writeString(topicName)
        parcel.writeString(totalQuestions)
        parcel.writeString(topicMastery)
        parcel.writeString(subject)
        parcel.writeString(description)
        parcel.writeString(shortDescription)
    }

    /**
     * Zero means the parcel holds no file descriptors, which fits because only strings are
     * written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field on the class, and
     * Parcelable unmarshalling looks that field up by name.
     */
    companion object CREATOR : Parcelable.Creator<SubFeedbackDetailMenuModel> {
        override fun createFromParcel(parcel: Parcel): SubFeedbackDetailMenuModel {
            return SubFeedbackDetailMenuModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<SubFeedbackDetailMenuModel?> {
            return arrayOfNulls(size)
        }
    }
}
