package com.zalnonia.jioembibe.test.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * What a test's feedback screen is opened with, handed from the diagnostic screens to the step
 * screens under "inputs_for_opening_feedback_activity". The fields stand in the order that
 * TestBundleProvider.createTestBundle takes them; journeyName is the third, the test's heading.
 */
class FeedbackInitialInputs(
    val testCode: String?,
    val testName: String?,
    val examCode: String?,
    val goalCode: String?,
    val isFinished: Boolean,
    val sessionId: String?,
    val subjectName: String?,
    val languageCode: String?,
    val source: String?,
    val extras: String?,
    val isDoubleFeedback: Boolean
) : Parcelable {
    var feedbackFlag: Boolean = true

    val journeyName: String? get() = examCode

    constructor(parcel: Parcel) : this(
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readInt() != 0, parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readInt() != 0
    ) {
        feedbackFlag = parcel.readInt() != 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        listOf(testCode, testName, examCode, goalCode).forEach(parcel::writeString)
        parcel.writeInt(if (isFinished) 1 else 0)
        listOf(sessionId, subjectName, languageCode, source, extras).forEach(parcel::writeString)
        parcel.writeInt(if (isDoubleFeedback) 1 else 0)
        parcel.writeInt(if (feedbackFlag) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeedbackInitialInputs> {
        override fun createFromParcel(parcel: Parcel) = FeedbackInitialInputs(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FeedbackInitialInputs>(size)
    }
}
