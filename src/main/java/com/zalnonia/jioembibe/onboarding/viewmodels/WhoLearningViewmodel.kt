/*
 * Backs the who's-learning onboarding screen. Most fetch methods pass one stored token to
 * WhoLearningUseCase or GoalsUseCase and hand back its LiveData, preferring the master token where
 * the code checks for one. After login, handleConnectedProfileResponseIfUserLoggedIn stores
 * account-wide values and picks the current child. It merges that child with the server list in
 * resolveCurrentChild, reports it to CleverTap and NewRelic, then calls setCurrentUserData before
 * moveToHome. setCurrentUserData fills the UserSession singleton and PersistenceManager keys from
 * one of three exam-data sources. The lateinit collaborators must be assigned before any method
 * runs; Kotlin throws UninitializedPropertyAccessException otherwise.
 */
package com.zalnonia.jioembibe.onboarding.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.listeners.LinkedProfileMapper
import app.listeners.MessageBuilder
import app.notifications.UserSession
import app.rewards.RewardListResponse
import app.home.observers.FirstNameResolver
import app.home.observers.LearnPathResolver
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.common.domain.cache.cacheTelnoLio.TelnoLioRepo
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.CommonApiResponse
import com.zalnonia.jioembibe.common.domain.model.TelnoLioModel
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GetSessionIdResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.domain.SSOTokenResponse
import com.zalnonia.jioembibe.onboarding.domain.SignOutRequest
import com.zalnonia.jioembibe.onboarding.domain.SubscribedOrderResponse
import com.zalnonia.jioembibe.test_migrated.application.App
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import data.usecase.GoalsUseCase
import data.usecase.WhoLearningUseCase
import io.branch.referral.Branch
import logging.Logger
import okhttp3.ResponseBody
import org.jetbrains.anko.doAsync
import profile.linking.insertUserIdIntoEmail

/**
 * ViewModel that does all the needed functions for the WhoLearning screen.
 */
@Instrumented
class WhoLearningViewmodel(application: Application) : PlayerViewModel(application) {
    /**
     * Supplies every network and local-database call here; the class only chooses which token to
     * pass to it.
     */
    lateinit var whoLearningUseCase: WhoLearningUseCase

    lateinit var persistenceManager: PersistenceManager

    lateinit var goalsUseCase: GoalsUseCase

    /**
     * Every exam and goal lookup by exam code goes through this instance, and each returns a
     * nullable value. Callers that apply toString to a lookup get the text "null" when the code is
     * unknown.
     */
    lateinit var goalsExamDataManager: GoalsExamDataManager

    internal var connectedProfileResponse: ConnectedProfileResponse? = null
    val subscribedOrderLiveData = MutableLiveData<SubscribedOrderResponse>()

    /**
     * Filled from goalsExamDataManager.getExamListV2() in setCurrentUserData, or lazily in
     * saveExamDetails when still empty.
     */
    private var examList: MutableList<TelnoLioDataV2> = ArrayList()

    /**
     * Reads the copy saved by setConnectProfilesToDb, with no token, whereas fetchCurrentProfile
     * goes to the server.
     */
    fun fetchConnectedProfile(): LiveData<DataWrapper<ConnectedProfileResponse>> {
        return whoLearningUseCase.getConnectedProfilesFromDb()
    }

    fun fetchCurrentProfile(): LiveData<DataWrapper<ConnectedProfileResponse>> {
        // The master token is preferred, and the per-profile zalnoniaToken is used only when no
        // master token is stored (empty string).
        var token = persistenceManager.getMasterZalnoniaToken()
        if (token.isEmpty()) {
            token = persistenceManager.getZalnoniaToken()
        }
        return whoLearningUseCase.getConnectedProfiles(token) //return connected profile response
    }

    /**
     * Uses only the per-profile token, with no master-token preference, unlike
     * fetchCurrentProfile.
     */
    fun fetchProfileDetails(): LiveData<DataWrapper<RewardListResponse>> {
        return whoLearningUseCase.getEmbiumServicePoints(
            persistenceManager.getZalnoniaToken(),
        )
    }

    /** The goal and exam lookup (the country goals by locale and organisation). */
    fun getExamDetailsUseCase() = whoLearningUseCase

    /** The goals and exams for the app's language under the org token, as the OTP screen loads them. */
    fun getGoals() = goalsUseCase.getGoals(LocaleHelper.currentLocale, persistenceManager.getString2("org_token"))

    /**
     * Sends the same request as getGoals, declared with its LiveData type. The org token is read
     * again on each call and passed as stored.
     */
    fun fetchCountryGoals(): LiveData<DataWrapper<CountryGoalResponseV2>> {
        return goalsUseCase.getGoals(
            LocaleHelper.currentLocale,
            persistenceManager.getString2("org_token")
        )
    }

    /**
     * Uses the master token with no fallback, and returns the invoice as a raw ResponseBody for
     * the caller to read.
     */
    fun fetchOrderById(orderId: String): LiveData<DataWrapper<ResponseBody>> {
        return whoLearningUseCase.getInvoice(
            persistenceManager.getMasterZalnoniaToken(),
            orderId,
        )
    }

    /**
     * Requests the session with the per-profile token only.
     */
    fun fetchSessionId(): LiveData<DataWrapper<GetSessionIdResponse>> {
        return whoLearningUseCase.getSession(
            persistenceManager.getZalnoniaToken(),
        )
    }

    /**
     * Chooses its token the same way as fetchCurrentProfile: the master token, or the per-profile
     * token when the master one is empty.
     */
    fun fetchSsoToken(): LiveData<DataWrapper<SSOTokenResponse?>> {
        var token: String = persistenceManager.getMasterZalnoniaToken()
        if (token.isEmpty()) {
            token = persistenceManager.getZalnoniaToken()
        }
        return whoLearningUseCase.ssoTokenForPaymentsWebviewAPI(token)
    }

    /**
     * The master token is used with no fallback to zalnoniaToken.
     */
    fun fetchSubscriptionOrders(queryMap: Map<String, String>): LiveData<DataWrapper<SubscribedOrderResponse>> {
        return whoLearningUseCase.getSubscriptionOrders(
            persistenceManager.getMasterZalnoniaToken(),
            queryMap
        )
    }

    /**
     * Parses the stored child JSON and overlays fresh server data on it. The overlay takes a
     * locale, then exam, goal, name, picture and account contacts from the list entry whose id
     * matches the child. The merged profile is written back to "current_child", and it is returned
     * with its index in the list, or null when the child is not listed. Example: list ids 11 and
     * 12 with child userId "12" gives index 1.
     */
    fun resolveCurrentChild(
        currentChild: String,
        response: ConnectedProfileResponse?,
        cacheTelnoLio: (TelnoLioDataV2, LinkedProfile) -> Unit,
    ): Pair<LinkedProfile, Int?> {
        var userLocale: String? = null
        val linkedProfile = GsonInstrumentation.fromJson<LinkedProfile>(
            Gson(),
            currentChild,
            object : TypeToken<LinkedProfile?>() {}.getType()
        )
        // The locale comes from the entry matching UserSession.userId, which can be a different
        // entry from the one matched below by the child's own userId. A locale is copied only when
        // one is found.
        userLocale = response?.connectedProfileResponse?.list
            ?.firstOrNull { it.id?.toString() == UserSession.userId }
            ?.profileDetails?.meta?.locale
        if (userLocale != null) {
            linkedProfile.locale = userLocale
        }
        var currentChildId: Int? = null
        // Matches by comparing the entry id as text against the child's userId. With no match,
        // every field keeps the value parsed from the JSON.
        response?.connectedProfileResponse?.list?.firstOrNull { linkedProfile.userId == it.id?.toString() }
            ?.let { profile ->
                linkedProfile.primaryExamCode = profile.profileDetails?.primary_exam
                linkedProfile.primaryGoalCode = profile.profileDetails?.primary_goal
                linkedProfile.firstName = profile.profileDetails?.first_name
                linkedProfile.profilePic = profile.profileDetails?.profile_pic
                // Email and mobile come from the account-level userDetails, so every child gets
                // the same values here. The caller later rewrites the email for any child other
                // than the first.
                linkedProfile.email = response.connectedProfileResponse?.userDetails?.email
                linkedProfile.mobile = response.connectedProfileResponse?.userDetails?.mobile
                // Gives the position of the matched entry; the caller treats index 0 as the
                // selected, first profile.
                currentChildId = response.connectedProfileResponse?.list?.indexOf(profile)
                // cacheTelnoLio runs only when the primary exam code resolves to a known exam.
                goalsExamDataManager.getExamByExamCodeV2(linkedProfile.primaryExamCode)
                    ?.let { cacheTelnoLio(it, linkedProfile) }
            }
        val studentData = GsonInstrumentation.toJson(Gson(), linkedProfile)
        // Saving the merged form means the next read of "current_child" already carries the
        // server's exam codes and contacts.
        persistenceManager.putString2("current_child", studentData)
        return Pair(linkedProfile, currentChildId)
    }

    /**
     * Runs after a successful connected-profiles call. It stores account values, saves the
     * profiles asynchronously and marks the user logged in. It then resolves a current child,
     * either the stored one or the first student built from the list. moveToHome is called only
     * when a current child exists. With no stored child and no profile of user_type_id 1, the
     * method returns without calling it.
     */
    fun handleConnectedProfileResponseIfUserLoggedIn(
        response: ConnectedProfileResponse?,
        cacheTelnoLio: (TelnoLioDataV2, LinkedProfile) -> Unit,
        moveToHome: () -> Unit,
    ) {
        AppConstants.lastScreenName = response?.connectedProfileResponse?.category
        // A null response or missing feature flags store 0 for these counts; the other
        // AppConstants fields take null.
        AppConstants.launchCount =
            response?.connectedProfileResponse?.featureFlags?.liveClass ?: 0
        AppConstants.notificationCount =
            response?.connectedProfileResponse?.featureFlags?.monetization ?: 0
        AppConstants.isReviewRequired =
            response?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed
        UserSession.SessionKeys.secondaryKey =
            response?.connectedProfileResponse?.userDetails?.mobile
        UserSession.SessionKeys.primaryKey =
            response?.connectedProfileResponse?.userDetails?.email
        AppConstants.isReviewRequired =
            response?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed
        val masterToken = response?.connectedProfileResponse?.zalnoniaToken
        // Kotlin's toString on a null value gives the text "null", so that text is what
        // setMasterId receives when the response has no id.
        val id = response?.connectedProfileResponse?.id.toString()
        masterToken?.let {
            persistenceManager.setMasterZalnoniaToken(it)
        }
        persistenceManager.setMasterId(id)
        response?.connectedProfileResponse?.verticals?.let {
            persistenceManager.setAllowedVerticals(it)
        }
        // Missing subscription fields default to an empty string or 0L. These keys are therefore
        // always overwritten, and values left from an earlier account are replaced.
        val type = response?.connectedProfileResponse?.subscription?.type ?: ""
        persistenceManager.putString2("SUBSCRIPTION_TYPE", type)

        val status = response?.connectedProfileResponse?.subscription?.status ?: ""
        persistenceManager.putString2("USER_SUBSCRIPTION_STATUS", status)
        val validity = response?.connectedProfileResponse?.subscription?.validity ?: 0L
        persistenceManager.putLong2("VALIDITY", validity)
        // The save runs on a background thread, and the steps below do not wait for it.
        setConnectProfilesToDb(response)
        // This check is made before "logged_in" is set further down. Only the first pass after
        // login stores the first profile's token here; later passes leave the key to
        // setCurrentUserData.
        if (!persistenceManager.getBoolean2("logged_in")) {
            // The first linked profile's zalnonia token is used to fetch the data under the account.
            response?.connectedProfileResponse?.list?.firstOrNull()?.zalnonia_token?.let {
                persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it)
            }
        }
        persistenceManager.putBoolean2("logged_in", true)
        var studentData = persistenceManager.getString2("current_child")
        // Without a stored current child, the first student profile becomes the current child.
        if (studentData.isEmpty()) {
            var linkedProfile: LinkedProfile? = null
            val studentsList = ArrayList<LinkedProfile>()
            if ((response != null) && (response.connectedProfileResponse?.list?.isNotEmpty() == true)) {
                val studentProfiles = (response.connectedProfileResponse?.list)
                // Only entries whose user type id is 1 are turned into student profiles; every
                // other entry is skipped.
                val profileList = studentProfiles?.filter { it.userDetails?.user_type_id == 1 }
                profileList?.forEach { student ->
                    val studentDetails = LinkedProfile()
                    val profileDetails = LinkedProfileMapper.applyFirstName(
                        studentDetails,
                        student.profileDetails?.first_name,
                        student,
                    )
                    val secondaryExam = profileDetails?.secondary_exam
                    // secondaryExams is filled from secondary_exam only when that exam is
                    // non-empty.
                    if (!secondaryExam.isNullOrEmpty()) {
                        studentDetails.secondaryExams = student.profileDetails?.secondary_exam
                    }
                    studentDetails.lastName = student.profileDetails?.last_name
                    studentDetails.primaryExamCode = student.profileDetails?.primary_exam
                    studentDetails.primaryGoalCode = student.profileDetails?.primary_goal
                    val userDetails = LinkedProfileMapper.mapLinkedProfile(
                        studentDetails,
                        student.profileDetails?.profile_pic,
                        student,
                    )
                    studentDetails.email = userDetails?.email
                    studentDetails.mobile = student.userDetails?.mobile
                    // A null or false onboarded flag both give false.
                    studentDetails.isOnBoarded = student.profileDetails?.meta?.onboarded == true
                    studentDetails.schoolId = student.profileDetails?.meta?.schoolId ?: ""
                    studentDetails.locale = student.profileDetails?.meta?.locale
                    studentDetails.unlockAchieveExamCodes =
                        student.profileDetails?.meta?.unlockAchieveExamCodes
                    val goalName =
                        goalsExamDataManager.getGoalNameByExamCodeV2(studentDetails.primaryExamCode)
                    // When no goal name is found for the exam code, board becomes the text "null".
                    studentDetails.board = goalName.toString()
                    val gradeInfo =
                        goalsExamDataManager.getGradeByExamCodeV2(studentDetails.primaryExamCode)
                    studentDetails.grade = gradeInfo
                    studentsList.add(studentDetails)
                }
            }

            // Only the first built profile is used. With entries of types 1, 2 and 1, the first
            // type-1 entry becomes the current child.
            linkedProfile = studentsList.firstOrNull()
            if (linkedProfile != null) {
                studentData = GsonInstrumentation.toJson(Gson(), linkedProfile)
            }
        }
        // When studentData is still empty here, no current child is set and moveToHome is not
        // called.
        if (studentData.isNotEmpty()) {
            val pair = resolveCurrentChild(studentData, response) { exam, linkedProfile ->
                cacheTelnoLio(exam, linkedProfile)
            }
            val (currentChild, currentChildId) = pair
            // True only for index 0. A child missing from the list (null index) counts as not
            // selected.
            val isSelected = (currentChildId != null) && (currentChildId == 0)
            val firstName = currentChild.firstName ?: "student"
            val userId = currentChild.userId
            val primaryGoalCode = currentChild.primaryGoalCode
            val primaryExamCode = currentChild.primaryExamCode
            val goalName = goalsExamDataManager.getGoalNameByExamCodeV2(currentChild.primaryExamCode)
            val examName = goalsExamDataManager.getExamNameByExamCodeV2(currentChild.primaryExamCode)
            val mobile = currentChild.mobile
            var email = currentChild.email
            // Only the first profile keeps the account e-mail as it is.
            if (email != null && !isSelected) {
                email = email.insertUserIdIntoEmail(currentChild.userId)
            }
            CleverTapUtil.updateProfile(
                firstName,
                userId,
                email,
                mobile,
                primaryGoalCode,
                goalName,
                primaryExamCode,
                examName,
                isSelected,
                currentChild.locale
            )
            Log.i("onboarding Lang", currentChild.locale.toString())
            val profileData = response?.connectedProfileResponse
            val childId = currentChild.userId
            // Compares the numeric entry id with userId converted to Int, unlike the text
            // comparisons in resolveCurrentChild.
            val matchingProfiles = profileData?.list?.filter { it.id == childId.toInt() }
            val sessionId = matchingProfiles?.firstOrNull()?.platformSession?.sessionId
            // Logs the matched profile's platform session id, or null when no entry matches.
            Logger.e(MessageBuilder.buildMessage(sessionId, UserSession, "setSessionId ", matchingProfiles as ArrayList<*>?))
            NewRelic.setUserId(currentChild.userId)
            // Fills UserSession and the stored keys before moveToHome, so the next screen reads
            // the new child's data. Only the box clearing inside runs asynchronously.
            setCurrentUserData(currentChild)
            moveToHome()
        }
    }

    /**
     * Stores a fresh goal list in the shared static fields and the database. goalsExamsV2 is
     * cleared before createExamListV2, so exams from an earlier call are dropped. The list is then
     * handed to storeExamsListV2ToDb, so whatever createExamListV2 leaves in it is what gets
     * saved.
     */
    fun saveGoalExams(goals: List<TelnoLioDataV2>) {
        GoalsExamDataManager.goalsV2 = goals
        GoalsExamDataManager.goalsExamsV2.clear()

        goalsExamDataManager.createExamListV2(goals)
        goalsExamDataManager.storeExamsListV2ToDb(GoalsExamDataManager.goalsExamsV2)
        goalsExamDataManager.storeGoalsExamsListV2ToDb(goals)
    }

    /**
     * Persists a cached exam model to the stored keys; saveTelnoLioPreferences writes the same
     * model to UserSession, and setCurrentUserData calls both. "primary_goal" is written only when
     * a goal name resolves; every other key is always overwritten.
     */
    fun saveTelnoLioModel(telnoLioModel: TelnoLioModel) {
        val goal = goalsExamDataManager.getGoalNameByExamCodeV2(telnoLioModel.examCode)
        goal?.let {
            persistenceManager.putString2("primary_goal", goal)
        }
        persistenceManager.putString2("exam", telnoLioModel.exam) // USER EXAM
        persistenceManager.putString2("exam_code", telnoLioModel.examCode)
        persistenceManager.putString2("exam_slug_name", telnoLioModel.examSlug)
        persistenceManager.putString2("exam_name", telnoLioModel.examName)
        persistenceManager.putString2("exam_display_name", telnoLioModel.examDisplayName)
        persistenceManager.putString2("goal", telnoLioModel.goal)
        persistenceManager.putString2("pref_primary_goal_code", telnoLioModel.goalCode)
        persistenceManager.putString2("exam_grade", telnoLioModel.examGrade)
        persistenceManager.putString2("format_reference", telnoLioModel.formatReference)
        persistenceManager.putString2("learn_path_name", telnoLioModel.learn_path_name)
    }

    /**
     * Works in two phases. First, the catalogue entry whose code equals primaryExamCode is copied
     * into keys and UserSession, with each field written only when non-null. Then fixed lookups by
     * exam code overwrite most of those UserSession fields whether or not an entry matched. When
     * nothing matches, only the second phase runs, and unknown codes leave "null" text in the
     * toString-based fields.
     */
    fun saveExamDetails(linkedProfile: LinkedProfile) {


        // Loads the catalogue only on first use. setCurrentUserData reloads examList itself before
        // it can reach this method.
        if (examList.isEmpty()) {
            examList = goalsExamDataManager.getExamListV2().toMutableList()
        }
        examList.firstOrNull {
            it.code == linkedProfile.primaryExamCode
        }?.run {
            name?.let {
                persistenceManager.putString2("goal", it)
                UserSession.goal = it
                persistenceManager.putString2("goal_display_name_new", it)
            }
            display_name?.let {
                persistenceManager.putString2("board", it)
                UserSession.board = it
            }

            name?.let {
                persistenceManager.putString2("exam_name", it)
                persistenceManager.putString2("exam_display_name", display_name ?: "")
                persistenceManager.putString2("exam_display_name_new", display_name ?: "")
                UserSession.examDisplayName = display_name ?: ""
                UserSession.examName = it
                persistenceManager.putString2("exam", it)
                UserSession.exam = it
                persistenceManager.putString2(
                    "exam_display_name_new",
                    UserSession.examDisplayName
                )
            }

            slug?.let {
                persistenceManager.putString2("exam_slug_name", it)
                UserSession.examSlugName = it
            }
            code?.let {
                persistenceManager.putString2("exam_code", it)
                UserSession.examCode = it
            }
            // A ClassCastException while reading the grade is printed and skipped, so
            // format_reference and learnpath_name are still stored.
            try {
                grade?.let {
                    persistenceManager.putString2("exam_grade", it)
                    UserSession.homeWorkDisplayName = it
                }
            } catch (e: ClassCastException) {
                e.printStackTrace()
            }

            format_reference?.let {
                persistenceManager.putString2("format_reference", it)
                UserSession.formatReference = it
            }

            learnpath_name?.let {
                persistenceManager.putString2("learn_path_name", it)
                UserSession.learnPathName = it
            }

        }

        // Second phase: these lookups run even when no catalogue entry matched above.
        val exam = goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode)
        exam?.let {
            persistenceManager.putString2("primary_exam", exam)
        }
        persistenceManager.putString2(
            "pref_primary_goal_code",
            linkedProfile.primaryGoalCode ?: ""
        )
        val goal = goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode)

        goal?.let {
            persistenceManager.putString2("primary_goal", goal)
        }

        // Stores the grade lookup as primaryExam. Like goal, exam, examName and examSlugName
        // below, it replaces the value set from the catalogue entry.
        UserSession.primaryExam =
            goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
        UserSession.userId = linkedProfile.userId
        UserSession.examCode = linkedProfile.primaryExamCode.toString()
        // Replaces the catalogue name written into goal above with the goal-name lookup, and
        // "goal_display_name_new" is rewritten to match.
        UserSession.goal =
            goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
        persistenceManager.putString2(
            "goal_display_name_new",
            UserSession.goal
        )
        UserSession.exam =
            goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
        UserSession.examName =
            goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
        UserSession.examSlugName =
            goalsExamDataManager.getExamSlugByExamCodeV2(linkedProfile.primaryExamCode)
                .toString()
        UserSession.examDisplayName =
            goalsExamDataManager.getExamDisplayNameByExamCodeV2(linkedProfile.primaryExamCode)
                .toString()

        UserSession.preference = linkedProfile.profilePic ?: ""
        UserSession.primaryGoalCode = linkedProfile.primaryGoalCode ?: ""

        UserSession.homeWorkDisplayName =
            goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()

        UserSession.formatReference =
            goalsExamDataManager.getFormatReferenceByExamCodeV2(linkedProfile.primaryExamCode)
                .toString()

        // Stores the resolver's result under "learn_path_name", which replaces any learnpath_name
        // written from the catalogue entry.
        val learnPathName = LearnPathResolver.resolve(
            linkedProfile, goalsExamDataManager,
            UserSession
        )
        persistenceManager.putString2("learn_path_name", learnPathName)

        // Writes back the lookup result set just above, so this lookup, not the catalogue entry,
        // decides the final stored format_reference.
        persistenceManager.putString2(
            "format_reference",
            UserSession.formatReference
        )

    }

    /** Sends a linked profile, with the account's email and mobile from the connected-profiles answer, to CleverTap. */
    fun updateProfileInCleverTap(profile: LinkedProfile, response: ConnectedProfileResponse?) {
        // When the response or its userDetails is null, null email and mobile are sent.
        val details = response?.connectedProfileResponse?.userDetails
        CleverTapUtil.updateProfile(
            profile.firstName ?: "student", profile.userId, details?.email, details?.mobile, profile.primaryGoalCode,
            goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode), profile.primaryExamCode,
            goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode), locale = profile.locale
        )
    }

    /**
     * Stores the token of the selected user's linked profile (UserSession.userId) from a
     * connected-profiles answer as the current token: a profile picked in who's learning brings none.
     */
    fun saveCachedEmbibetoken(result: DataWrapper<ConnectedProfileResponse?>) {
        // Returns without writing anything when there is no data, no entry matching
        // UserSession.userId, or that entry has no token.
        val token = result.data?.connectedProfileResponse?.list
            ?.firstOrNull { it.id?.toString() == UserSession.userId }?.zalnonia_token ?: return
        persistenceManager.putString2("KEY_ZALNONIA_TOKEN", token)
    }

    /**
     * Saves the connected profiles to the database on a background thread.
     */
    fun setConnectProfilesToDb(response: ConnectedProfileResponse?) {
        // Runs through anko's doAsync on a background thread, so the caller continues before the
        // save finishes.
        doAsync {
            whoLearningUseCase.saveConnectedProfiles(response)
        }
    }

    /**
     * Makes a linked profile the active user. It writes identity, contacts and the onboarding
     * flag, swaps in the profile's token, and loads exam data from the first available source. It
     * then stores the first name and locale, and sets the analytics identities last so they read
     * the new ids.
     */
    fun setCurrentUserData(linkedProfile: LinkedProfile) {
        // The clearing runs in the background and is not awaited by the writes that follow.
        doAsync {
            App.clearAllBoxes()
        }
        persistenceManager.putString2("user_id", linkedProfile.userId)

        UserSession.avatarUrl =
            linkedProfile.profilePic ?: AvatarHelper.avatarUrls[listOf(0, 1, 2, 3, 4).random()]
        // userId must be a decimal integer string; otherwise Integer.valueOf throws
        // NumberFormatException and nothing after this line runs.
        UserSession.selectedUserId = Integer.valueOf(linkedProfile.userId)
        UserSession.userId = linkedProfile.userId
        UserSession.cachedStepName = linkedProfile.userType.toString()
        // A null goal code becomes the text "null" through toString; a null email or mobile is
        // stored as empty.
        UserSession.email = linkedProfile.email?.toString() ?: ""
        UserSession.mobile = linkedProfile.mobile?.toString() ?: ""
        UserSession.goal = linkedProfile.primaryGoalCode.toString()
        UserSession.sessionStatus = linkedProfile.unlockAchieveExamCodes

        // The flag is true only when isOnBoarded is exactly true; null counts as false.
        if (linkedProfile.isOnBoarded == true) {
            persistenceManager.putBoolean2("learn_screen_video_on_boarding", true)
        } else {
            persistenceManager.putBoolean2("learn_screen_video_on_boarding", false)
        }

        // The profile token replaces KEY_ZALNONIA_TOKEN only when present.
        linkedProfile.zalnoniaToken?.let {
            persistenceManager.putString2("KEY_ZALNONIA_TOKEN", it)
        }

        // Reloaded on every call, so saveExamDetails matches against the current catalogue rather
        // than an earlier copy.
        examList = goalsExamDataManager.getExamListV2().toMutableList()
        // Exam data comes from the first available source. That is the TelnoLioRepo entry for this
        // user, then the matching childId in the "pref_preferred_goal_data" JSON array, then the
        // exam catalogue through saveExamDetails.
        val telnoLioModelList = TelnoLioRepo().getTelnoLioModel(linkedProfile.userId)
        if (telnoLioModelList != null) {
            saveTelnoLioPreferences(telnoLioModelList)
            saveTelnoLioModel(telnoLioModelList)
        } else {
            /**
             * getting selected exam details from persistence manager
             */
            val pref_pref_goal_exam =
                persistenceManager.getString2("pref_preferred_goal_data")
            if (pref_pref_goal_exam.isNotEmpty()) {
                // The stored text is parsed as a list of models, and entries are matched by
                // comparing childId with the profile's userId.
                val telnoLioModelObj = GsonInstrumentation.fromJson<ArrayList<TelnoLioModel>>(
                    Gson(),
                    pref_pref_goal_exam,
                    object : TypeToken<ArrayList<TelnoLioModel>?>() {}.type
                )
                telnoLioModelObj.firstOrNull { it.childId == linkedProfile.userId }?.let {
                    saveTelnoLioPreferences(it)
                    saveTelnoLioModel(it)
                } ?: saveExamDetails(linkedProfile)
            } else {
                /**
                 * Setting Exam details from current child model
                 */
                saveExamDetails(linkedProfile)
            }
        }

        // first_name is written only when the resolver returns a name, whichever source gave the exam data.
        var firstName = FirstNameResolver.resolve(
            UserSession, persistenceManager,
            "exam_display_name_new", linkedProfile
        )
        firstName?.let {
            persistenceManager.putString2("first_name", it)
            UserSession.firstName = it
        }

        // Saves the profile locale as it stands, which can be null.
        LocaleHelper.saveLocale(linkedProfile.locale)

        // Segment and Branch are updated only after UserSession.userId and selectedUserId hold the
        // new profile.
        SegmentIO.getInstance().setUserIdAccountId()
        SegmentUtils.setUserIdToSegment(UserSession.userId)
        Branch.getInstance().setIdentity(UserSession.selectedUserId.toString())
    }

    /**
     * Copies a cached exam model into UserSession; saveTelnoLioModel stores the same model under
     * persisted keys. Only the two display names are persisted here.
     */
    fun saveTelnoLioPreferences(telnoLioModelList: TelnoLioModel) {
        UserSession.exam = telnoLioModelList.exam // USER EXAM
        UserSession.examCode = telnoLioModelList.examCode
        UserSession.examSlugName = telnoLioModelList.examSlug
        UserSession.examName = telnoLioModelList.examName
        UserSession.examDisplayName = telnoLioModelList.examDisplayName
        persistenceManager.putString2(
            "exam_display_name_new",
            telnoLioModelList.examDisplayName
        )
        UserSession.goal = telnoLioModelList.goal
        persistenceManager.putString2("goal_display_name_new", telnoLioModelList.goal)

        UserSession.primaryGoalCode = telnoLioModelList.goalCode
        UserSession.board = telnoLioModelList.board
        // primaryExam takes the model's grade, while homeWorkDisplayName below takes examGrade, a
        // separate field.
        UserSession.primaryExam = telnoLioModelList.grade

        val grade = goalsExamDataManager.getGradeByExamCodeV2(telnoLioModelList.examCode)

        UserSession.homeWorkDisplayName =
            telnoLioModelList.examGrade
        UserSession.learnPathName =
            telnoLioModelList.learn_path_name
        UserSession.formatReference =
            telnoLioModelList.formatReference
        UserSession.preference = telnoLioModelList.profilePic
    }

    /**
     * Sends the sign-out call with the master token, or the per-profile token when the master one
     * is empty. Nothing stored locally, such as tokens or "logged_in", is cleared here.
     */
    fun signOut(): LiveData<DataWrapper<CommonApiResponse>> {
        var masterToken: String = ""
        if (persistenceManager.getMasterZalnoniaToken().isNotEmpty()) {
            masterToken = persistenceManager.getMasterZalnoniaToken()
        } else {
            masterToken = persistenceManager.getZalnoniaToken()
        }
        val body = SignOutRequest(false)
        return whoLearningUseCase.signOutApiCall(
            masterToken,
            body
        )

    }


}
