package com.zalnonia.core.constants

import android.os.Bundle

 class AppConstants
{
    // Every var here is process-wide mutable state. Values are lost when the process dies, and all
    // callers share them without synchronization.
    companion object
    {
       /** The bundle key of a video's address. */
       const val VIDEO_URL = "video_url"
       var isPremiumUser: Boolean = false
       /** Set when the user flips a summary's bookmark or like. */
       var isFavouriteToggle: Boolean = false
       /** Whether the learn tab asks the server for its hero banners. */
       var isHero: Boolean = true
       var isFirstLaunch: Boolean = false
       var isTestMode: Boolean = false
       var isVerified: Boolean = false
       var isOfflineMode: Boolean = false
       var isCrashReportingEnabled: Boolean = false
       var recentSearches: ArrayList<String?>? = null

       var isSplashShown: Boolean = false
       var  isNotificationsEnabled: Boolean = false
       var  isDarkTheme: Boolean = false
       var isTutorialShown: Boolean = false
       // The homework dashboard shows its guided tour (with the blur behind it) while this is on.
       var IS_TOUR_GUIDE_ENABLED: Boolean = true
       var  isSyncPending: Boolean = false
       var isVideoAutoPlay: Boolean = false
       // Set when the video player closes to show the plans (its floater was tapped).
       var showPlans: Boolean = false
       var  isRatingPrompted: Boolean = false
       var  isAdsEnabled: Boolean = false
       @JvmField var retryCount: Int = 0
       var  pageSize: Int = 0
       var isEnabled: Boolean = false
       // Nullable, so null is a third state distinct from false.
       var isPrivacyAccepted: Boolean? = false
       var isLiveClassActive: Boolean = false
       var isGuestUser: Boolean = false
       var retryLimit: Int = 15
       // Held as a String, so callers must parse it before any numeric use.
       var  timeoutMs: String = "1500"
       var isFeatureEnabled: Boolean? = true
       var isOnboardingDone: Boolean = false
       var isSubscribed: Boolean = false
        var lastScreenName: String? = null
       var isRefreshing: Boolean = false
       var isSkipPasswordShown: Boolean = false
       var  launchCount: Int = 0
            // Starts as null rather than false, so "not yet set" can be told apart from false.
            var isReviewRequired: Boolean? = null
       var  notificationCount: Int = 0
       var deviceToken: String= ""
       var  analyticsBundle: android.os.Bundle? = null
       var isAppActive: Boolean = true
       var  launchBundle: android.os.Bundle? = null
       var isDebugBuild: Boolean = false
       /** This is the production app (the account deletion entry shows only there). */
       var isProd: Boolean = true
       var  isSessionActive: Boolean = false
       var isOfflineReady: Boolean = false
       var  lastSeenTime: Long? = null
       var  isLocked: Boolean = false
       var lastUpdateTime:Long?= null
       var appVersion: String = ""
       var pendingLanguages: ArrayList<String> = arrayListOf()
       /** Whether the test shows its paper in the paper's own language (read when a test's instructions are asked for). */
       var isTrueLanguage: Boolean = false
       var isReadOnly: Boolean = false
       var defaultMode: String ="learn"
            var currentScreen: String =""
       var  platformName: String ="android"
       var isLoggingEnabled: Boolean = false
       var rendererName: String="webview"
       var  pendingDeepLink: String? = null
       var  deepLinkBundle: android.os.Bundle? = null
       var  isWebViewEnabled: Boolean =false
       var  isPushEnabled: Boolean = false
       var isCacheValid: Boolean = false
       var isPaused: Boolean =false
       var isSearchOpen: Boolean = false
       var isProfileComplete: Boolean = false
       var isTabletLayout: Boolean = false
       var isReloadNeeded: Boolean = false
       var isBooksUpdated: Boolean = false
       var  isOfflineSyncing: Boolean = false
       var isExamMode: Boolean = false
       var  isStudyPlanShown: Boolean = false
       var isTrialActive: Boolean = false
       // The paid plan's name that the floating plan button shows
       var subscriptionPlanName: String = ""
       // Whether the account settings list offers deleting the account
       var isAccountDeleteEnabled: Boolean = true

        // A label can differ from its constant name (ZalnoniaPractice's label has a space), so
        // compare on label or on name consistently, never interchangeably.
        enum class PracticeModes(val label: String?) {
            Normal("Normal"),
            BookPractice("BookPractice"),
            CFUPractice("CFUPractice"),
            ZalnoniaPractice("Zalnonia Practice"),
            AdhocPractice("AdhocPractice"),
            PAJPractice("PAJPractice");
        }
    }


    // Declared on AppConstants itself, outside the companion, so it is referenced as
    // AppConstants.QWA_ATTEMPT_TYPE.
    enum class QWA_ATTEMPT_TYPE {
        Perfect, TooFastCorrect, Wasted, OvertimeCorrect, OvertimeIncorrect, Incorrect, SolveWithUsCorrect,
        SolveWithUsInCorrect, SolveWithUsRevealedAnswer, NonAttempt, InTimeNonAttempt, OverTimeNonAttempt, AllAttempts;

        // The badge the attempts of this type carry in the feedback data
        fun getQwaType() = name
    }


}
