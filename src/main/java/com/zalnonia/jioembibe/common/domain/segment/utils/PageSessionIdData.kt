/*
 * Holds screen-level state as mutable properties on one process-wide object, so any caller can
 * read what another caller stored. Content references start as null, page session ids start as an
 * empty string, and the two source references start at -1. Every property is public and written in
 * place, and no member here clears or resets them, so a value stays until some caller overwrites
 * it. The functions at the end only read or assign the matching property, under JVM names chosen
 * so they do not clash with the accessors Kotlin generates.
 */
package com.zalnonia.jioembibe.common.domain.segment.utils

import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.BannerInfo

object PageSessionIdData {
    /**
     * Each Content slot is keyed by the screen it belongs to and stays null until a setter or
     * direct assignment fills it.
     */
    var learnHomeContent: Content? = null
    var practiceHomeContent: Content? = null
    var testHomeContent: Content? = null
    var learnSummaryContent: Content? = null
    var practiceSummaryContent: Content? = null
    var testSummaryContent: Content? = null
    var topicSummaryContent: Content? = null
    var testTakingContent: Content? = null
    var practiceTakingContent: Content? = null
    var testFeedbackContent: Content? = null
    var manageBooksContent: Content? = null
    var bookFlowContent: Content? = null
    var videoPlayerContent: Content? = null
    var createYourOwnTestContent: Content? = null
    var AdBannerContent: Content? = null
    var bannerInfo: BannerInfo? = null
    var fromSourceTitle: String? = null
    var fromSourceReference: Int? = null
    var subtype: String? = null
    var sourceTitle: String? = null
    var sourceThumb: String? = null
    var testInstructionsContent: Content? = null
    var myHomeContent: Content? = null

    /**
     * The String properties from here on default to "" rather than null, so an id that was never
     * set reads as empty, while one set through a setter with null reads as null.
     */
    var mainScreenType: String? = ""
    var summaryContentId: String? = ""
    var learnHomePageSessionId: String? = ""
    var practiceHomePageSessionId: String? = ""
    var testHomePageSessionId: String? = ""
    var learnSummaryPageSessionId: String? = ""
    var practiceSummaryPageSessionId: String? = ""
    var testSummaryPageSessionId: String? = ""
    var topicSummaryPageSessionId: String? = ""
    var createOwnTestPageSessionId: String? = ""
    var testFeedBackPageSessionId: String? = ""
    var bookFlowPageSessionId: String? = ""
    var testTakingSessionId: String? = ""
    var myHomePageSessionId: String? = ""
    var manageBookSessionId: String? = ""
    var loginPageSessionId: String? = ""
    var signUpPageSessionId: String? = ""
    var signInPageSessionId: String? = ""
    var passwordLoginPageSessionId: String? = ""
    var otpPageSessionId: String? = ""
    var forgotPasswordPageSessionId: String? = ""
    var switchUserPageSessionId: String? = ""
    var searchPageSessionId: String? = ""
    var videoPlayerPageSessionId: String? = ""
    var termsAndConditionPageSessionId: String? = ""
    /**
     * Unlike its neighbours this type is non-null, so it can only ever hold a string and never be
     * cleared to null.
     */
    var assignmentId: String = ""
    var practiceTakingSessionId: String? = ""
    /**
     * Both references start at -1; only sourceReference has a setter function below, while
     * sourceReferenceDefault is changed by direct assignment alone.
     */
    var sourceReferenceDefault = -1
    var sourceReference = -1

    // The getters and setters, for the callers that name them so
    @JvmName("learnSummaryContentOf") fun getLearnSummaryContent() = learnSummaryContent
    @JvmName("topicSummaryContentOf") fun getTopicSummaryContent() = topicSummaryContent
    @JvmName("learnHomeContentTo") fun setLearnHomeContent(value: Content?) { learnHomeContent = value }
    @JvmName("practiceHomeContentTo") fun setPracticeHomeContent(value: Content?) { practiceHomeContent = value }
    @JvmName("practiceSummaryContentTo") fun setPracticeSummaryContent(value: Content?) { practiceSummaryContent = value }
    @JvmName("testHomeContentTo") fun setTestHomeContent(value: Content?) { testHomeContent = value }
    @JvmName("loginPageSessionIdTo") fun setLoginPageSessionId(value: String?) { loginPageSessionId = value }
    @JvmName("otpPageSessionIdTo") fun setOtpPageSessionId(value: String?) { otpPageSessionId = value }
    @JvmName("signUpPageSessionIdTo") fun setSignUpPageSessionId(value: String?) { signUpPageSessionId = value }
    @JvmName("switchUserPageSessionIdTo") fun setSwitchUserPageSessionId(value: String?) { switchUserPageSessionId = value }
    @JvmName("termsAndConditionPageSessionIdTo") fun setTermsAndConditionPageSessionId(value: String?) { termsAndConditionPageSessionId = value }
    @JvmName("mainScreenTypeTo") fun setMainScreenType(value: String?) { mainScreenType = value }
    @JvmName("subtypeTo") fun setSubtype(value: String?) { subtype = value }
    @JvmName("summaryContentIdTo") fun setSummaryContentId(value: String?) { summaryContentId = value }
    /**
     * Takes a non-null Int, so a caller cannot use this setter to make the reference null.
     */
    @JvmName("sourceReferenceTo") fun setSourceReference(value: Int) { sourceReference = value }
}
