/*
 * Holds a linked user profile that Gson fills from the JSON keys named by each SerializedName, and
 * that Android can pass between components as a Parcelable. A parcel carries no field names, so
 * writeToParcel and the Parcel constructor must walk the same fields in the same order. CREATOR
 * sends unparceling through that constructor.
 */
package com.zalnonia.jioembibe.common.domain.model.auth

import android.os.Parcel
import android.os.Parcelable
import com.zalnonia.core.utils.LocaleHelper
import com.google.gson.annotations.SerializedName

/**
 * The empty primary constructor gives Gson a no-argument constructor, so initializers such as the
 * empty userId and the locale default apply when a key is missing from the JSON.
 */
class LinkedProfile() : Parcelable {
    /**
     * city and the other Any? fields, plus packs, are never written to a parcel, so a copy rebuilt
     * from one leaves them null.
     */
    @SerializedName("city")
    var city: Any? = null
    @SerializedName("city_id")
    var cityId: Any? = null
    @SerializedName("last_name")
    var lastName: Any? = null
    @SerializedName("latitude")
    var latitude: Any? = null
    @SerializedName("longitude")
    var longitude: Any? = null
    @SerializedName("packs")
    var packs: List<Pack>? = null
    @SerializedName("school")
    var school: Any? = null
    @SerializedName("state_id")
    var stateId: Any? = null
    @SerializedName("user_id")
    var userId: String = ""
    @SerializedName("isOnBoarded")
    var isOnBoarded: Boolean? = false
    /**
     * Read from LocaleHelper each time an instance is built, so profiles made at different times
     * may start with different locales until JSON or a parcel replaces the value.
     */
    @SerializedName("locale")
    var locale: String? = LocaleHelper.currentLocale
    @SerializedName("board")
    var board: String? = null
    @SerializedName("email")
    var email: String? = null
    @SerializedName("zalnonia_token")
    var zalnoniaToken: String? = null
    @SerializedName("first_name")
    var firstName: String? = null
    @SerializedName("gender")
    var gender: String? = null
    @SerializedName("grade")
    var grade: String? = null
    @SerializedName("is_achieve")
    var isAchieve: Boolean? = null
    @SerializedName("klass")
    var klass: Int? = null
    @SerializedName("mobile")
    var mobile: String? = null
    @SerializedName("primary_exam_code")
    var primaryExamCode: String? = null
    @SerializedName("primary_goal_code")
    var primaryGoalCode: String? = null
    @SerializedName("primary_goal_id")
    var primaryGoalId: Int? = null
    @SerializedName("profile_pic")
    var profilePic: String? = null
    @SerializedName("secondary_exam_goal_id")
    var secondaryExamGoalId: Int? = null
    @SerializedName("secondary_exams")
    var secondaryExams: String? = null
    @SerializedName("secondary_goal_code")
    var secondaryGoalCode: String? = null
    @SerializedName("subcStatus")
    var subcStatus: String? = null
    @SerializedName("uid")
    var uid: String? = null
    @SerializedName("user_type")
    var userType: String? = null
    @SerializedName("school_id")
    var schoolId: String? = null
    @SerializedName("unlock_achieve_exam_codes")
    var unlockAchieveExamCodes: String? = null

    // Reads fields in the same order writeToParcel writes them.
    constructor(parcel: Parcel) : this() {
        // this() has already run the initializers, so each read overwrites a default; a locale
        // written as null comes back null, not as the current locale.
        board = parcel.readString()
        email = parcel.readString()
        zalnoniaToken = parcel.readString()
        firstName = parcel.readString()
        gender = parcel.readString()
        grade = parcel.readString()
        // readValue returns the boxed value, or null, from the type tag that writeValue stored,
        // which keeps null distinct from false; as? gives null rather than throwing if the tag
        // holds another type.
        isAchieve = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        klass = parcel.readValue(Int::class.java.classLoader) as? Int
        mobile = parcel.readString()
        primaryExamCode = parcel.readString()
        primaryGoalCode = parcel.readString()
        primaryGoalId = parcel.readValue(Int::class.java.classLoader) as? Int
        profilePic = parcel.readString()
        secondaryExamGoalId = parcel.readValue(Int::class.java.classLoader) as? Int
        secondaryExams = parcel.readString()
        secondaryGoalCode = parcel.readString()
        subcStatus = parcel.readString()
        uid = parcel.readString()
        // Keeps userId non-null: a null read becomes "".
        userId = parcel.readString() ?: ""
        userType = parcel.readString()
        isOnBoarded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        schoolId = parcel.readString()
        unlockAchieveExamCodes = parcel.readString()
        locale = parcel.readString()
    }

    /**
     * Writes 24 fields in the exact order the Parcel constructor reads them; a new field must go
     * at the same position in both, or every later read lands on the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(board)
        parcel.writeString(email)
        parcel.writeString(zalnoniaToken)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(grade)
        // writeValue is used for the nullable Boolean and Int fields because writeInt and similar
        // primitive writers cannot record null.
        parcel.writeValue(isAchieve)
        parcel.writeValue(klass)
        parcel.writeString(mobile)
        parcel.writeString(primaryExamCode)
        parcel.writeString(primaryGoalCode)
        parcel.writeValue(primaryGoalId)
        parcel.writeString(profilePic)
        parcel.writeValue(secondaryExamGoalId)
        parcel.writeString(secondaryExams)
        parcel.writeString(secondaryGoalCode)
        parcel.writeString(subcStatus)
        parcel.writeString(uid)
        parcel.writeString(userId)
        parcel.writeString(userType)
        parcel.writeValue(isOnBoarded)
        parcel.writeString(schoolId)
        parcel.writeString(unlockAchieveExamCodes)
        parcel.writeString(locale)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the companion becomes the static CREATOR field that Android looks up to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<LinkedProfile> {
        override fun createFromParcel(parcel: Parcel): LinkedProfile {
            return LinkedProfile(parcel)
        }

        /**
         * Returns size slots, all null, for the caller to fill.
         */
        override fun newArray(size: Int): Array<LinkedProfile?> {
            return arrayOfNulls(size)
        }
    }

}
