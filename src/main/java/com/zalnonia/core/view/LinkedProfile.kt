/*
 * Holds a user profile that Gson reads from JSON, which Android components hand to each other as a
 * Parcelable. writeToParcel and the Parcel constructor move the same fields in the same order, and
 * CREATOR rebuilds the object from that stream. Fields that are not written, such as city, cityId,
 * mobile, school, stateId, packs, lastName, latitude, longitude and unlockAchieveExamCodes, come
 * back with their initial values after a round trip.
 */
package com.zalnonia.core.view

import android.os.Parcel
import android.os.Parcelable
import com.zalnonia.core.utils.LocaleHelper
import com.google.gson.annotations.SerializedName

/**
 * The no-argument constructor sets every default below; Gson uses it, so a key absent from the
 * JSON keeps that default.
 */
class LinkedProfile() :
    Parcelable {
    @SerializedName("board")
    var board: String? = null

    /**
     * Typed Any so the JSON value may have any shape; with default Gson settings, a number arrives
     * as Double and an object as a map.
     */
    @SerializedName("city")
    var city: Any? = null

    @SerializedName("city_id")
    private var cityId: Any? = null

    @SerializedName("email")
    var email: String? = null


    @SerializedName("zalnonia_token")
    var zalnoniaToken: String? = null

    @SerializedName("first_name")
    var firstName: String? = null

    @SerializedName("gender")
    private var gender: String? = null

    @SerializedName("grade")
    var grade: String? = null

    @SerializedName("is_achieve")
    private var isAchieve: Boolean? = null

    @SerializedName("klass")
    private var klass: Int? = null

    @SerializedName("last_name")
    private var lastName: Any? = null

    @SerializedName("latitude")
    private var latitude: Any? = null

    @SerializedName("longitude")
    private var longitude: Any? = null

    @SerializedName("mobile")
    var mobile: Any? = null

    @SerializedName("packs")
    private var packs: MutableList<Any>? = null

    @SerializedName("primary_exam_code")
    var primaryExamCode: String? = null

    @SerializedName("primary_goal_code")
    var primaryGoalCode: String? = null

    @SerializedName("primary_goal_id")
    private var primaryGoalId: Int? = null

    @SerializedName("profile_pic")
    var profilePic: String? = null

    @SerializedName("school")
    var school: Any? = null

    @SerializedName("secondary_exam_goal_id")
    private var secondaryExamGoalId: Int? = null

    @SerializedName("secondary_exams")
    private var secondaryExams: String? = null

    @SerializedName("secondary_goal_code")
    private var secondaryGoalCode: String? = null

    @SerializedName("state_id")
    var stateId: Any? = null

    @SerializedName("subcStatus")
    private var subcStatus: String? = null


    @SerializedName("uid")
    private var uid: String? = null

    @SerializedName("user_id")
    var userId: String? = ""

    @SerializedName("user_type")
    var userType: String? = null

    @SerializedName("isOnBoarded")
    var isOnBoarded: Boolean? = false

    /**
     * Taken from LocaleHelper when the object is created, so a profile built in code, or from JSON
     * without locale, carries the current app locale.
     */
    @SerializedName("locale")
    var locale: String? = LocaleHelper.currentLocale

    @SerializedName("unlock_achieve_exam_codes")
    var unlockAchieveExamCodes: String? = null

    // Parcelable Implementations

    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel's order exactly; a swapped or skipped line shifts every
        // later field onto the wrong value. this() has already run, so these values replace the
        // defaults.
        board = parcel.readString()
        email = parcel.readString()
        zalnoniaToken = parcel.readString()
        firstName = parcel.readString()
        gender = parcel.readString()
        grade = parcel.readString()
        // Nullable Boolean and Int go through readValue with a safe cast, so a written null stays
        // null instead of becoming false or 0.
        isAchieve = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        klass = parcel.readValue(Int::class.java.classLoader) as? Int
        primaryExamCode = parcel.readString()
        primaryGoalCode = parcel.readString()
        primaryGoalId = parcel.readValue(Int::class.java.classLoader) as? Int
        profilePic = parcel.readString()
        secondaryExamGoalId = parcel.readValue(Int::class.java.classLoader) as? Int
        secondaryExams = parcel.readString()
        secondaryGoalCode = parcel.readString()
        subcStatus = parcel.readString()
        uid = parcel.readString()
        // Read back with a nullable cast, so a null userId comes back as null.
        userId = parcel.readValue(String::class.java.classLoader) as? String
        userType = parcel.readString()
        isOnBoarded = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
        locale = parcel.readString()
    }

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(board)
        parcel.writeString(email)
        parcel.writeString(zalnoniaToken)
        parcel.writeString(firstName)
        parcel.writeString(gender)
        parcel.writeString(grade)
        // writeValue records the value's type, which lets these nullable Boolean and Int fields be
        // written as null.
        parcel.writeValue(isAchieve)
        parcel.writeValue(klass)
        parcel.writeString(primaryExamCode)
        parcel.writeString(primaryGoalCode)
        parcel.writeValue(primaryGoalId)
        parcel.writeString(profilePic)
        parcel.writeValue(secondaryExamGoalId)
        parcel.writeString(secondaryExams)
        parcel.writeString(secondaryGoalCode)
        parcel.writeString(subcStatus)
        parcel.writeString(uid)
        parcel.writeValue(userId)
        parcel.writeString(userType)
        parcel.writeValue(isOnBoarded)
        parcel.writeString(locale)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, where Android's Parcelable lookup expects
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LinkedProfile> {
            override fun createFromParcel(parcel: Parcel): LinkedProfile {
                return LinkedProfile(parcel)
            }

            override fun newArray(size: Int): Array<LinkedProfile?> {
                return arrayOfNulls(size)
            }
        }
    }
}
