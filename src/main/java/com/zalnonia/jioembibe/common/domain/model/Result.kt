/*
 * Wraps a map from string keys to QuestionResponseResult and makes it Parcelable by hand.
 * writeToParcel writes the entry count, then each key followed by that value's own parcel data,
 * and CREATOR reads everything back in the same order.
 */
package com.zalnonia.jioembibe.common.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Result(
    val data: HashMap<String, QuestionResponseResult>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many pairs to read and can presize
        // the map.
        out.writeInt(data.size)
        for ((key, value) in data) {
            out.writeString(key)
            value.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): Result {
            val length = parcel.readInt()
            // keys are stored as read, without a null check
            val map: HashMap<String?, QuestionResponseResult> = HashMap<String?, QuestionResponseResult>(length)
            for (i in 0 until length) {
                val key = parcel.readString()
                // Each value must consume exactly what its writeToParcel wrote. For example, a
                // 2-entry map is laid out as 2, key1, value1, key2, value2, and any mismatch
                // shifts every later read.
                map[key] = parcelableCreator<QuestionResponseResult>().createFromParcel(parcel)
            }
            return Result(map as HashMap<String, QuestionResponseResult>)
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }


}
