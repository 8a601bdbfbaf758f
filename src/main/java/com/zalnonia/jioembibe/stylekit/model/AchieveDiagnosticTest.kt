package com.zalnonia.jioembibe.stylekit.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One diagnostic test tile of the Achieve journey (achieve/test/tiles): the test to take, its
 * length in seconds, its category ("prerequistes" or the main test) and its state for the learner
 * ("locked", "unlocked", "continue", "complete"). It travels between screens in bundles.
 */
data class AchieveDiagnosticTest(
    @SerializedName("name") var name: String? = null,
    @SerializedName("test_code") var testCode: String? = null,
    @SerializedName("bundle_code") var achieveHomeWorkBundleId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("category") var category: String? = null,
    @SerializedName("duration") var duration: Int = 0,
    @SerializedName("type") var type: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        for (s in listOf(name, testCode, achieveHomeWorkBundleId, status, category)) dest.writeString(s)
        dest.writeInt(duration)
        dest.writeString(type)
    }

    companion object CREATOR : Parcelable.Creator<AchieveDiagnosticTest> {
        override fun createFromParcel(source: Parcel) = AchieveDiagnosticTest(
            source.readString(), source.readString(), source.readString(), source.readString(),
            source.readString(), source.readInt(), source.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<AchieveDiagnosticTest>(size)
    }
}
