/*
 * Holds one configuration object that Gson reads from JSON, with each @SerializedName annotation
 * giving the JSON key, so a Kotlin property name can differ from its key; for example, the
 * base_url key fills appUrl and isDeleteFeatureEnabled fills isDeleteEnabled. The single data
 * class keeps version and build strings, feature switches, numeric thresholds, string lists and
 * nested objects side by side, with no logic beyond a narrowed toString. Every property is a var,
 * so any holder of an instance can change it after parsing.
 */
package com.zalnonia.jioembibe.onboarding.domain

import app.founders.FounderNote
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Value types follow the JSON rather than what a field is used for. Some switches are Boolean,
 * some are nullable Boolean, and liveClassBannerEnabled is an Int. The in_app_review_login_count
 * and webview_delay values arrive as String, so a caller must convert them before using them as
 * numbers. The lists use java.util.ArrayList explicitly. Only toString is overridden, so the
 * generated equals, hashCode, copy and componentN functions still cover every constructor
 * property. Two instances that print the same text can therefore still compare unequal.
 */
data class ReleaseType(
    @SerializedName("mvv") var mvv: String?,
    @SerializedName("mvv_build") var mvv_build: String?,
    @SerializedName("lv") var lv: String?,
    @SerializedName("lv_build") var lv_build: String?,
    @SerializedName("message_mvv") var message_mvv: String?,
    @SerializedName("redirect_url") var redirect_url: String?,
    @SerializedName("local_update") var local_update: Boolean,
    @SerializedName("locale") var locale: LocaleModel?,

    @SerializedName("show_in_app_review") var show_in_app_review: Boolean,
    @SerializedName("in_app_review_login_count") var in_app_review_login_count: String,
    @SerializedName("webview_delay") var webview_delay: String,
    @SerializedName("disable_embi_popup") var disable_embi_popup: Boolean,
    @SerializedName("hide_onboarding") var hide_onboarding: Boolean,
    @SerializedName("enable_skip_intro") var enable_skip_intro: Boolean? = null,
    @SerializedName("isDeepLinkEnabled") var isDeepLinkEnabled: Boolean,
    @SerializedName("isCooboEnabled") var isCooboEnabled: Boolean,
    @SerializedName("live_class_url_1") var liveClassUrl1: String,
    @SerializedName("live_class_url_2") var liveClassUrl2: String,
    @SerializedName("isMySchoolEnabled") var isMySchoolEnabled: Boolean,
    @SerializedName("isWhatsAppCheckBoxEnabled") var isWhatsAppCheckBoxEnabled: Boolean,
        @SerializedName("isRenleRelEnabled") var isRenleRelEnabled: Boolean,

    @SerializedName("isChatIconEnabled") var isChatIconEnabled: Boolean? = null,
    @SerializedName("liveClassEnableBeforeMin") var liveClassEnableBeforeMin: Int?,

    @SerializedName("userCategory") var userCategory: String,
    @SerializedName("userCategoryList") var userCategoryList: ArrayList<String>,
    @SerializedName("manufacturers") var manufacturers: ArrayList<String>,
    @SerializedName("mic_disabled") var mic_disabled: ArrayList<String>,
    @SerializedName("achieve_disabled") var achieve_disabled: ArrayList<String>,
    @SerializedName("devices") var devices: ArrayList<String>,
    @SerializedName("meetingType") var meetingType: String,
    @SerializedName("show_notification_preference_count") var showNotificationPreferenceCount: Int,
    @SerializedName("channel_value") var channelValue: String,
    @SerializedName("liveClassBannerEnabled") var isLiveClassBannerEnabled: Int,

    @SerializedName("isDeleteFeatureEnabled") var isDeleteEnabled: Boolean,
    @SerializedName("isTestSchedulingEnabled") var isTestSchedulingEnabled: Boolean,
    @SerializedName("isDynamicHeroEnabled") var isDynamicHeroEnabled: Boolean,
    @SerializedName("isTestQuestionShufflingEnabled") var isTestQuestionShufflingEnabled: Boolean,

    @SerializedName("base_url") var appUrl: AppUrl?,
    @SerializedName("skipPasswordCount") var skipPasswordCount: Int?,

    @SerializedName("isShareFeatureEnabled") var isShareFeatureEnabled: Boolean = false,
    @SerializedName("isLiveClassBookEnabled") var isLiveClassBookEnabled: Boolean = false,

    @SerializedName("founderNoteEnglish") var founderNoteEnglish: String,
    @SerializedName("founderNoteHindi") var founderNoteHindi: String,
    @SerializedName("founderNote") var founderNote: FounderNote? = null,
    @SerializedName("isMyProgressEnabled") var isMyProgressEnabled: Boolean = false,

    @SerializedName("paidUserBannerThresholdInDays") var paidUserBannerThresholdInDays: Int?,

    @SerializedName("isEmTapInAppEnabled") var isEmTapInAppEnabled: Boolean = false,
    @SerializedName("isGuidedTourEnabled") var isGuidedTourEnabled: Boolean = false,
) {
    // Only the version and redirect fields are shown
    override fun toString(): String =
        "ReleaseType(mvv=$mvv, mvv_build=$mvv_build, lv=$lv, lv_build=$lv_build, message_mvv=$message_mvv, redirect_url=$redirect_url)"
}
