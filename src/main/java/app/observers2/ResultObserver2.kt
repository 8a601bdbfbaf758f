/*
 * Routes LiveData results to one of five handlers, picked by the public constructor that built the
 * observer. Each constructor stores a fixed kind code with a receiver and a payload, and onChanged
 * casts all three back to the types that constructor took. Kind 0 opens the video player for a
 * fetched card. Kind 1 records a book registration and chains a live-class fetch. Kind 2 applies
 * the app-version response to global constants and config before continuing launch, kind 3 merges
 * a new profile into the connected-profile list, and kind 4 reads a test session version. The
 * private helpers at the end serve kind 2.
 */
package app.observers2

import analytics2.LiveClassEventTracker
import android.app.AlertDialog
import android.content.ContentValues.TAG
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.Observer
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.model.carousel.CardDetailResponse
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.RenleRelRequest
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.mobile.LandingActivity
import com.zalnonia.jioembibe.mobile.home.MainFragment
import com.zalnonia.jioembibe.mobile.home.whoLearningViewmodel
import com.zalnonia.jioembibe.onboarding.domain.AppVersionResponse
import com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse
import com.zalnonia.jioembibe.onboarding.domain.ReleaseType
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import com.zalnonia.jioembibe.videoplayer.view.activity.VideoPlayerActivity
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import app.config.AppConfig
import app.util2.FeatureFlags2
import images.ImageConfig
import app.dialog.LoaderDialog
import logging.Logger
import app.download2.VideoPlayerHelper
import app.observers.Resource
import com.zalnonia.jioembibe.test_migrated.utils.Status
import app.notifications.UserSession
import app.viewmodel3.ProfileSyncViewModel
import java.util.Locale
import app.observers2.BookmarkVideosFragment
import android.content.res.Configuration
import appcontext.AppContextHolder
import update.callbacks.UpdateController

/**
 * kind is fixed by the constructor used and never changes. receiver and payload are held as Any?
 * so one class can carry every pairing, which means a value of the wrong type for its kind fails
 * with ClassCastException at the casts in onChanged.
 */
class ResultObserver2 private constructor(private val kind: Int, private val receiver: Any?, private val payload: Any?) : Observer<Any?> {
    /**
     * Kind 0: the dialog may be null and is only dismissed when present.
     */
    constructor(receiver: AlertDialog?, payload: BookmarkVideosFragment) : this(0, receiver, payload)
    constructor(receiver: BookSummaryFragment, payload: Bundle) : this(1, receiver, payload)
    constructor(receiver: LandingActivity, payload: ProfileSyncViewModel) : this(2, receiver, payload)
    /**
     * Kind 3: the new profile may be null; its id and details are then null in the merge below.
     */
    constructor(receiver: MainFragment, payload: NewProfileResponse?) : this(3, receiver, payload)
    /**
     * Kind 4: receiver is the key looked up in the session-version map, not a UI object.
     */
    constructor(receiver: String, payload: TestSummaryFragment?) : this(4, receiver, payload)

    /**
     * The observed value's type depends on kind. It is a DataWrapper for kinds 0, 1 and 3, a
     * nullable DataWrapper for kind 2 and a nullable Resource for kind 4. Each branch casts it
     * unchecked before reading status.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val progressDialog = receiver as AlertDialog?
                val fragment = payload as BookmarkVideosFragment
                // The generic cast is unchecked; only status and data are read, so a mismatched
                // content type fails later at the property access.
                val response = value as DataWrapper<CardDetailResponse>
                when (response.status) {
                    // LOADING does nothing here; the dialog was shown by whoever created this
                    // observer.
                    DataWrapper.Status.LOADING -> {
                    }
                    DataWrapper.Status.SUCCESS -> {
                        // The dialog is dismissed on success even when the response carries no
                        // content, so it never stays up after a successful load.
                        progressDialog?.dismiss()
                        response.data?.content?.let { video ->
                            val intent = fragment.activity?.let { activity ->
                                val videoUrl = video.cdnUrl ?: ""
                                // The whole content object is serialized to JSON so the player
                                // receives every field, not only the URL.
                                val videoJson = Gson().toJson(video)
                                val list = VideoPlayerHelper.contentList?.size
                                // playBulk is true only when the shared content list holds two or
                                // more items. For example, null or size 1 gives false, and size 3
                                // gives true.
                                val playBulk = if (list == null || list <= 1) false else true

                                val intent = Intent(activity, VideoPlayerActivity::class.java)
                                intent.putExtra("video_url", videoUrl)
                                intent.putExtra("bulk_video_call", playBulk)
                                intent.putExtra("content_object", videoJson)
                                // School and class ids are always sent empty from this path.
                                intent.putExtra("schoolId", "")
                                intent.putExtra("classId", "")
                                intent
                            }
                            intent?.let { fragment.startActivity(it) }
                        }
                    }
                    // An error only closes the dialog; no message is shown.
                    DataWrapper.Status.ERROR -> progressDialog?.dismiss()
                }
            }
            1 -> {
                val inst = receiver as BookSummaryFragment
                // This local shadows the payload field inside the branch. The Bundle carries the
                // analytics fields and an optional LEARNMAP_ID.
                val payload = payload as Bundle
                val response = value as DataWrapper<CardDetailResponse>

                when (response.status) {
                    DataWrapper.Status.LOADING -> {
                        // The shared loader is shown only when it is not already showing, so
                        // repeated LOADING emissions don't stack dialogs. Without a context
                        // (fragment detached) the loader is skipped.
                        if (!LoaderDialog.isShowing()) inst?.context?.let {
                            LoaderDialog.show(it, false, null)
                        }
                    }
                    DataWrapper.Status.SUCCESS -> {
                        // Each getString may return null. Title, teacher id and action fall back
                        // to "", and subject_code falls back to the subject name in the tracking
                        // call.
                        val elcTitle = payload.getString("elc_class_title")
                        val cid = payload.getString("content_id")
                        val sub2 = payload.getString("subject_id")
                        val sub1 = payload.getString("subject")
                        val subCode = payload.getString("subject_code")
                        val lpName = payload.getString("learnpath_name")
                        val teacherId = payload.getString("teacher_id")
                        val ctype = payload.getString("ctype")
                        val action = payload.getString("action")

                        // Analytics
                        LiveClassEventTracker
                            .trackBookRegisterSuccess(elcTitle ?: "", cid, subCode ?: sub1, lpName, teacherId ?: "", "Books - Live Class", action ?: "")

                        // Without LEARNMAP_ID, success ends after the analytics call, and the
                        // loader shown on LOADING is not dismissed in this branch.
                        val learnMapId = payload.getString("LEARNMAP_ID")
                        if (learnMapId != null) {
                            // Get live classes
                            val renleRelRequest =
                                RenleRelRequest(
                                    goalCode = UserSession.primaryGoalCode,
                                    examCode = UserSession.examCode,
                                    childId = UserSession.userId,
                                    clientType = "android",
                                    page = "1",
                                    pageSize = 20.toString(),
                                    learningMapCode = learnMapId
                                )

                            // The request asks for page 1 with 20 items, built from the session's
                            // goal, exam and user id. Its result is observed on the view lifecycle
                            // owner, so observation stops when the view is destroyed, and is
                            // handled by ResultObserver with the same bundle and map id.
                            inst.bookTopicViewModel.fetchRenleRel(renleRelRequest).observe(inst.viewLifecycleOwner, ResultObserver(inst, payload, learnMapId))
                        }
                    }
                    DataWrapper.Status.ERROR -> {
                        try {
                            // The dialog is dismissed only when it exists and is showing. The
                            // shared reference is then cleared either way.
                            if ((LoaderDialog.dialog != null) && LoaderDialog.dialog!!.isShowing) {
                                LoaderDialog.dialog?.dismiss()
                            }
                            LoaderDialog.dialog = null
                        } catch (e: IllegalArgumentException) {
                            Log.e("Exception", e.localizedMessage)
                        }
                    }
                }
            }
            2 -> {
                val inst = receiver as LandingActivity
                val viewModel = payload as ProfileSyncViewModel
                // The response itself may be null. A null status falls to the else branch and does
                // nothing.
                val appVersionResponse = value as DataWrapper<*>?
                when (appVersionResponse?.status) {
                    DataWrapper.Status.ERROR -> {
                        // Without a network show the retry dialog, otherwise carry on
                        val flag: Boolean
                        // On API 23 and up the active network's capabilities are checked, and a
                        // cellular, Wi-Fi or ethernet transport counts as online. Any other
                        // transport, or no active network, leaves result false. Older APIs use the
                        // deprecated NetworkInfo.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            val connectivityManager = inst.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            var activeNetwork: Network?
                            var activeNetworkInfo: NetworkCapabilities?
                            var result = false

                            // Any exception from the connectivity queries is logged and treated as
                            // no network.
                            try {
                                activeNetwork = connectivityManager.activeNetwork
                                activeNetworkInfo = connectivityManager.getNetworkCapabilities(activeNetwork)
                                if (activeNetworkInfo != null) {
                                    if (activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                        result = true
                                    } else if (activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || activeNetworkInfo.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                        result = true
                                    }
                                }
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }

                            flag = result
                        } else {
                            val connivtyManager = inst.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                            @Suppress("DEPRECATION") val activeNetworkInfo = connivtyManager.activeNetworkInfo
                            // isConnectedOrConnecting counts a network that is still connecting as
                            // online, so launch continues rather than showing the dialog.
                            flag = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                        }
                        if (!flag) {
                            // The flag is set on the activity before the dialog is shown. The
                            // retry callback is given the activity so it can act on it.
                            inst.isNoNetworkDialogShown = true
                            Utils.showCustomDialog("no_network_dialog", inst.supportFragmentManager, LandingActivity.NoNetworkRetryCallback(inst), null, "", null, null, "")
                        } else {
                            // An error with a network present still continues launch, using
                            // whatever config values are already set.
                            inst.continueLaunch()
                        }
                    }
                    DataWrapper.Status.SUCCESS -> {
                        // The raw response is published to versionLiveData before any config below
                        // is applied, so its observers see it first.
                        viewModel.versionLiveData.setValue(appVersionResponse.data as AppVersionResponse?)
                        val appVersionResponse1 = appVersionResponse.data as AppVersionResponse?

                        run getBundledAppVersionResponse@{
                            var releaseType: ReleaseType? = null
                            // Each branch compares the fixed literal "beta" against a name. The
                            // first two comparisons fail and the third matches, so the beta entry
                            // of appVersion is read, which may be null.
                            when {
                                "beta".equals("release", ignoreCase = true) -> {
                                    releaseType = appVersionResponse1?.appVersion?.production
                                }
                                "beta".equals("debug", ignoreCase = true) -> {
                                    releaseType = appVersionResponse1?.appVersion?.debug
                                }
                                "beta".equals("beta", ignoreCase = true) -> {
                                    releaseType = appVersionResponse1?.appVersion?.beta
                                }
                                appVersionResponse1?.appVersion?.beta != null -> { // Default.
                                    releaseType = appVersionResponse1.appVersion?.beta
                                }
                                else -> {
                                    Logger.log("AppVersionResponse " + appVersionResponse.data)
                                    return@getBundledAppVersionResponse
                                }
                            }

                            // releaseType is stored on the view model even when null; everything
                            // below the null check is then skipped.
                            viewModel.releaseType = releaseType

                            if (releaseType != null) {
                                val meetingType = releaseType.meetingType
                                AppConstants.isFeatureEnabled = true
                                viewModel.renleRelEnabledLiveData.value = releaseType.isRenleRelEnabled
                                // Nullable numbers fall back to the constant's current value, so a
                                // missing field keeps whatever was set before.
                                AppConstants.retryLimit = releaseType.liveClassEnableBeforeMin ?: AppConstants.retryLimit

                                AppConstants.timeoutMs = releaseType.webview_delay ?: AppConstants.timeoutMs

                                AppConstants.isLiveClassActive = releaseType.local_update

                                // The first element is always true; the second carries
                                // hide_onboarding, which is also stored as isGuestUser.
                                viewModel.pairLiveData.value = Pair(true, releaseType.hide_onboarding)
                                AppConstants.isGuestUser = releaseType.hide_onboarding
                                AppConstants.isVerified = releaseType.isRenleRelEnabled
                                // The category list is copied into a new ArrayList, so the
                                // constant doesn't share the response's list object.
                                AppConstants.recentSearches = ArrayList(releaseType.userCategoryList)
                                AppConstants.isSyncPending = releaseType.isShareFeatureEnabled

                                AppConstants.isSplashShown = releaseType.isTestSchedulingEnabled
                                AppConstants.isNotificationsEnabled = releaseType.isDynamicHeroEnabled
                                AppConstants.isTutorialShown = releaseType.isLiveClassBookEnabled
                                AppConfig.sdk = releaseType.founderNote
                                AppConstants.isDarkTheme = releaseType.isTestQuestionShufflingEnabled
                                AppConstants.isVideoAutoPlay = releaseType.isMyProgressEnabled

                                // Unlike the fields above, a missing threshold resets to 7 rather
                                // than keeping the previous value.
                                AppConstants.pageSize = releaseType.paidUserBannerThresholdInDays ?: 7

                                AppConstants.isRatingPrompted = releaseType.isEmTapInAppEnabled
                                AppConstants.isAdsEnabled = releaseType.isGuidedTourEnabled
                                AppConstants.isAccountDeleteEnabled = releaseType.isDeleteEnabled
                                val appUrl = releaseType.appUrl

                                // When appUrl is null, no AppConfig URL is touched. Otherwise each
                                // field takes the server value, or a fixed default when that value
                                // is missing.
                                if (appUrl != null) {
                                    AppConfig.apiBaseUrl = appUrl.baseUrl ?: "https://api-prod-cf.learning.example/"
                                    AppConfig.legacyApiBaseUrl = appUrl.baseUrlCDN ?: "https://api-prod-cf.learning.example/"
                                    AppConfig.assetsBaseUrl = appUrl.baseUrlAsset ?: "https://assets.learning.example/"

                                    AppConfig.questionListUrl = appUrl.testFeedbackQuestionsWebViewUrl ?: "https://www.learning.example/web-view/question-list"
                                    AppConfig.testQuestionListPaperUrl = appUrl.testQuestionPaperWebViewUrl ?: "https://www.learning.example/web-view/test-question-list-paper"
                                    AppConfig.testQuestionListPaperV2Url = appUrl.lightTestQuestionPaperWebViewUrl ?: "https://www.learning.example/web-view/test-question-list-paper?ui=v2"
                                    AppConfig.questionWiseAnalysisUrl = appUrl.testFeedbackQwaWebViewUrl ?: "https://www.learning.example/web-view/question-wise-analysis"
                                    AppConfig.cheatSheetUrl = appUrl.cheatSheetWebViewUrl ?: "https://www.learning.example/web-view/cheat-sheet"

                                    AppConfig.practiceWebViewBaseUrl = appUrl.practiceWebViewUrl ?: "https://www.learning.example/android-webview/practice/"
                                    AppConfig.practiceUrl = appUrl.testWebViewUrl ?: "https://www.learning.example/web-view/practice?"

                                    AppConfig.summaryChartUrl = appUrl.achieveSummaryWebViewUrl ?: "https://www.learning.example/web-view/summary-chart"
                                    AppConfig.practiceV2Url = appUrl.lightTestWebViewUrl ?: "https://www.learning.example/web-view/practice?ui=v2"

                                    AppConfig.siteInUrl = appUrl.helpDeskUrl ?: "https://www.learning.example/in"
                                    AppConfig.siteUrl = appUrl.liveClassWebViewUrl ?: "https://www.learning.example"
                                    AppConfig.supportPhone = appUrl.appWhatsappMobileNumber ?: "+910000000000"
                                    AppConfig.buildTag = appUrl.ymBotID ?: "YM_BOT_ID_PLACEHOLDER"

                                    AppConfig.vimeoApiUrl = appUrl.vimeoBaseUrl ?: "https://api.vimeo.com/"
                                    AppConfig.preprodPremiumUrl = appUrl.monetisationBaseUrl ?: "https://preprod-premium.learning.example"
                                    AppConfig.razorpayKeyId = appUrl.razorpayKey ?: "RAZORPAY_KEY_PLACEHOLDER"

                                    // The image base URL is replaced only when the server sends
                                    // one; there is no default.
                                    appUrl.baseImageUrl?.let { ImageConfig.baseImageUrl = it }
                                }

                                val persistenceManager = viewModel.persistenceManager
                                // Both flags are written through the view model's persistence
                                // manager rather than held in memory constants.
                                persistenceManager.putBoolean2("is_deep_link_sharing_enable", releaseType.isDeepLinkEnabled)
                                persistenceManager.putBoolean2("is_coobo_enabled", releaseType.isCooboEnabled)

                                var currentVersionCode = ""
                                var currentInfo: PackageInfo? = null

                                // If reading the package info throws, currentVersionCode stays
                                // empty, and the version comparison below is skipped.
                                try {
                                    currentInfo = Utils.getCurrentVersionInfo()
                                    try {
                                        // The integer versionCode is turned into a string, for
                                        // example 120 becomes "120". A null package info gives ""
                                        // and so also skips the comparison.
                                        currentVersionCode = (if (currentInfo != null) currentInfo.versionCode else "").toString()
                                    } catch (e: Exception) {
                                    }
                                } catch (e: Exception) {
                                }

                                // Both mvv_build and lv_build must be present and hold integers,
                                // since parseInt throws NumberFormatException otherwise. Example
                                // with mvv 100 and lv 110: version 95 sets isPrivacyAccepted true
                                // and posts (mvv, true); 105 sets false and posts (lv, false); 115
                                // goes to the review check.
                                val mvvBuild = releaseType.mvv_build
                                if (mvvBuild != null) {
                                    val mvv = Integer.parseInt(mvvBuild)
                                    val lvBuild = releaseType.lv_build
                                    if (lvBuild != null) {
                                        val lv = Integer.parseInt(lvBuild)

                                        if (currentVersionCode.isNotEmpty()) {
                                            if (currentVersionCode.toInt() < mvv) {
                                                // true here is later passed as the immediate flag to
                                                // the store update check.
                                                AppConstants.isPrivacyAccepted = true
                                                viewModel.profileLiveData.value = Pair("${releaseType.mvv}", true)
                                            } else if (currentVersionCode.toInt() < lv) {
                                                AppConstants.isPrivacyAccepted = false
                                                viewModel.profileLiveData.value = Pair("${releaseType.lv}", false)
                                            } else {
                                                // The review prompt needs a login count strictly
                                                // above the threshold. With "3", it first shows when
                                                // loginCount is 4. The threshold must also parse as
                                                // an integer.
                                                viewModel.inAppReviewLiveData.value = releaseType.show_in_app_review && UserSession.loginCount > Integer.parseInt(releaseType.in_app_review_login_count)
                                                // The popup flag is applied only when the installed
                                                // version is at or above both thresholds.
                                                FeatureFlags2.disableEmbiPopup = releaseType.disable_embi_popup
                                            }
                                        }
                                    }
                                }

                                // Skip Intro Feature
                                viewModel.persistenceManager.putBoolean2("is_skip_intro_enabled", releaseType.enable_skip_intro ?: false)

                                // Set Locale
                                val persistenceManager1 = PersistenceManager(inst)
                                // The saved locale is read through a new PersistenceManager on the
                                // activity, separate from the view model's.
                                val lang = persistenceManager1.getUserLocale(null)

                                // Locale.ENGLISH.language is "en". Any other saved value,
                                // including null, applies the default locale through the helper
                                // below.
                                if (lang != Locale.ENGLISH.language) {
                                    LocaleHelper.applyDefaultLocale()
                                }
                            }
                        }

                        // Ask the store for an available update
                        if (!AppConstants.isLiveClassActive && !AppConstants.isFirstLaunch) {
                            // The check runs only when neither isLiveClassActive nor isFirstLaunch
                            // is set. A null isPrivacyAccepted, meaning no version gate was hit,
                            // skips it. The callback ignores the result.
                            AppConstants.isPrivacyAccepted?.let { isImmediateUpdate ->
                                inst.checkInAppUpdateAvailable(isImmediateUpdate) { }
                            }
                        }

                        // continueLaunch runs on every SUCCESS, even when the config block
                        // returned early or releaseType was null.
                        inst.continueLaunch()
                        (appVersionResponse.data as AppVersionResponse?)?.let {
                            // The response is logged under the view model's class name.
                            Log.i(ProfileSyncViewModel::class.java.simpleName, "$it")
                        }
                    }
                    else -> {
                    }
                }
            }
            3 -> {
                val inst = receiver as MainFragment
                val newProfile = payload as NewProfileResponse?
                val response = value as DataWrapper<ConnectedProfileResponse>

                when (response.status) {
                    DataWrapper.Status.SUCCESS -> {
                        // Copy the new profile's details onto its entry in the connected list
                        response.data?.connectedProfileResponse?.list?.firstOrNull {
                            // Matching is by id. When no entry matches, the list is unchanged and
                            // the data is still saved below.
                            it.id == newProfile?.id
                        }?.profileDetails = newProfile?.profileDetails

                        // The whole response data, possibly null, is handed on to be stored. ERROR
                        // and LOADING leave the stored profiles untouched.
                        inst.whoLearningViewmodel.setConnectProfilesToDb(response.data)
                    }
                    DataWrapper.Status.ERROR -> {

                    }
                    DataWrapper.Status.LOADING -> {

                    }
                }
            }
            4 -> {
                // TestSummaryFragment
                val mapData = receiver as String
                val fragment = payload as TestSummaryFragment
                val res = value as Resource<Any?>?
                when (res?.status) {
                    Status.SUCCESS -> {
                        // The data is a Gson LinkedTreeMap keyed by the receiver string. An empty
                        // map leaves the fragment's version unchanged.
                        val testSessionData = (res.data as LinkedTreeMap<*, *>)
                        if (testSessionData.size > 0) {
                            val sessionVersions = testSessionData[mapData] as LinkedTreeMap<*, *>
                            // Gson reads untyped JSON numbers as Double, so a version of 3 arrives
                            // as 3.0 and is stored as "3".
                            fragment.testSessionVersion = (sessionVersions["version"] as Double).toInt().toString()
                        }
                    }
                    Status.LOADING -> {
                        // TAG here is the one imported from ContentValues.
                        Log.i(TAG, "Loading")
                    }
                    Status.ERROR -> {
                        // On error the version is cleared to an empty string rather than left at
                        // its old value.
                        fragment.testSessionVersion = ""
                    }
                    else -> {
                    }
                }
            }
        }
    }
}

/** This app's installed package info, or null without an app context. */
private fun Utils.Helper.getCurrentVersionInfo(): PackageInfo? =
    AppContextHolder.get().context?.let { it.packageManager.getPackageInfo(it.packageName, 0) }

/** Puts the app's saved locale in force on the app context's resources. */
private fun LocaleHelper.Companion.applyDefaultLocale() {
    // Locale.setDefault changes the process-wide default used for formatting. The configuration
    // copy then carries the same locale into the app resources.
    val locale = Locale(getDefaultLocale())
    Locale.setDefault(locale)
    AppContextHolder.get().context?.resources?.let { resources ->
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        // updateConfiguration changes the app context's resources in place. Without a context,
        // only the default locale is changed.
        @Suppress("DEPRECATION") resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}

/** Asks the store for an update of the app (UpdateController), for the launcher's version check. */
private fun LandingActivity.checkInAppUpdateAvailable(immediate: Boolean, onResult: (Boolean) -> Unit) =
    UpdateController(this).checkInAppUpdateAvailable(immediate, onResult)
