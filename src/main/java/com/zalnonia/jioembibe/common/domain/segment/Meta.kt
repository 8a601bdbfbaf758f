/*
 * Holds a profile's settings (onboarding, locale, board, grade, persona, school, tenant,
 * notification details and the founder-note and holiday flags) under the JSON keys that
 * @SerializedName gives Gson. The two top-level Meta functions are shortcuts that set only the
 * onboarded flag and locale, one also setting the holiday flag, and leave the other fields at
 * their defaults.
 */
package com.zalnonia.jioembibe.common.domain.segment

import com.zalnonia.core.utils.LocaleHelper
import com.google.gson.annotations.SerializedName

/**
 * Locale is the only non-null field; when it is omitted, LocaleHelper.currentLocale is read at
 * each construction, so objects built at different times can differ. This is not a data class, so
 * equality is by identity.
 */
class Meta(

	@field:SerializedName("onboarded")
	val onboarded: Boolean? = null,

	@field:SerializedName("locale")
	val locale: String = LocaleHelper.currentLocale,

	@field:SerializedName("unlock_achieve_exam_code")
	val unlockAchieveExamCode: String? = null,

	@field:SerializedName("unlock_achieve_exam_codes")
	val unlockAchieveExamCodes: String? = null,

	@field:SerializedName("notification_details")
	val notificationDetails: NotificationDetails? = null,

	@field:SerializedName("board")
	val board: String? = null,

	@field:SerializedName("grade")
	val grade: String? = null,

	@field:SerializedName("personaType")
	val personaType: String? = null,

	@field:SerializedName("school_id")
	val schoolId: String? = null,

	@field:SerializedName("tenantId")
	val tenantId: String? = null,

	@field:SerializedName("tenantType")
	val tenantType: String? = null,

	@field:SerializedName("founder_note_displayed")
	val founderNoteDisplayed: Boolean? = null,

	@field:SerializedName("is_holiday_mode_on")
	val isHolidayModeOn: Boolean? = null
)

/** The profile screens name the onboarded flag and the locale isOnBoarded and language. */
fun Meta(isOnBoarded: Boolean?, language: String) = Meta(onboarded = isOnBoarded, locale = language)

/** The founder note names the locale preferredLanguage and the holiday flag by its key. */
fun Meta(onboarded: Boolean?, preferredLanguage: String, is_holiday_mode_on: Boolean) =
	Meta(onboarded = onboarded, locale = preferredLanguage, isHolidayModeOn = is_holiday_mode_on)
