/*
 * Builds a CleverTap user profile map from account fields and sends it through the default
 * CleverTap instance. The profile keys are held as lazily initialised string properties.
 * buildAndPushProfile fills a new map and adds most optional fields only when they are non-null.
 * It also adds a reward point total read from stored values, then hands the map to pushProfile.
 * updateProfile takes the same path with the new-user and WhatsApp flags switched off.
 */
package com.zalnonia.jioembibe.common.domain.cleverTap

import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import app.notifications.UserSession

object CleverTapUtil {

    /**
     * These strings are the profile property names written to CleverTap. Changing one changes
     * which property receives that value.
     */
    val IdentityKeyName by lazy { "Identity" }
    val whatsappKeyName by lazy { "MSG-whatsapp" }
    val NameKeyName by lazy { "Name" }
    val PhoneKeyName by lazy { "Phone" }
    val EmailKeyName by lazy { "Email" }
    val GoalCodeKeyName by lazy { "goalCode" }
    val GoalNameEmailKeyName by lazy { "goalName" }
    val ExamCodeKeyName by lazy { "examCode" }
    val ExamNameKeyName by lazy { "examName" }
    val EmbiumCoinsEmailKeyName by lazy { "embiumCoins" }
    val MassBlastEmailKeyName by lazy { "mass_blast" }
    val NewUserKeyName by lazy { "new_user" }
    val LocaleKeyName by lazy { "locale" }

    fun pushProfile(profileDetailsForClevertap: HashMap<String, Any?>) {
        // Nothing is pushed when getDefaultInstance returns null.
        val cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(AppGlobals.context)
        cleverTapDefaultInstance?.pushProfile(profileDetailsForClevertap)
    }

    fun updateProfile(
        name: String?,
        userId: String,
        email: String?,
        phone: String?,
        goalCode: String?,
        goalNameEmail: String?,
        examCode: String?,
        examName: String?,
        isMassBlast: Boolean=false,
        locale: String?) {
        // Both isNewUser and isWhatsappOptIn are passed as false here, so neither key is added
        // through this entry point.
        buildAndPushProfile(name, userId, email, phone, goalCode, goalNameEmail, examCode, examName, isMassBlast,locale, false, false)
    }

    fun buildAndPushProfile(
        name: String?,
        userId: String,
        email: String?,
        phone: String?,
        goalCode: String?,
        goalNameEmail: String?,
        examCode: String?,
        examName: String?,
        isMassBlast: Boolean = false,
        locale: String?,
        isNewUser: Boolean = false,
        isWhatsappOptIn: Boolean = false) {
        val profileDetailsForClevertap = HashMap<String, Any?>()
        // A null name is sent as "student".
        profileDetailsForClevertap[NameKeyName] = name ?: "student"
        profileDetailsForClevertap[IdentityKeyName] = userId
        phone?.let {
            // A non-empty value other than the literal "null" gets "+91" prepended, unless it
            // already contains "+91" anywhere. For example, "12345" becomes "+9112345". An empty
            // string or "null" is still stored under Phone, unchanged.
            val mPhoneNumber = if (it.isNotEmpty() && it != "null") {
                if (it.contains("+91"))
                    it
                else "+91$it"
            }
            else
                it
            profileDetailsForClevertap[PhoneKeyName] = mPhoneNumber
        }
        email?.let {
            // The mass_blast flag is only added together with a usable email. With isMassBlast
            // true but no email, neither key appears.
            if (it.isNotEmpty() && it != "null") {
                profileDetailsForClevertap[EmailKeyName] = it
                if (isMassBlast) profileDetailsForClevertap[MassBlastEmailKeyName] = true
            }
        }
        goalCode?.let {
            // Goal and exam values are copied as given, so empty strings are sent too.
            profileDetailsForClevertap[GoalCodeKeyName] = it
        }
        goalNameEmail?.let {
            profileDetailsForClevertap[GoalNameEmailKeyName] = it
        }
        examCode?.let {
            profileDetailsForClevertap[ExamCodeKeyName] = it
        }
        examName?.let {
            profileDetailsForClevertap[ExamNameKeyName] = it
        }
        locale?.let {
            profileDetailsForClevertap[LocaleKeyName]=it
        }
        // Reads the reward point total stored under the pending user name. A null or empty value
        // is left out of the map.
        UserSession.let { userSession ->
            LocaleHelper.getStoredValue(
                userSession.pendingUserName,
                "key_zalnonia_reward_total_points"
            ).let {
                if (it!=null&& it.isNotEmpty()) {
                    profileDetailsForClevertap[EmbiumCoinsEmailKeyName] = it
                }
            }
        }
        // When these flags are off, their keys are left out of the map rather than set to false.
        if(isNewUser){
            profileDetailsForClevertap[NewUserKeyName] = true
        }
        if(isWhatsappOptIn){
            markWhatsappOptIn(profileDetailsForClevertap)
        }
        pushProfile(profileDetailsForClevertap)
    }

    /**
     * <p>
     * Mark WhatsApp status to opt-in.
     */
    fun markWhatsappOptIn(profileDetailsForClevertap: HashMap<String, Any?>) {
        // Changes the caller's map in place and sends nothing itself. The map still has to go
        // through pushProfile.
        profileDetailsForClevertap[whatsappKeyName] = true
    }
}
