package com.zalnonia.jioembibe.practice.data.dataclass

import android.os.Parcel
import android.os.Parcelable

/**
 * A topic's practice that a link opens (PracticeActivity's "topic_practice_data_key" with source
 * "topic_practice"): its mode and title, and the format and learning map (name, level, code) that
 * the practice page is asked for.
 */
data class TopicPracticeDeepLink(
    val mode: String?,
    val title: String?,
    val formatId: String?,
    val lmName: String?,
    val level: String?,
    val lmCode: String?,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf(mode, title, formatId, lmName, level, lmCode).forEach { dest.writeString(it) }
    }

    companion object CREATOR : Parcelable.Creator<TopicPracticeDeepLink> {
        override fun createFromParcel(source: Parcel) = TopicPracticeDeepLink(
            source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<TopicPracticeDeepLink>(size)
    }
}
