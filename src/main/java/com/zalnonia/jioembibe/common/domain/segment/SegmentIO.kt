/*
 * Collects the signed-in learner's profile, device details and per-event parameters, sends them as
 * analytics events to Firebase Analytics, and posts event payloads and reward requests to HTTP
 * services built with Retrofit and OkHttp. Every screen and track overload ends in the full
 * thirteen-parameter track. That method calls getProperties on the caller's thread to refresh the
 * cached profile fields from UserSession and PersistenceManager, then, on an IO coroutine, merges
 * getGtmProperties with those properties and logs one Firebase event. The profile fields,
 * linkedProfile, client_id, okHttpClient and tokenService are mutable instance state shared by
 * these paths and filled lazily when first needed. provideOkHttpClientForTokenService must run
 * before provideOkHttpClient can attach a TokenAuthenticator, and callEventsApi and callEmbiumApi
 * reuse whichever client okHttpClient already holds. One shared instance is kept by the
 * companion's getInstance.
 */
package com.zalnonia.jioembibe.common.domain.segment

import app.config.AppConfig
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.TimeUtil
import com.zalnonia.core.view.LinkedProfile
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB
import com.zalnonia.jioembibe.common.domain.model.ApiResponseOB_
import com.zalnonia.jioembibe.common.domain.segment.eventparams.CooboEventParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.common.domain.segment.eventparams.VideoEventParams
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import retrofit2.converter.gson.GsonConverterFactory
import device.DeviceInfo
import io.branch.referral.util.BranchEvent
import io.objectbox.Box
import java.io.IOException
import java.util.Locale
import java.util.Properties
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import logging.Logger
import network.ApiService
import network.ErrorInterceptor
import network.TokenAuthenticator
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONException
import org.json.JSONObject
import org.json.simple.parser.JSONParser
import org.json.simple.parser.ParseException
import retrofit2.Retrofit
import rewards.EmbiumApiService
import rewards.EmbiumResponse
import app.notifications.UserSession

/**
 * Holds analytics state for one Android context. The constructor registers a notification channel,
 * reads the stored session id and sets Firebase default parameters, so building an instance has
 * side effects; the companion's getInstance keeps a single shared one.
 */
class SegmentIO(val context: Context) {

    /**
     * Most of the profile fields below are overwritten by getCurrentUserProfile each time
     * getProperties runs. Their values therefore reflect the most recent tracked event, not the
     * moment a later method reads them.
     */
    private var accountId: String? = null
    private var board: String? = null
    private var childId: String? = null
    private var cityName: String? = null
    /**
     * Google Analytics client id. getNewGAClientId fills it from the tracker or, failing that,
     * from the "pref_ga_client_id" preference, and then writes it back to that preference.
     */
    var client_id: String? = null
    private var email: String? = null
    private var goal: String? = null
    private var grade: String? = null
    private var latitude: String? = null
    /**
     * Cached copy of the stored "current_child" profile. The exam and goal getters below load it
     * only while it is null, so once set it is not re-read from storage by them.
     */
    var linkedProfile: LinkedProfile? = null
    private var longitude: String? = null
    /**
     * Shared HTTP client. provideOkHttpClientForTokenService sets it to a plain client, and
     * callEventsApi and callEmbiumApi replace a null value with the authenticated client from
     * provideOkHttpClient.
     */
    var okHttpClient: OkHttpClient? = null
    private var parentId: String? = null
    var tokenService: ApiService? = null
    private var userId: String? = null
    private var userMobile: String? = null
    private var userType: String? = null

    /**
     * Turns exam and goal codes into display names and grade labels for the analytics parameters.
     */
    var goalsExamDataManager: GoalsExamDataManager = GoalsExamDataManager()

    /**
     * Null when the ObjectBox store is not ready at construction time; getGtmProperties tries
     * again on every call while it is still null.
     */
    var apiResponseBox: Box<ApiResponseOB>? = if (AppGlobals.isBoxStoreInitialized) {
        AppGlobals.boxStore.boxFor(ApiResponseOB::class.java)
    } else {
        null
    }

    /**
     * Property keys that getBundleFromProperties leaves out of the Firebase bundle. With
     * "session_id" listed, the session id built by getProperties never reaches Firebase through
     * track.
     */
    var dataList: ArrayList<String> = arrayListOf("session_id")

    private var persistenceManager: PersistenceManager? = null
    internal var firebaseAnalytics: FirebaseAnalytics
    var cleverTapDefaultInstance: CleverTapAPI?
    private val sessionId: String
    private val environment: String

    /**
     * The steps run in this order: notification channel, storage access, analytics clients,
     * session id, then the Firebase defaults, which need firebaseAnalytics to be assigned first.
     */
    init {
        // Notification channel used for CleverTap push messages
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            CleverTapAPI.createNotificationChannel(
                AppGlobals.context,
                "android-acme-student-app",
                "Android-Acme-Student-App",
                "Android-Acme-Student-App",
                NotificationManager.IMPORTANCE_MAX,
                true
            )
        } else {
            CleverTapAPI.createNotificationChannel(
                AppGlobals.context,
                "android-acme-student-app",
                "Android-Acme-Student-App",
                "Android-Acme-Student-App", NotificationManager.IMPORTANCE_NONE,
                true
            )
        }

        persistenceManager = PersistenceManager(context)

        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
        cleverTapDefaultInstance = CleverTapAPI.getDefaultInstance(context)
        // Reads through a second PersistenceManager instead of the field set just above; both are
        // built from the same context.
        sessionId = PersistenceManager(context).getString2("app_session_id")
        environment = "beta"
        setFirebaseDefaultParams()
    }

    /**
     * Attaches the build type, the device manufacturer and the "android" source to every later
     * Firebase event. Any exception is ignored, so construction cannot fail at this step.
     */
    private fun setFirebaseDefaultParams() {
        try {
            val params = Bundle().apply {
                putString("build_type", "production_student")
                putString("device_info", Build.MANUFACTURER)
                putString("source", "android")
            }
            firebaseAnalytics.setDefaultEventParameters(params)
        } catch (e: Exception) {
        }
    }

    /**
     * Returns null when "current_child" is missing or empty; a non-empty value that is not valid
     * JSON makes Gson throw instead.
     */
    private fun getCurrentUser(): LinkedProfile? {
        val currentChild = persistenceManager?.getString2("current_child")
        return if (currentChild != null && currentChild.isNotEmpty())
            Gson().fromJson(currentChild, LinkedProfile::class.java)
        else
            null
    }

    /**
     * Reads the same stored JSON as getCurrentUser, but into the auth model, which
     * getGtmProperties uses for the school id.
     */
    private fun getCurrentLinkedProfile(): com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile? {
        val currentChild = persistenceManager?.getString2("current_child")
        return if (currentChild != null && currentChild.isNotEmpty())
            Gson().fromJson(
                currentChild,
                object : TypeToken<com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile>() {}.type
            )
        else
            null
    }

    /**
     * Looks up the first cached API response stored under the page key "page_who_is_learning". The
     * result is null when the box is unavailable or no row matches.
     */
    fun getApiResponseOB_Object(): ApiResponseOB? {
        return apiResponseBox?.query()
            ?.equal(
                ApiResponseOB_.page, "page_who_is_learning"
            )
            ?.build()
            ?.findFirst()
    }

    /**
     * Parses the cached response text into ConnectedProfileResponse. A missing row or a null
     * response text yields null, and malformed text makes Gson throw.
     */
    fun getConnectedProfilesFromDb(): ConnectedProfileResponse? {
        val response = getApiResponseOB_Object()
        var dataWrapper: DataWrapper<ConnectedProfileResponse>? = null
        response?.let {
            if (it.response != null) {
                val data = Gson().fromJson<ConnectedProfileResponse>(
                    it.response,
                    object : TypeToken<ConnectedProfileResponse>() {}.type
                )
                dataWrapper = DataWrapper(DataWrapper.Status.SUCCESS, data, null, 0)
            }
        }
        return dataWrapper?.data
    }

    /**
     * Linear search that compares the string form of each profile id with id and returns the first
     * match. With ids 7 and 42, the id "42" returns the second profile and "x" returns null.
     */
    fun getConnectedProfileFromId(
        linkedProfiles: List<NewLinkedProfile>,
        id: String
    ): NewLinkedProfile? {
        linkedProfiles.forEach {
            if (it.id.toString() == id)
                return it
        }
        return null
    }

    /**
     * Refreshes the cached profile fields before properties are built. UserSession values are read
     * first, and getUserDetails then fills the ones still blank from stored preferences.
     */
    private fun getCurrentUserProfile() {
        // Fetching the client id here makes sure client_id is set before getGtmProperties copies
        // it into the "ClientId" parameter.
        if (client_id == null || client_id.equals("")) {
            getNewGAClientId()
        }
        accountId = persistenceManager?.getString2("event_account_id") ?: ""
        // A missing or empty user id is replaced by "androidGuest", so childId is non-null after
        // this line.
        childId = setDefaultUserName(UserSession.userId)
        userType = UserSession.cachedStepName
        email = UserSession.email
        grade = UserSession.primaryExam
        goal = UserSession.goal
        board = UserSession.board
        cityName = UserSession.cachedPayload.toString()
        longitude = persistenceManager?.getLongitude()
        latitude = persistenceManager?.getLatitude()
        userMobile = UserSession.mobile
        // For a parent account the parent id is taken from the same value as the child id.
        if (userType != null && userType == "parent") {
            parentId = childId
        }
        getUserDetails()
    }

    /**
     * Acts only for a logged-in user and only fills fields that are still null or blank, so values
     * from UserSession take precedence over the stored ones.
     */
    private fun getUserDetails() {
        persistenceManager?.let {
            if (it.getBoolean2("logged_in")) {
                if (childId.isNullOrBlank()) {
                    childId = setDefaultUserName(it.getString2("user_id"))
                }
                if (userType.isNullOrBlank()) {
                    userType = it.getString2("user_type")
                    // When neither UserSession nor storage has a user type, the user counts as a
                    // student.
                    if (userType.isNullOrBlank()) {
                        userType = "student"
                    }
                }
                if (userMobile.isNullOrBlank()) {
                    userMobile = it.getString2("mobile")
                }
                if (email.isNullOrBlank()) {
                    email = it.getString2("email")
                }
                if (userType == "parent") {
                    parentId = userId
                }
            }
        }
    }

    /**
     * Only null and the empty string are replaced: "" becomes "androidGuest", while " " comes back
     * unchanged.
     */
    private fun setDefaultUserName(name: String?): String {
        return if (name == null || name.isEmpty()) "androidGuest" else name
    }

    /**
     * The exam and goal getters share the lazily loaded linkedProfile; each returns null when no
     * profile is stored.
     */
    private fun getExamCode(): String? {
        if (linkedProfile == null) {
            linkedProfile = getCurrentUser()
        }
        return linkedProfile?.primaryExamCode
    }

    private fun getGoalCode(): String? {
        if (linkedProfile == null) {
            linkedProfile = getCurrentUser()
        }
        return linkedProfile?.primaryGoalCode
    }

    private fun getPrimaryExamName(): String? {
        if (linkedProfile == null) {
            linkedProfile = getCurrentUser()
        }
        return goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile?.primaryExamCode)

    }

    /**
     * The goal name is looked up from the profile's primary exam code, not from its goal code.
     */
    private fun getPrimaryGoalName(): String? {
        if (linkedProfile == null) {
            linkedProfile = getCurrentUser()
        }
        return goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile?.primaryExamCode)
    }

    /**
     * Copies each property as a string, except the keys in dataList. For example, org_id 1 becomes
     * "1" and the location object becomes its JSON text.
     */
    private fun getBundleFromProperties(properties: Properties): Bundle {
        val bundle = Bundle()
        for (key in properties.keys) {
            if (!dataList.contains(key)) {
                bundle.putString(key.toString(), properties[key].toString())
            }
        }
        return bundle
    }

    /**
     * A stored "event_account_id" wins over the argument. The argument is used only when nothing
     * is stored, and an empty argument sets nothing.
     */
    fun setUserIdAccountId(accountId: String = "") {
        val eventAccountId = persistenceManager?.getString2("event_account_id") ?: ""
        if (eventAccountId.isNotEmpty()) {
            firebaseAnalytics.setUserProperty("account_id", eventAccountId)
        } else {
            if (accountId.isNotEmpty()) {
                firebaseAnalytics.setUserProperty("account_id", accountId)
            }
        }
        // The Firebase user id and the "userId" user property are set only when UserSession holds
        // a non-empty id.
        UserSession.userId.let {
            if (it.isNotEmpty()) {
                firebaseAnalytics.setUserProperty("userId", it)
                firebaseAnalytics.setUserId(it)
            }
        }
    }

    /**
     * Builds the base property set sent with every tracked event. It refreshes the profile fields
     * first, and convertToData turns the nested location and device objects into json-simple
     * objects.
     */
    @Throws(JSONException::class, ParseException::class)
    fun getProperties(): Properties {
        // Must run before the reads below, since childId, userType, latitude and longitude all
        // come from this refresh.
        getCurrentUserProfile()
        val props = Properties()
        props["org_id"] = 1
        props["session_id"] = sessionId
        props["userId"] = childId
        // The fallbacks to "" matter because Properties is a Hashtable, which throws
        // NullPointerException on a null value.
        props["primary_goal"] =
            goalsExamDataManager.getGoalNameByExamCodeV2(UserSession.examCode) ?: ""
        props["primary_exam"] =
            goalsExamDataManager.getExamNameByExamCodeV2(UserSession.examCode) ?: ""
        props["account_type"] = getUserTypeDefault(userType)
        props["source"] = "android"
        props["schema_version"] = "1.0"

        // Android's org.json removes a key whose value is null, so a missing latitude or longitude
        // leaves that key out of the location object instead of storing null.
        val jsonObjectLocation = JSONObject()
        jsonObjectLocation.put("latitude", latitude)
        jsonObjectLocation.put("longitude", longitude)
        props["location"] = convertToData(jsonObjectLocation)

        val jsonObjectDeviceData = JSONObject()
        jsonObjectDeviceData.put("os_name", Build.VERSION.RELEASE)
        jsonObjectDeviceData.put("os_version", Build.VERSION.SDK_INT)
        jsonObjectDeviceData.put("device_type", Utils.getDeviceType())
        jsonObjectDeviceData.put("device_name", Build.MODEL)
        jsonObjectDeviceData.put("device_brand", Build.MANUFACTURER)
        jsonObjectDeviceData.put("ram", Runtime.getRuntime().totalMemory().toString())
        jsonObjectDeviceData.put("storage", Runtime.getRuntime().totalMemory().toString())
        jsonObjectDeviceData.put(
            "build_version", getVersionName()
        )
        // The device id comes from the companion's ANDROID_ID read; when it is null, the key is
        // left out in the same way.
        jsonObjectDeviceData.put("device_id", secureId)
        props["device_data"] = convertToData(jsonObjectDeviceData)
        props["time_stamp"] = TimeUtil().getTrueTime()

        props["app_version"] = getVersionName()
        return props
    }

    /**
     * Round-trips the org.json object through its text and the json-simple parser, so the result
     * is a json-simple map. An IOException from the parser is rethrown as ParseException, and
     * parse errors pass through as ParseException directly.
     */
    @Throws(ParseException::class)
    private fun convertToData(jsonObject: JSONObject): Any {
        val jsonParser = JSONParser()
        return try {
            jsonParser.parse(jsonObject.toString())
        } catch (e: IOException) {
            throw ParseException(-1, 2, e)
        }
    }

    /**
     * Prefers eventNameValue and falls back to idValue, replacing each run of whitespace with one
     * underscore. "Video  Play" becomes "Video_Play", and when both are null or empty the result
     * is "".
     */
    internal fun getEventName(eventNameValue: String?, idValue: String?): String {
        var value = ""
        if (eventNameValue.isNullOrEmpty()) {
            if (!idValue.isNullOrEmpty())
                value = idValue.replace("\\s+".toRegex(), "_")
        } else {
            if (eventNameValue.isNotEmpty())
                value = eventNameValue.replace("\\s+".toRegex(), "_")
        }
        return value
    }

    /**
     * Full tracking entry point that every overload reaches. The event is logged to Firebase under
     * eventName, and eventName, logType and eventParams are what feed getGtmProperties.
     */
    fun track(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        eventParams: EventParams?,
        journey: JSONObject?,
        weakAreas: String?,
        cooboAccuracyScoreParam: CooboEventParams?,
        videoEventParams: VideoEventParams?,
        topic: String? = "track",
        isFreetrialObjectOnce: Boolean = false
    ) {
        try {
            // Properties are built on the calling thread before the coroutine starts, so
            // exceptions from getProperties land in the catch blocks below. Anything thrown inside
            // the coroutine happens after this method returns and is not caught here.
            val properties = getProperties()
            GlobalScope.launch(Dispatchers.IO) {
                val bundle = getGtmProperties(eventName, logType, eventParams)
                // Properties are added after the GTM values, so shared keys such as "userId",
                // "source", "org_id", "account_type", "primary_goal" and "primary_exam" end up
                // with the values from getProperties. For a guest, a GTM "userId" of "guest" is
                // replaced by the childId "androidGuest".
                bundle.putAll(getBundleFromProperties(properties))
                firebaseAnalytics.logEvent(eventName, bundle)
            }
        } catch (e: JsonParseException) {
            Log.e(TAG_CLASS_NAME, e.message ?: "")
        } catch (e: ParseException) {
            Log.e(TAG_CLASS_NAME, e.message ?: "")
        } catch (e: IllegalArgumentException) {
            Log.e(TAG_CLASS_NAME, e.message ?: "")
        } catch (e: Exception) {
            Log.e(TAG_CLASS_NAME, e.message ?: "")
        }
    }

    fun sendEmbiumsEventForParentInvite() {
    }

    /** The transaction service's reward answer, shown by the same pop-up broadcast. */
    internal fun sendEmbiumPopUpBroadcast(reward: app.rewards.RewardResponse) = sendEmbiumPopUpBroadcast(
        EmbiumResponse(reward.data?.let { EmbiumResponse.Data(it.featureCategory, it.awardedPoints, EmbiumResponse.Message(it.userMessage?.userMessage)) }))

    /**
     * Broadcasts the reward pop-up data inside the app. Fields that are null arrive as the text
     * "null", because each one goes through toString.
     */
    private fun sendEmbiumPopUpBroadcast(rewardsData: EmbiumResponse) {
        Logger.debug("sendEmbiumPopUpBroadcast")

        //Send local broadcast for embium pop up.
        val intent = Intent("broadcast_embium_popup")
        val bundle = Bundle()
        bundle.putBoolean("show_embium_popup", true)
        bundle.putString("feature_category", rewardsData.data?.featureCategory.toString())
        bundle.putString("user_message", rewardsData.data?.message?.userMessage.toString())
        // The bottom message falls back to displayMessage when userMessageDisplayBottom is null.
        bundle.putString(
            "user_message_display_bottom",
            (rewardsData.data?.message?.userMessageDisplayBottom
                ?: rewardsData.data?.message?.displayMessage).toString()
        )
        bundle.putString(
            "awarded_embiums", rewardsData.data?.awardedPoints.toString()
        )
        intent.putExtras(bundle)
        // Sends the broadcast only when awardedPoints is present and above zero, so a reward of 0
        // or a missing data block shows no pop-up.
        rewardsData.data?.awardedPoints?.let {
            if (it.toInt() > 0) {
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
            }
        }
    }

    /**
     * Sends one event through callEventsApi on an IO coroutine, using the bundle's "eventAction"
     * value as the action. Nothing is sent while the ObjectBox store is not initialised, and
     * failures inside the coroutine are only printed by its handler.
     */
    fun callToEventsServiceAPi(
        eventParams: Bundle? = null
    ) {
        try {
            if (AppGlobals.isBoxStoreInitialized) {
                CoroutineScope(Dispatchers.IO).launch(CoroutineExceptionHandler { _, e ->
                    e.printStackTrace()
                }) {
                    // Bundle values are turned into strings before the map is serialised to JSON
                    // as the record's payload.
                    val payload = Gson().toJson(eventParams?.let { convertBundleToHashMap(it) })
                    callEventsApi(
                        eventParams?.getString("eventAction"),
                        "latest",
                        listOf(EventData(payload = payload, timestamp = TimeUtil().getTrueTime()))
                    )
                }
            }
        } catch (e: Exception) {
            Logger.error("Event API Failed ${eventParams?.getString("eventAction")}")
            e.printStackTrace()
        }

    }

    /**
     * Adds each bundle entry to the Branch event as a string. A key whose conversion throws is
     * skipped, and the remaining keys are still added.
     */
    fun convertBundleToContentMetadata(bundle: Bundle, branchEvent: BranchEvent): BranchEvent {
        for (key in bundle.keySet()) {
            try {
                branchEvent.addCustomDataProperty(key, bundle.get(key).toString())
            } catch (e: Exception) {
            }
        }
        return branchEvent
    }

    /**
     * A null bundle value becomes the string "null", because calling toString on a null reference
     * gives that text in Kotlin.
     */
    fun convertBundleToHashMap(bundle: Bundle): Map<String, String> {
        val map = HashMap<String, String>()
        for (key in bundle.keySet()) {
            try {
                map[key] = bundle.get(key).toString()
            } catch (e: Exception) {
            }
        }
        return map
    }

    /**
     * Returns a fresh random UUID string on each call; nothing here stores it.
     */
    fun generateSessionId(): String {
        return UUID.randomUUID().toString()

    }

    /**
     * Only events listed in SegmentEvents.embiumEventIds go on to embiumService; other events are
     * ignored.
     */
    internal fun checkForEmbiumService(
        event: String,
        properties: Properties,
        score: String?,
        totalScore: String?
    ) {
        if (SegmentEvents.embiumEventIds.contains(event)) {
            embiumService(event, properties, score, totalScore)
        }
    }

    /**
     * Builds the shared client and the token ApiService once, on the first call while okHttpClient
     * is null. Later calls return the same client and leave tokenService as it is. The client logs
     * at BASIC level and carries ErrorInterceptor.
     */
    fun provideOkHttpClientForTokenService(): OkHttpClient? {
        if (okHttpClient == null) {
            val okHttpClientBuilder = OkHttpClient.Builder()
            val loggingInterceptor = HttpLoggingInterceptor()
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            okHttpClientBuilder.interceptors().add(loggingInterceptor)
            okHttpClientBuilder.addInterceptor(ErrorInterceptor())
            loggingInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            okHttpClient = okHttpClientBuilder.build()

            // tokenService is created only here, so provideOkHttpClient cannot add the
            // authenticator until this method has run.
            tokenService = Retrofit.Builder()
                .baseUrl(AppConfig.server("https://api.learning-platform.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
        }
        return okHttpClient
    }

    /**
     * Returns a new client on each call, derived from the shared base client and keeping its
     * interceptors. A TokenAuthenticator is added when both the persistence manager and
     * tokenService exist, and the result is not stored here.
     */
    fun provideOkHttpClient(): OkHttpClient? {
        val okHttpClientBuilder = provideOkHttpClientForTokenService()?.newBuilder()
        persistenceManager?.let { pm ->
            tokenService?.let { service ->
                TokenAuthenticator(AppGlobals.context.applicationContext as Application, pm, service)
            }?.let { authenticator ->
                okHttpClientBuilder?.authenticator(authenticator)
            }
        }
        return okHttpClientBuilder?.build()
    }

    fun screen(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventAction: String?
    ) {
        screen(false, logType, eventName, sectionTitle, eventAction, null)
    }

    fun track(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventAction: String?
    ) {
        // Resolves to the @JvmOverloads track, with the null taken as the EventParams argument.
        track(false, logType, eventName, sectionTitle, eventAction, null)
    }

    fun screen(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventParams: EventParams?
    ) {
        // Resolves to the five-argument screen that takes isFastqTest, which inserts a null event
        // action.
        screen(false, logType, eventName, sectionTitle, eventParams)
    }

    fun track(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventParams: EventParams?
    ) {
        // Resolves to the five-argument track that takes isFastqTest, which inserts a null event
        // action.
        track(false, logType, eventName, sectionTitle, eventParams)
    }

    fun screen(
        logType: String,
        eventName: String,
        eventParams: EventParams?
    ) {
        // Passes a null section title, then follows the same path as the overload above that takes
        // one.
        screen(false, logType, eventName, null, eventParams)
    }

    fun track(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventParams: EventParams?,
        isFreetrialObjectOnce: Boolean
    ) {
        // Keeps the free-trial flag and resolves to the @JvmOverloads track.
        track(false, logType, eventName, sectionTitle, null, eventParams, isFreetrialObjectOnce)
    }

    fun screen(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventParams: EventParams?
    ) {
        screen(isFastqTest, logType, eventName, sectionTitle, null, eventParams)
    }

    fun track(
        logType: String,
        eventName: String,
        eventParams: EventParams?
    ) {
        track(false, logType, eventName, null, eventParams)
    }

    fun screen(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventAction: String?,
        eventParams: EventParams?,
        isFreetrialObjectOnce: Boolean = false
    ) {
        screen(false, logType, eventName, sectionTitle, eventAction, eventParams, isFreetrialObjectOnce)
    }

    fun track(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventParams: EventParams?
    ) {
        track(isFastqTest, logType, eventName, sectionTitle, null, eventParams)
    }

    @JvmOverloads
    fun screen(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        sectionTitle: String? = null,
        eventAction: String? = null,
        eventParams: EventParams? = null,
        isFreetrialObjectOnce: Boolean = false
    ) {
        // Looks up the event code for eventName and passes it as the category. The section title
        // and event action move into the id and label slots of the full track, and a null
        // SegmentEvents instance gives a null code.
        track(
            isFastqTest,
            logType,
            eventName,
            SegmentEvents.getInstance()?.getEventCode(eventName),
            sectionTitle,
            eventAction,
            eventParams,
            null,
            null,
            null,
            null,
            "screen"
        )
    }

    /**
     * For click actions on events whose names contain "LSum", "PSum" or "LH", sets the category to
     * "Track" and the source to "Features" before forwarding. For example, "LSum_Video_Click" with
     * action "Video_Click" gets both. The checks are case-sensitive and change nothing when
     * eventParams is null.
     */
    fun track(
        logType: String,
        eventName: String,
        sectionTitle: String?,
        eventAction: String?,
        eventParams: EventParams?,
        isFreetrialObjectOnce: Boolean = false
    ) {
        if (eventAction != null && eventAction.contains("Click")) {
            if (eventName.contains("LSum")) {
                eventParams?.eventCategory = "Track"
                eventParams?.eventSource = "Features"
            }
            if (eventName.contains("PSum")) {
                eventParams?.eventCategory = "Track"
                eventParams?.eventSource = "Features"
            }
            if (eventName.contains("LH")) {
                eventParams?.eventCategory = "Track"
                eventParams?.eventSource = "Features"
            }
        }
        track(false, logType, eventName, sectionTitle, eventAction, eventParams, isFreetrialObjectOnce)
    }

    fun screen(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        isFreetrialObjectOnce: Boolean = false
    ) {
        // Journey-based screen variant; it forwards with no EventParams and with the "screen"
        // topic.
        track(
            isFastqTest,
            logType,
            eventName,
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            null,
            null,
            null,
            "screen",
            isFreetrialObjectOnce
        )
    }

    /**
     * A null log type or event name is forwarded as the empty string.
     */
    fun screen(
        isFastqTest: Boolean,
        logType: String?,
        eventName: String?,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        weakAreas: String?
    ) {
        track(
            isFastqTest,
            logType ?: "",
            eventName ?: "",
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            weakAreas,
            null,
            null,
            "screen"
        )
    }

    /**
     * Same as the overload above, but also forwards the accuracy-score parameters.
     */
    fun screen(
        isFastqTest: Boolean,
        logType: String?,
        eventName: String?,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        weakAreas: String?,
        cooboAccuracyScoreParam: CooboEventParams?
    ) {
        track(
            isFastqTest,
            logType ?: "",
            eventName ?: "",
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            weakAreas,
            cooboAccuracyScoreParam,
            null,
            "screen"
        )
    }

    @JvmOverloads
    fun track(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        sectionTitle: String? = null,
        eventAction: String? = null,
        eventParams: EventParams? = null,
        isFreetrialObjectOnce: Boolean = false
    ) {
        // Fills the category with the event code, as the screen counterpart does, but keeps the
        // default "track" topic.
        track(
            isFastqTest,
            logType,
            eventName,
            SegmentEvents.getInstance()?.getEventCode(eventName),
            sectionTitle,
            eventAction,
            eventParams,
            null,
            null,
            null,
            null,
            isFreetrialObjectOnce = isFreetrialObjectOnce
        )
    }

    fun track(
        isFastqTest: Boolean,
        logType: String,
        eventName: String,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?
    ) {
        // Forwards with no EventParams, weak areas or extra parameter objects.
        track(
            isFastqTest,
            logType,
            eventName,
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            null,
            null,
            null
        )
    }

    fun track(
        isFastqTest: Boolean,
        logType: String?,
        eventName: String?,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        weakAreas: String?
    ) {
        // A null log type or event name is forwarded as the empty string.
        track(
            isFastqTest,
            logType ?: "",
            eventName ?: "",
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            weakAreas,
            null,
            null
        )
    }

    fun track(
        isFastqTest: Boolean,
        logType: String?,
        eventName: String?,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        eventParams: EventParams?,
        weakAreas: String?
    ) {
        // This overload takes journey before eventParams, while the full track takes eventParams
        // first, so the two are swapped into place here.
        track(
            isFastqTest,
            logType ?: "",
            eventName ?: "",
            eventCategory,
            idValue,
            event_label,
            eventParams,
            journey,
            weakAreas,
            null,
            null
        )
    }

    fun track(
        isFastqTest: Boolean,
        logType: String?,
        eventName: String?,
        eventCategory: String?,
        idValue: String?,
        event_label: String?,
        journey: JSONObject?,
        weakAreas: String?,
        cooboAccuracyScoreParam: CooboEventParams?
    ) {
        // Like the weak-areas overload, plus the accuracy-score parameters.
        track(
            isFastqTest,
            logType ?: "",
            eventName ?: "",
            eventCategory,
            idValue,
            event_label,
            null,
            journey,
            weakAreas,
            cooboAccuracyScoreParam,
            null
        )
    }

    /**
     * Posts a reward consumption request for eventName and objectId, with inputs as the JSON body.
     * A new Retrofit service is built on each call over the shared client, and the request runs on
     * an IO coroutine, so both callbacks are invoked on a background thread.
     */
    fun callEmbiumApi(
        eventName: String,
        objectId: String,
        inputs: JSONObject,
        callBackSucess: ((EmbiumResponse?) -> Unit)? = null,
        callbackError: ((String) -> Unit)? = null
    ) {
        // When okHttpClient is null, provideOkHttpClient first stores the plain base client
        // through provideOkHttpClientForTokenService, and this line then replaces it with the
        // authenticated one. If a base client was stored earlier, that client is reused as it is.
        if (okHttpClient == null) okHttpClient = provideOkHttpClient()
            Retrofit.Builder()
                .baseUrl(AppConfig.server("https://api.learning-platform.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EmbiumApiService::class.java).let {
                    val requestBody = inputs.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())
                    // The try only covers launching the coroutine. Exceptions inside it go to the
                    // handler, which prints them and calls neither callback.
                    try {
                        Log.w("RETROFIT_EMBIUM", requestBody.toString())
                        CoroutineScope(Dispatchers.IO)
                            .launch(CoroutineExceptionHandler { _, e ->
                                e.printStackTrace()
                            }) {
                                val response = it.consumeEmbiums(eventName, objectId, requestBody)
                                // A 2xx response shows the pop-up when a body exists, then passes
                                // the body, possibly null, to the success callback. Any other
                                // status calls the error callback with a fixed message.
                                if (response.isSuccessful) {
                                    response.body()?.let { data -> sendEmbiumPopUpBroadcast(data) }
                                    callBackSucess?.invoke(response.body())
                                } else {
                                    callbackError?.invoke("Error while consuming Embiums")
                                }
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
    }

    /**
     * Builds the reward inputs for each listed event from the tracked properties. The
     * "extra_params" and "content_identification" entries must be json-simple objects; a missing
     * or differently typed entry makes the cast throw, and only the "LVDP_Stop" branch catches
     * that. Events without a branch produce empty inputs.
     */
    @Throws(JSONException::class)
    private fun embiumService(
        event: String,
        properties: Properties, score: String?, totalScore: String?
    ) {
        val rawRequest = JSONObject()
        val inputs = JSONObject()
        when (event) {
            "LSum_Video_Click" -> inputs.put(
                "CR",
                getCR(properties)
            )

            "TQ_ST_Popup_Confirm" -> {
                val extraParams =
                    properties["content_identification"] as org.json.simple.JSONObject
                inputs.put("content_type", extraParams["content_type"])
                inputs.put("CR", getCR(properties))
                inputs.put("WA", "")
            }

            "TFB_Negative_Behaviour_Video_Click" -> {
                val extraParams =
                    properties["extra_params"] as org.json.simple.JSONObject
                inputs.put(
                    "score_type",
                    extraParams["sincerityScoreBehaviourName"]
                )
            }

            "PQ_BM_Click" -> {
                // Time spent and ideal time are added only when supplied. For example, score "120"
                // and totalScore "300" give timespent "120" and ideal_time "300".
                score?.let {
                    inputs.put("timespent", score)
                }
                totalScore?.let {
                    inputs.put("ideal_time", totalScore)
                }
            }

            "BTOC_Topic_Practice_Click" -> inputs.put(
                "CR",
                getCR(properties)
            )

            "LSum_Learn_Chapter_Click" -> {
                val extraParams =
                    properties["extra_params"] as org.json.simple.JSONObject
                // The video category is added only when the extra parameters contain it.
                if (extraParams.containsKey("video_category")) {
                    inputs.put("video_category", extraParams["video_category"])
                }
            }

            "PFS_PCON_Videos_Click" -> {
                val extraParams =
                    properties["content_identification"] as org.json.simple.JSONObject
                inputs.put("video_type", extraParams["content_type"])
            }

            "LVSum_Bookmark_Video_Click" -> inputs.put(
                "CR",
                getCR(properties)
            )

            "LVDP_BM_Click" -> inputs.put(
                "CR",
                getCR(properties)
            )

            "LVDP_Stop" -> try {
                val extraParams =
                    properties["extra_params"] as org.json.simple.JSONObject
                // The check compares with the string "true", so a Boolean true value does not
                // match; SCR is added either way.
                if (extraParams["isVideoBookmarked"]?.equals("true") == true) inputs.put(
                    "CR",
                    getCR(properties)
                )
                inputs.put("SCR", getCR(properties))
                inputs.put(
                    "EmL",
                    extraParams["embiums_for_video"]
                )
            } catch (e: Exception) {
                Log.w("Exception ", "LVDP_Stop" + e.localizedMessage)
            }
        }
        rawRequest.put("inputs", inputs)
        // Logs the collected inputs at info level.
        Logger.info("RETROFIT_EMBIUM_INPUT = $inputs")
    }

    /**
     * Returns the "completion_ratio" value from the extra parameters, or the Int 0 when the key is
     * absent. For {"completion_ratio": 0.75} the result is 0.75. A missing "extra_params" entry
     * makes the cast throw.
     */
    private fun getCR(properties: Properties): Any? {
        val extraParams =
            properties["extra_params"] as org.json.simple.JSONObject
        return if (extraParams.containsKey("completion_ratio")) extraParams["completion_ratio"]
        else 0
    }

    fun setTraitsToSegment() {
    }

    /**
     * Logs a "screenview" Firebase event. It does not call getCurrentUserProfile, so accountId and
     * userType hold whatever the last getProperties call left, or null before any.
     */
    fun pushOpenScreenEvent(
        screenName: String,
        userId: String = "",
        mAccountId: String = "",
        school_id: String = ""
    ) {
        val primaryGoalName = goalsExamDataManager.getGoalNameByExamCodeV2(UserSession.examCode) ?: ""
        val primaryExamName: String =
            goalsExamDataManager.getExamNameByExamCodeV2(UserSession.examCode) ?: ""
        // These three lookups use the session exam code; the fallbacks further down use the linked
        // profile's codes instead.
        val primaryGradeCode: String = goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode) ?: ""
        val bundle = Bundle().apply {
            // Refreshes client_id so that the "ClientId" parameter below can be set.
            getNewGAClientId()
            putString("ScreenName", screenName)
            if (!client_id.isNullOrEmpty()) {
                putString("ClientId", client_id)
            }
            if (school_id.isNotEmpty()) {
                putString("school_id", school_id)
            }
            // User id precedence: first the argument, then UserSession.userId for a logged-in
            // user, otherwise "guest". For example, an empty argument with no login gives "guest".
            if (!userId.isNullOrEmpty()) {
                putString("userId", userId)
            } else if (persistenceManager?.getBoolean2("logged_in") == true) {
                if (!UserSession.userId.isNullOrEmpty())
                    putString("userId", UserSession.userId)
                else
                    putString("userId", "guest")
            } else
                putString("userId", "guest")
            val locale = persistenceManager?.getString2("language")
            // A missing language is stored as a null string value in the bundle.
            putString("locale", locale)
            putString("is_paid", "false")
            putString("org_id", "1")
            // "account_id" may be written up to three times, and the last write wins. For a
            // logged-in user with accountId "A1" and mAccountId "M2" the final value is "A1"; with
            // accountId empty it stays "M2".
            if (persistenceManager?.getBoolean2("logged_in") == true) {
                putString("account_id", accountId)
            }
            putString("source", "android")
            putString(
                "build_type", "production_student"
            )
            putString("account_type", getUserTypeDefault(userType))
            if (mAccountId.isNotEmpty()) {
                putString("account_id", mAccountId)
            }
            if (persistenceManager?.getBoolean2("logged_in") == true) {
                if (!accountId.isNullOrEmpty()) {
                    putString("account_id", accountId)
                }
                if (!primaryExamName.isNullOrEmpty()) {
                    putString("primary_exam", primaryExamName)
                } else {
                    // When the session exam code gives no name, the linked profile's exam code is
                    // tried; a null code is passed as the text "null".
                    val examName: String = goalsExamDataManager.getExamNameByExamCodeV2(
                        getExamCode().toString()
                    ) ?: ""
                    if (!examName.isNullOrEmpty()) {
                        putString("primary_exam", examName)
                    }
                }
                if (!primaryGoalName.isNullOrEmpty()) {
                    putString("primary_goal", primaryGoalName)
                } else {
                    val primaryGoal: String = goalsExamDataManager.getGoalNameByExamCodeV2(
                        getGoalCode().toString()
                    ) ?: ""
                    if (!primaryGoal.isNullOrEmpty()) {
                        putString("primary_goal", primaryGoal)
                    }
                }

                // The learn path name is added only when it is non-empty.
                if (!UserSession.learnPathName.isNullOrEmpty() && UserSession.learnPathName != null) {
                    putString("learn_path_name", UserSession.learnPathName)
                }

                // exam_category comes from the session exam code, or from the linked profile's
                // exam code when the first lookup gives nothing.
                if (primaryGradeCode.isNullOrEmpty()) {
                    val gradeShortName: String = goalsExamDataManager.getGradeByExamCodeV2(
                        getExamCode().toString()
                    ) ?: ""

                    if (!gradeShortName.isNullOrEmpty()) {
                        putString("exam_category", gradeShortName)
                    }
                } else {
                    putString("exam_category", primaryGradeCode)
                }
            }
        }
        firebaseAnalytics.logEvent("screenview", bundle)
    }

    fun setUserIDToSegment(userId: String) {
        firebaseAnalytics.setUserId(userId)
    }

    /**
     * Returns "student" for every input, including null, blank values and values containing
     * "null".
     */
    private fun getUserTypeDefault(type: String?) = type?.let {
        when {
            it.isBlank() -> "student"
            it.lowercase(Locale.getDefault()).contains("null") -> "student"
            else -> "student"
        }
    } ?: "student"

    /**
     * Returns "" if the package lookup fails.
     */
    // The version name as a property, for the callers that read it so
    val versionName: String @JvmName("versionNameOf") get() = getVersionName()

    /**
     * Reads the app's version name through AppGlobals.context; any exception during the lookup
     * leaves the result as "".
     */
    fun getVersionName(): String {
        var versionName = ""
        try {
            versionName = AppGlobals.context.packageManager
                .getPackageInfo(AppGlobals.context.packageName, PackageManager.GET_ACTIVITIES).versionName.toString()
        } catch (e: Exception) {
        }
        return versionName
    }

    /**
     * Creates a tracker on each call and reads its "&cid" value. When that is null the saved
     * preference is used, and any id found is saved back, so the id stays stable across calls once
     * one is known. Returns null only when neither source has an id.
     */
    fun getNewGAClientId(): String? {
        val currentTracker =
            GoogleAnalytics.getInstance(context).newTracker("UA-XXXXXXXX-X")
        client_id = currentTracker.get("&cid")
        if (client_id == null && persistenceManager != null) {
            client_id = persistenceManager?.preferences?.getString("pref_ga_client_id", null)
        }
        client_id?.let {
            persistenceManager?.putString2("pref_ga_client_id", it)
        }
        return client_id
    }

    /**
     * Builds the GTM-style bundle from the event name, the optional EventParams and session state.
     * Later putString calls replace earlier ones with the same key, so the order of steps decides
     * values such as "account_id" and "app_name".
     */
    fun getGtmProperties(
        eventName: String,
        logtype: String,
        bundleMap: EventParams?
    ): Bundle = Bundle().apply {
        if (apiResponseBox == null) {
            apiResponseBox = if (AppGlobals.isBoxStoreInitialized) {
                AppGlobals.boxStore.boxFor(ApiResponseOB::class.java)
            } else {
                null
            }
        }

        // The source is set only when EventParams has one: "" becomes "android" and "Android"
        // becomes "android". With no source the key is left out here, and track adds it from
        // getProperties.
        bundleMap?.source?.let {
            if (it.isNotEmpty()) {
                putString("source", it.lowercase(Locale.ROOT))
            } else {
                putString("source", "android")
            }
        }
        bundleMap?.batch_id?.let {
            putString(
                "batch_id", it
            )
        }
        // account_type here is the constant "student", the same value getUserTypeDefault yields.
        putString("account_type", "student".lowercase(Locale.getDefault()))

        persistenceManager?.getString2("key_master_id")
        // The event's own account id wins; otherwise the stored "event_account_id" is used, and an
        // empty result writes nothing below.
        val accountId = if (bundleMap?.account_id.isNullOrEmpty()) {
            persistenceManager?.getString2("event_account_id") ?: ""
        } else {
            bundleMap?.account_id
        }
        // A blank session user id makes the user "guest" even if EventParams carries a user id.
        // Otherwise a non-empty user id from EventParams wins over the session one.
        if (!UserSession.userId.isNullOrBlank()) {
            if (!bundleMap?.user_id.isNullOrEmpty()) {
                putString("userId", bundleMap?.user_id)
            } else {
                putString("userId", UserSession.userId)
            }
        } else {
            putString("userId", "guest")
        }

        // Read from the companion field, so the last assignment id set anywhere in the app is sent
        // with every event until it is set back to null.
        assignmentId?.let {
            putString(
                "assignmentId", it
            )
        }
        if (accountId?.isNotEmpty() == true) {
            putString("account_id", accountId)
        }
        // The homework class id is sent whenever UserSession holds a non-empty one.
        if (UserSession.homeWorkClassId.isNotEmpty()) {
            putString("classId", UserSession.homeWorkClassId)
        }
        // A non-empty selectedGoalOfEditProfile takes precedence over the profile's goal name; the
        // same rule applies to selectedExamOfEditProfile below.
        if (bundleMap?.selectedGoalOfEditProfile.isNullOrEmpty()) {
            if (!getPrimaryGoalName().isNullOrEmpty()) {
                putString("primary_goal", getPrimaryGoalName())
            }
        } else {
            putString("primary_goal", bundleMap?.selectedGoalOfEditProfile)
        }
        if (!getGoalCode().isNullOrEmpty()) {
            putString("primary_goal_code", getGoalCode())
        }
        if (bundleMap?.selectedExamOfEditProfile.isNullOrEmpty()) {
            if (!getPrimaryExamName().isNullOrEmpty()) {
                putString("primary_exam", getPrimaryExamName())
            }
        } else {
            putString("primary_exam", bundleMap?.selectedExamOfEditProfile)
        }
        if (!getExamCode().isNullOrEmpty()) {
            putString("primary_exam_code", getExamCode())
        }
        putString("org_id", "1")
        // The school id comes from the stored linked profile and is added only when non-empty; a
        // later school_id from EventParams replaces it.
        getCurrentLinkedProfile()?.let {
            if (!it.schoolId.isNullOrEmpty()) {
                putString("school_id", it.schoolId)
            }
        }

        val lang = persistenceManager?.getString2("language")
        // Defaults to "en" when no language is stored, and is lowercased, so a stored "EN" is sent
        // as "en".
        putString("locale", (if (lang.isNullOrEmpty()) "en" else lang).lowercase(Locale.getDefault()))
        putString("is_paid", "false".lowercase(Locale.getDefault()))
        // eventAction carries the event name passed in, on every call.
        putString("eventAction", eventName)
        // Empty labels and the literal text "null" are skipped.
        bundleMap?.event_label?.let { eventLabel ->
            if (eventLabel.isNotEmpty() && eventLabel != "null") putString(
                "eventLabel", eventLabel
            )
        }

        // Uses eventGTMCategory when it is set, else the event name, with whitespace runs turned
        // into underscores. A null category with eventName "Quiz Start" gives "Quiz_Start".
        putString("eventCategory", getEventName(bundleMap?.eventGTMCategory, eventName))
        // In track, getProperties runs before this and fetches the client id when it is missing;
        // if no id is found, null is stored under this key.
        putString("ClientId", client_id)
        UserSession.sessionId.let {
            if (it.isNotEmpty()) putString("platform_session_id", it)
        }
        bundleMap?.screen_name?.let {
            if (it.isNotEmpty()) putString(
                "ScreenName", it
            )
        }
        if (bundleMap?.moduleName?.isNotEmpty() == true) putString(
            "module_name", bundleMap.moduleName
        )
        // The grade label comes from the linked profile's exam code, or from
        // selectedGoalOfEditProfile when that is set. Results that are empty or contain "null" are
        // dropped.
        val examCategory =
            if (bundleMap?.selectedGoalOfEditProfile.isNullOrEmpty()) goalsExamDataManager.getGradeByExamCodeV2(
                getExamCode().toString()
            ) else goalsExamDataManager.getGradeByGoalCodeV2(
                bundleMap?.selectedGoalOfEditProfile.toString()
            )

        if (!examCategory.isNullOrEmpty() && !examCategory.contains("null")) putString(
            "exam_category", examCategory
        )

        // Content type and subtype are lowercased with Locale.ROOT, while the title and learn path
        // use the device locale, which can lowercase some letters differently.
        bundleMap?.content_type?.let {
            if (it.isNotEmpty() && it != "null") {
                putString("content_type", it.lowercase(Locale.ROOT))
            }
        }
        bundleMap?.content_subtype?.let {
            if (it.isNotEmpty() && it != "null") {
                putString("content_subtype", it.lowercase(Locale.ROOT))
            }
        }
        bundleMap?.content_id?.let {
            if (it.isNotEmpty() && it != "null") {
                putString("content_id", it)
            }
        }
        bundleMap?.feature_name?.let {
            if (it.isNotEmpty() && it != "null") {
                putString("feature_name", it)
            }
        }
        bundleMap?.content_title?.let {
            if (it.isNotEmpty() && it != "null") {
                putString("title", it.lowercase(Locale.getDefault()))
            }
        }
        bundleMap?.learnpath_name?.let {
            if (it.isNotEmpty()) {
                putString("learn_path_name", it.lowercase(Locale.getDefault()))
            }
        }
        // Video length and watch time are stored as longs, not strings, under capitalised keys.
        bundleMap?.video_length?.let {
            putLong(
                "Video_Length",
                it.toLong()
            )
        }
        bundleMap?.video_downloaded?.let {
            putString("video_downloaded", it)
        }
        bundleMap?.watch_time?.let { putLong("Watch_Time", it.toLong()) }
        bundleMap?.search_term?.let { if (it.isNotEmpty()) putString("search_term", it) }
        bundleMap?.search_source?.let { if (it.isNotEmpty()) putString("search_source", it) }
        bundleMap?.search_path?.let { if (it.isNotEmpty()) putString("search_path", it) }
        bundleMap?.vertical_rank?.let { if (it.isNotEmpty()) putString("vertical_rank", it) }
        bundleMap?.filter_type?.let { if (it.isNotEmpty()) putString("filter_type", it) }
        bundleMap?.error_type?.let { if (it.isNotEmpty()) putString("error_type", it) }
        bundleMap?.error_code?.let { if (it.isNotEmpty()) putString("error_code", it) }
        // Any non-null video_views value sends the same fixed "Full screen mode" text.
        bundleMap?.video_views?.let { putString("Video_View", "Full screen mode") }
        bundleMap?.eventName?.let { if (it.isNotEmpty()) putString("eventName", it) }
        bundleMap?.pajID?.let { if (it.isNotEmpty()) putString("paj_id", it) }
        bundleMap?.pajSessionId?.let { if (it.isNotEmpty()) putString("paj_session_id", it) }
        bundleMap?.certificationTestState?.let {
            if (it.isNotEmpty()) putString(
                "certification_test_state", it
            )
        }
        bundleMap?.pajTotalSteps?.let { if (it.isNotEmpty()) putString("paj_total_steps", it) }
        bundleMap?.SCR?.let { if (it.isNotEmpty()) putString("SCR", it) }
        bundleMap?.EmL?.let { if (it.isNotEmpty()) putString("EmL", it) }
        bundleMap?.class_id?.let { if (it.isNotEmpty()) putString("class_id", it) }
        bundleMap?.school_id?.let { if (it.isNotEmpty()) putString("school_id", it) }
        bundleMap?.slot_id?.let { if (it.isNotEmpty()) putString("slot_id", it) }
        bundleMap?.teacher_id?.let { if (it.isNotEmpty()) putString("teacher_id", it) }
        bundleMap?.video_source?.let { if (it.isNotEmpty()) putString("video_source", it) }
        // Unlike most fields, skip_password, skip_password_count and gt_type are added even when
        // they are empty.
        bundleMap?.skip_password?.let { putString("skip_password", it) }
        bundleMap?.skip_password_count?.let {
            putString("skip_password_count", it)
        }
        bundleMap?.gt_type?.let { putString("gt_type", it) }
        bundleMap?.plan_id?.let { if (it.isNotEmpty()) putString("plan_id", it) }
        bundleMap?.cart_id?.let { if (it.isNotEmpty()) putString("cart_id", it) }
        bundleMap?.plan_name?.let { if (it.isNotEmpty()) putString("plan_name", it) }
        bundleMap?.carousel_name?.let { if (it.isNotEmpty()) putString("carousel_name", it) }
        bundleMap?.feature_card_label?.let {
            if (it.isNotEmpty()) putString("feature_card_label", it)
        }
        bundleMap?.feature_deep_link?.let {
            if (it.isNotEmpty()) putString("feature_deep_link", it)
        }
        bundleMap?.scroll_in_carousel?.let {
            if (it.isNotEmpty()) putString("scroll_in_carousel", it)
        }
        bundleMap?.scroll_out_carousel?.let {
            if (it.isNotEmpty()) putString("scroll_out_carousel", it)
        }
        bundleMap?.award_name?.let { if (it.isNotEmpty()) putString("award_name", it) }
        bundleMap?.patent_name?.let { if (it.isNotEmpty()) putString("patent_name", it) }
        bundleMap?.article_name?.let { if (it.isNotEmpty()) putString("article_name", it) }
        bundleMap?.spins_available?.let { if (it.isNotEmpty()) putString("spins_available", it) }
        bundleMap?.coupon_id?.let { if (it.isNotEmpty()) putString("coupon_id", it) }
        bundleMap?.payment_status?.let { if (it.isNotEmpty()) putString("payment_status", it) }
        bundleMap?.transaction_id?.let { if (it.isNotEmpty()) putString("transaction_id", it) }
        bundleMap?.order_id?.let { if (it.isNotEmpty()) putString("order_id", it) }
        bundleMap?.razorpay_order_id?.let {
            if (it.isNotEmpty()) putString("razorpay_order_id", it)
        }
        bundleMap?.razorpay_payment_id?.let {
            if (it.isNotEmpty()) putString("razorpay_payment_id", it)
        }
        bundleMap?.app_name?.let { if (it.isNotEmpty()) putString("app_name", it) }
        bundleMap?.device_type?.let { if (it.isNotEmpty()) putString("device_type", it) }
        bundleMap?.device_brand?.let { if (it.isNotEmpty()) putString("device_brand", it) }
        bundleMap?.device_model?.let { if (it.isNotEmpty()) putString("device_model", it) }
        bundleMap?.os?.let { if (it.isNotEmpty()) putString("os", it) }
        bundleMap?.os_version?.let { if (it.isNotEmpty()) putString("os_version", it) }
        bundleMap?.screen_resolution?.let {
            if (it.isNotEmpty()) putString("screen_resolution", it)
        }
        bundleMap?.device_ram?.let { if (it.isNotEmpty()) putString("device_ram", it) }
        bundleMap?.trial_days_remaining?.let {
            if (it.isNotEmpty()) putString("trial_days_remaining", it)
        }
        bundleMap?.recommendationId?.let {
            if (it.isNotEmpty()) putString(
                "recommendationId", it
            )
        }
        bundleMap?.itemId?.let { if (it.isNotEmpty()) putString("itemId", it) }
        bundleMap?.itemIndex?.let { if (it.isNotEmpty()) putString("itemIndex", it) }
        // trial_days_remaining is written a second time, with the same value.
        bundleMap?.trial_days_remaining?.let {
            if (it.isNotEmpty()) putString(
                "trial_days_remaining", it
            )
        }
        if (bundleMap?.featureType?.isNotEmpty() == true) putString(
            "featureType", bundleMap.featureType
        )

        // A non-empty session account id other than the text "null" replaces the "account_id"
        // chosen above.
        if (UserSession.accountId.isNotEmpty() && UserSession.accountId != "null") {
            putString("account_id", UserSession.accountId)
        }

        // The fixed app name replaces any app_name from EventParams set earlier, and the device
        // fields below are written again with the same values as above.
        putString("app_name", "Acme Homework app")
        bundleMap?.device_type?.let {
            if (it.isNotEmpty()) {
                putString("device_type", it)
            }
        }
        bundleMap?.device_brand?.let {
            if (it.isNotEmpty()) {
                putString("device_brand", it)
            }
        }
        bundleMap?.device_model?.let {
            if (it.isNotEmpty()) {
                putString("device_model", it)
            }
        }
        bundleMap?.os?.let {
            if (it.isNotEmpty()) {
                putString("os", it)
            }
        }
        bundleMap?.os_version?.let {
            if (it.isNotEmpty()) {
                putString("os_version", it)
            }
        }
        bundleMap?.screen_resolution?.let {
            if (it.isNotEmpty()) {
                putString("screen_resolution", it)
            }
        }
        bundleMap?.device_ram?.let {
            if (it.isNotEmpty()) {
                putString("device_ram", it)
            }
        }
    }

    /**
     * Posts a batch of events. Each record's JSON payload gets the timestamp, app version, screen
     * details, app name and platform added, and is wrapped as {"payload": ...}; records with a
     * null payload are skipped. A non-2xx response hands the whole input list to
     * DataRepo().updateEventsList together with the value 1, while an exception is only printed.
     */
    internal suspend fun callEventsApi(
        eventsAction: String?,
        syncName: String?,
        data: List<EventData>
    ) {
        // Follows the same client rule as callEmbiumApi: a null client is replaced by the
        // authenticated one, otherwise the current client is reused.
        if (okHttpClient == null) okHttpClient = provideOkHttpClient()
        val apiService =

            Retrofit.Builder()
                .baseUrl(AppConfig.server("https://api.learning-platform.example/"))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(EmbiumApiService::class.java)
        val payloadList = ArrayList<JsonObject>()
        data.forEach { record ->
            record.payload?.let { payload ->
                val jsonObject: JsonObject? =
                    Gson().fromJson(
                        payload,
                        object : TypeToken<JsonObject>() {}.type
                    )

                jsonObject?.addProperty("timestamp", record.timestamp)
                jsonObject?.addProperty("app-version", DeviceInfo.appVersionName)
                jsonObject?.addProperty("screen-resolution", DeviceInfo.screenResolution)
                jsonObject?.addProperty("screen-size", DeviceInfo.screenSize)
                jsonObject?.addProperty("appName", "Acme Homework app")
                jsonObject?.addProperty("appPlatform", "ANDROID")
                jsonObject?.let {
                    // appSource is set only for the sources "android" and "android_webview"; any
                    // other source gets none.
                    if (it.has("source")) {
                      if (it.get("source").asString == "android"){
                          it.addProperty("appSource", AppConstants.platformName)
                      } else if(it.get("source").asString == "android_webview"){
                          it.addProperty("appSource", AppConstants.rendererName)
                      }
                    }
                }
                val jsonSubObject = JsonObject()

                /**
                 * A payload that parses to null adds nothing to the batch.
                 */
                if (jsonObject != null) {
                    jsonSubObject.add("payload", jsonObject)
                }
                if (jsonObject != null) {
                    payloadList.add(jsonSubObject)
                }
            }

        }

        try {
            // The token is read from storage on every call instead of being cached.
            val token = PersistenceManager(AppGlobals.context).getString2("KEY_ZALNONIA_TOKEN")
            val response =
                apiService.pushBulkEvents(token, eventsAction, syncName, payloadList)
            if (!response.isSuccessful) {
                DataRepo().updateEventsList(data.toMutableList(), 1)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Holds the shared instance and the process-wide values that every instance reads.
     */
    companion object {
        const val ASSIGNMENT_ID = "assignmentId"
        /**
         * getGtmProperties reads this for every event; set it back to null to stop sending it.
         */
        var assignmentId: String? = null
        private lateinit var sharedInstance: SegmentIO

        /**
         * The same object as getInstance().
         */
        val instance: SegmentIO
            @JvmName("instance") get() = getInstance()
        var moduleName: String? = null
        private val TAG_CLASS_NAME: String = SegmentIO::class.java.name
        /**
         * Read once when the companion is first used, so AppGlobals.context must be set before
         * then.
         */
        private var secureId: String? = Settings.Secure.getString(
            AppGlobals.context.contentResolver, Settings.Secure.ANDROID_ID
        )

        /**
         * Creates the shared instance on the first call with AppGlobals.context and returns the
         * same object afterwards.
         */
        fun getInstance(): SegmentIO {
            if (!::sharedInstance.isInitialized) {
                sharedInstance = SegmentIO(AppGlobals.context)
            }
            return sharedInstance
        }
    }

}
