/*
 * Holds service base addresses, web view addresses and configuration strings read from JSON, where
 * Gson matches each property to the snake_case key in its @SerializedName annotation, not to the
 * Kotlin name, so a property can be renamed freely but editing an annotation string changes which
 * JSON key fills it.
 */
package com.zalnonia.jioembibe.onboarding.domain

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with no default, so a key missing from the JSON leaves that
 * property null and callers must check before use; as a data class, equals and hashCode cover all
 * properties, so changing one alters the hash.
 */
data class AppUrl(
    @SerializedName("zalnonia_base_url")
    var baseUrl: String?,
    @SerializedName("base_url_cdn")
    var baseUrlCDN: String?,
    @SerializedName("origin")
    var origin: String?,
    @SerializedName("base_url_asset")
    var baseUrlAsset: String?,
    @SerializedName("segment_write_key")
    var segmentWriteKey: String?,
    @SerializedName("test_feedback_questions_web_view_url")
    var testFeedbackQuestionsWebViewUrl: String?,
    @SerializedName("test_question_paper_webview_url")
    var testQuestionPaperWebViewUrl: String?,
    @SerializedName("light_test_question_paper_webview_url")
    var lightTestQuestionPaperWebViewUrl: String?,
    @SerializedName("test_feedback_qwa_webview_url")
    var testFeedbackQwaWebViewUrl: String?,
    @SerializedName("cheat_sheet_web_view_url")
    var cheatSheetWebViewUrl: String?,
    @SerializedName("practice_web_view_url")
    var practiceWebViewUrl: String?,
    @SerializedName("test_web_view_url")
    var testWebViewUrl: String?,
    @SerializedName("achieve_summary_web_view_url")
    var achieveSummaryWebViewUrl: String?,
    @SerializedName("light_test_web_view_url")
    var lightTestWebViewUrl: String?,
    @SerializedName("help_desk_url")
    var helpDeskUrl: String?,
    @SerializedName("live_class_web_view_url")
    var liveClassWebViewUrl: String?,
    @SerializedName("app_whatsapp_mobile_number")
    var appWhatsappMobileNumber: String?,
    @SerializedName("ym_bot_id")
    var ymBotID: String?,
    @SerializedName("vimeo_base_url")
    var vimeoBaseUrl: String?,
    @SerializedName("base_image_url")
    var baseImageUrl: String?,
    @SerializedName("monetisation_base_url")
    var monetisationBaseUrl: String?,
    @SerializedName("razorpay_key")
    var razorpayKey: String?
)
