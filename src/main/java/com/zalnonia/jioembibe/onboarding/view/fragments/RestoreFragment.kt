/*
 * Plays a raw-resource video with a percentage counter while a deactivated account is reactivated
 * and, when asked, its profile data is restored. restoreAccountFlow sends the argument token to
 * the activity-scoped OtpViewmodel. On success it either goes to goal selection or calls
 * startRestore, which may reload goal exams and then runs fetchConnectedProfile to write the
 * chosen profile into PersistenceManager, UserSession, AppConstants and CleverTap. ProgressTimer
 * raises progressPercent by one per tick but stops at 90 while dataRestored is false, setting
 * timerPending; the fetch fallback paths set dataRestored and restart the held timer. At 100 the
 * timer stores IsProfileRestored and hands "home" to the grandparent fragment, while a back press
 * clears stored data and returns to the launcher.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.app.NotificationManager
import android.content.Context
import android.content.pm.ActivityInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.DisplayMetrics
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.clevertap.android.sdk.CleverTapAPI
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import app.viewmodel3.OtpViewModel as OtpViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.application.App
import com.google.android.gms.common.util.DeviceProperties
import com.google.gson.Gson

import app.listeners.LinkedProfileUtils
import app.listeners.MessageBuilder
import app.listeners.RestoreRewardObserver
import app.listeners.RestoreVideoCompletionListener
import app.listeners.RestoreVideoPreparedListener
import app.elrazo.ClickDispatcher
import app.webbridge.DialogActionListener
import androidx.navigation.fragment.findNavController
import app.dialog.LoaderDialog as ImageLoader
import logging.Logger
import app.listeners.LinkedProfileMapper
import profile.ProfileMapper
import app.analytics.EventTracker

import java.util.ArrayList
import java.util.HashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.notifications.UserSession

import app.fragment.ChapterSelectionListener

import app.databinding8.VideoLoaderBindingBase

import app.home.observers.LearnPathResolver
import app.home.observers.ExamSlugResolver
import app.home.observers.FirstNameResolver
import javax.inject.Inject

class RestoreFragment : BaseViewModelFragment<VideoLoaderBindingBase, OtpViewmodel>(),
        ChapterSelectionListener {

    /**
     * Percentage shown in titleText. ProgressTimer raises it by one per tick up to 100 and nothing
     * here resets it, so a restarted timer continues from the value where it was held.
     */
    var progressPercent = 0
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Timer driving progressPercent. setLoadingVisible cancels it, and the fetch fallback paths
     * call start() on it again when timerPending is set.
     */
    var progressTimer: ProgressTimer? = null
    /**
     * Gate for the hold at 90%. The LOADING states of the restore and fetch requests clear it, and
     * it is set once profile data is written or a fetch gives up.
     */
    var dataRestored = false

    override fun getScreenName(): String = "Restore"

    override fun getLayoutId(): Int {
        return R.layout.fragment_restore
    }

    /**
     * Clears stored user data on a background coroutine and leaves for the launcher without
     * waiting for that work to finish. navigateUp runs first on the caller's thread, and the
     * navigate to nav_wl_launcher is launched in the fragment's lifecycleScope, which is cancelled
     * when the fragment is destroyed.
     */
    fun redirectToLogin(fragment: RestoreFragment) {
        // Device id is kept while preferences, boxes and the session are wiped off the main
        // thread; nothing below waits for this job.
        CoroutineScope(Dispatchers.IO).launch {
            fragment.persistenceManager.clearPreservingDeviceId()
            App.clearAllBoxes()
            DataRepo().clearBox()
            UserSession.clearSession()
        }
        fragment.findNavController().navigateUp()
        fragment.lifecycleScope.launch {
            fragment.findNavController().navigate(R.id.nav_wl_launcher, null, null)
        }
        // Also runs on the calling thread, so the session is cleared by the time this method
        // returns even if the background job has not run yet.
        UserSession.clearSession()
    }

    /**
     * Binds the shared view model, starts the video chosen for the device and orientation, sets
     * auto-size ranges for the two text views, loads the cached exam list and installs the back
     * handler.
     */
    override fun setupViews() {

        // Scoped to the activity, so the same OtpViewmodel instance is shared with other fragments
        // of that activity; viewModelFactory must be injected before this runs.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(OtpViewmodel::class.java)

        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        // Landscape tablets get diagnostic_video_tab, while portrait tablets and phones get
        // diagnostic_video. The path is the android.resource scheme followed by the package name
        // and the raw resource id.
        var uriPath = ""
        if (DeviceProperties.isTablet(resources)) {
            if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                uriPath = "android.resource://" + activity?.packageName + "/" + R.raw.diagnostic_video_tab
            } else {
                uriPath = "android.resource://" + activity?.packageName + "/" + R.raw.diagnostic_video
            }
        } else {
            uriPath = "android.resource://" + activity?.packageName + "/" + R.raw.diagnostic_video
        }

        binding?.videoView?.setVideoPath(uriPath)
        val uri = Uri.parse(uriPath)

        binding?.videoView?.setVideoURI(uri)
        binding?.videoView?.start()

        binding?.videoView?.setOnPreparedListener(RestoreVideoPreparedListener(this))
        binding?.videoView?.setOnCompletionListener(RestoreVideoCompletionListener(this, kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = uriPath }))

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                binding?.rightText?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            } else {
                binding?.rightText?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                // Uniform auto-size for rightText between 16 and 26 dip in steps of 2, so the
                // sizes it can take are 16, 18, 20, 22, 24 and 26. Any exception is logged and
                // setup continues.
                binding?.rightText?.setAutoSizeTextTypeUniformWithConfiguration(16, 26, 2, TypedValue.COMPLEX_UNIT_DIP)
            else
                binding?.rightText?.setAutoSizeTextTypeUniformWithConfiguration(16, 26, 2, TypedValue.COMPLEX_UNIT_DIP)

        } catch (e: Exception) {
            Logger.log(e)
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                binding?.leftText?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            } else {
                binding?.leftText?.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1)
                // leftText uses a smaller range, 10 to 16 dip in steps of 2.
                binding?.leftText?.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 2, TypedValue.COMPLEX_UNIT_DIP)
            else
                binding?.leftText?.setAutoSizeTextTypeUniformWithConfiguration(10, 16, 2, TypedValue.COMPLEX_UNIT_DIP)

        } catch (e: Exception) {
            Logger.log(e)
        }


        binding?.subtitleText?.setOnClickListener(ClickDispatcher(this))
        binding?.footerText?.setOnClickListener(OnClickDispatcher(this))
        // Loads the exam list already held by goalsExamDataManager; startRestore may reload it and
        // fetchGoalExams replaces it after a network fetch.
        examList = goalsExamDataManager.getExamListV2()


        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed. While it is active, a back press leads to redirectToLogin instead
        // of normal back navigation.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                try {
                    redirectToLogin(this@RestoreFragment)
                } catch (e: Exception) {
                    Logger.log(e)
                }
            }
        })
    }

    /**
     * Playback is stopped before the base class tears the view down.
     */
    override fun onDestroyView() {
        binding?.videoView?.stopPlayback()
        super.onDestroyView()
    }

    /**
     * CountDownTimer whose ticks move progressPercent from its current value towards 100, one per
     * tick; the duration and interval come from whoever builds it. onFinish does nothing, so if
     * the countdown ends before 100 ticks the counter simply stops where it is.
     */
    inner class ProgressTimer(millisInFuture: Long, countDownInterval: Long) :
            CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            // Ticks after 100 do nothing. Each counted tick clears timerPending first, so it stays
            // true only while the hold is in effect. Example: at 89 a tick raises it to 90; with
            // dataRestored false the remaining millis go into otpTimeoutMillis, timerPending
            // becomes true and the timer is cancelled, while titleText still shows 90%.
            if (progressPercent < 100) {
                progressPercent++
                timerPending = false
                // Holds the progress at 90% until the profile data has been restored
                if (progressPercent == 90 && !dataRestored) {
                    viewModel?.otpTimeoutMillis = millisUntilFinished
                    timerPending = true
                    progressTimer?.cancel()
                }
                binding?.titleText?.text = "$progressPercent%"
                // At 100 the video stops, IsProfileRestored is stored and "home" is forwarded
                // through navigateTo to the grandparent fragment.
                if (progressPercent == 100) {
                    binding?.videoView?.stopPlayback()
                    binding?.titleText?.text = "100%"
                    persistenceManager.putBoolean2("IsProfileRestored", true)
                    navigateTo("home", Bundle())
                }
            }
        }

        /**
         * Empty: completion is handled in onTick at 100, not when the countdown runs out.
         */
        override fun onFinish() {
        }
    }

    /**
     * Only the video is paused; the progress timer is not cancelled here and keeps ticking.
     */
    override fun onPause() {
        super.onPause()
        binding?.videoView?.pause()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Nothing happens without an "zalnonia-token" argument. With restoreFlag false the account is
     * reactivated and the flow goes to goal selection; with true the profile data is restored
     * first.
     */
    fun restoreAccountFlow(restoreFlag: Boolean) {
        val token: String? = arguments?.getString("zalnonia-token")
        if (token != null) {
            // The returned LiveData is observed with viewLifecycleOwner, so updates stop once the
            // view is destroyed.
            viewModel?.restoreAccount(token, restoreFlag)
                    ?.observe(
                            viewLifecycleOwner,
                            Observer {
                                when (it.status) {
                                    Status.LOADING -> {
                                        // Only the restoring variant clears dataRestored, since
                                        // only that path goes on to the timer hold and the profile
                                        // fetch.
                                        if (restoreFlag) {
                                            dataRestored = false
                                        }
                                    }
                                    Status.ERROR -> {
                                        try {
                                            // Dismisses the loader dialog held statically by
                                            // ImageLoader and clears the reference. An
                                            // IllegalArgumentException from dismiss, as thrown
                                            // when the dialog's window is no longer attached, is
                                            // logged.
                                            if (ImageLoader.dialog != null && ImageLoader.dialog?.isShowing == true) {
                                                ImageLoader.dialog?.dismiss()
                                            }
                                            ImageLoader.dialog = null
                                        } catch (e: IllegalArgumentException) {
                                            Log.e("Exception", e.localizedMessage)
                                        }
                                        // This exact server message means the account is not in
                                        // deactivated mode, so the flow goes to the same goal
                                        // screen as a reactivation without restore. Any other
                                        // error shows a toast and calls setLoadingVisible(false),
                                        // which also cancels the progress timer.
                                        if (it.message.equals("Only Deactivated Account can be restored. Provided account is not in deactivated mode")) {
                                            navigateToGoal(this)
                                        } else {
                                            Toast.makeText(requireContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
                                            setLoadingVisible(false)
                                        }
                                    }
                                    Status.SUCCESS -> {
                                        // restoreFlag false records the reactivate event without
                                        // restored data and goes to goal selection; true starts
                                        // the exam and profile fetches.
                                        restoreSucceeded = true
                                        if(!restoreFlag){
                                            EventTracker.trackReactivateAccount("data not restored")
                                            navigateToGoal(this)

                                        } else {
                                            startRestore()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                    )
        }
    }

    /**
     * true shows buttonLayout and hides dividerView, false does the reverse. Either way the
     * progress timer is cancelled, so callers that want progress to continue must start it again.
     */
    fun setLoadingVisible(boolean: Boolean) {
        binding?.buttonLayout?.visibility = if (boolean) View.VISIBLE else View.GONE
        binding?.dividerView?.visibility = if (boolean) View.GONE else View.VISIBLE
        progressTimer?.cancel()
    }

    /**
     * Collects the profilePic of each type-1 linked profile in fetchConnectedProfile; it is
     * appended to on every success and not cleared in this class.
     */
    var profilePicUrls: ArrayList<String> = arrayListOf()

    /**
     * Shared by fetchConnectedProfile and fetchGoalExams and never reset here, so the two together
     * get two retries in total. For example, two failed goal fetches leave a failing profile fetch
     * with no retry.
     */
    var retryCount = 0
    /**
     * Requests the connected profiles and, on success, writes the first profile with user_type_id
     * 1 into storage, session and analytics before setting dataRestored. Failure after the
     * retries, or no such profile, sets dataRestored and resumes a held timer instead.
     */
    fun fetchConnectedProfile() {
        var profilesStored = false
        viewModel?.getConnectedProfile()?.observe(viewLifecycleOwner, Observer {
            when (it.status) {
                Status.LOADING -> {
                    dataRestored = false
                }

                Status.ERROR -> {
                    // Retries the request up to two more times before giving up
                    if (retryCount < 2) {
                        retryCount++
                        fetchConnectedProfile()
                    } else {
                        // Giving up counts as restored so progress can pass 90. setLoadingVisible
                        // cancels the timer first, and it is started again only if it was held;
                        // CountDownTimer.start restarts the countdown from its full duration while
                        // progressPercent continues from 90.
                        dataRestored = true
                        setLoadingVisible(false)
                        if (timerPending)
                            progressTimer?.start()
                    }
                }
                Status.SUCCESS -> {
                    // With a null response the fields below fall back to 0, empty strings or null,
                    // and the id.toString calls store the text "null".
                    val data = it.data as ConnectedProfileResponse?
                    AppConstants.retryCount = data?.connectedProfileResponse?.trialPeriod ?: 0
                    persistenceManager.saveUserId(
                            data?.connectedProfileResponse?.id.toString()
                    )
                    data?.connectedProfileResponse?.zalnoniaToken?.let { token ->
                        persistenceManager.setMasterZalnoniaToken(token)
                    }
                    persistenceManager.setMasterId(data?.connectedProfileResponse?.id.toString())

                    AppConstants.lastScreenName = data?.connectedProfileResponse?.category
                    AppConstants.launchCount = data?.connectedProfileResponse?.featureFlags?.liveClass ?: 0
                    AppConstants.notificationCount = data?.connectedProfileResponse?.featureFlags?.monetization ?: 0
                    AppConstants.isReviewRequired = data?.connectedProfileResponse?.profileDetails?.meta?.founderNoteDisplayed
                    UserSession.email = data?.connectedProfileResponse?.userDetails?.email ?: ""
                    UserSession.mobile = data?.connectedProfileResponse?.userDetails?.mobile ?: ""
                    if (!profilesStored) {
                        viewModel?.setConnectProfilesToDb(data)
                    }

                    // logged_in and login_count are written before the linked profiles are
                    // examined, so they are stored even when no type-1 profile is found.
                    persistenceManager.putBoolean2("logged_in", true)
                    data?.connectedProfileResponse?.let { connectedProfileResponse ->
                        persistenceManager.putInt2("login_count", connectedProfileResponse.loginCount)
                    }


                    val list: ArrayList<LinkedProfile> = ArrayList()
                    data?.connectedProfileResponse?.list?.let {
                        if (it.isNotEmpty()) {
                            // Keeps only entries whose user_type_id is 1; a missing user type
                            // counts as 0 and is dropped. Each match becomes a LinkedProfile in
                            // response order, so list[0] below is the first matching entry.
                            data.connectedProfileResponse?.list?.filter {
                                it?.userDetails?.user_type_id ?:0 == 1
                            }?.forEach {
                                val linkedProfile = LinkedProfile()
                                linkedProfile.let { linkedProfile ->
                                    val lp = LinkedProfileMapper.applyFirstName(linkedProfile, it.profileDetails?.first_name, it)

                                    // The secondary exam is copied only when the mapper returned a
                                    // non-empty secondary exam.
                                    if (!lp?.secondary_exam.isNullOrEmpty())
                                        linkedProfile.secondaryExams = it.profileDetails?.secondary_exam

                                    linkedProfile.lastName = it.profileDetails?.last_name
                                    linkedProfile.primaryExamCode = it.profileDetails?.primary_exam
                                    linkedProfile.primaryGoalCode = it.profileDetails?.primary_goal

                                    // ProfileMapper receives the profile and its pic; the
                                    // onboarded flag is read from the returned object's meta and
                                    // defaults to false when any part of it is null.
                                    val pMeta = ProfileMapper.updateProfile(linkedProfile, it.profileDetails?.profile_pic, it)
                                    linkedProfile.isOnBoarded = pMeta?.meta?.onboarded ?: false

                                    linkedProfile.schoolId = it.profileDetails?.meta?.schoolId?:""
                                    linkedProfile.locale = it.profileDetails?.meta?.locale
                                    linkedProfile.unlockAchieveExamCodes = it.profileDetails?.meta?.unlockAchieveExamCodes
                                    linkedProfile.email = it.userDetails?.email
                                    linkedProfile.mobile = it.userDetails?.mobile
                                }
                                list.add(linkedProfile)
                                // profilePic is read after both mappers ran, so it holds whatever
                                // they set on linkedProfile.
                                linkedProfile.profilePic?.let { profilePic -> profilePicUrls.add(profilePic) }
                            }
                        }
                    }

                    // Everything below is driven by the first profile with user_type_id 1. Without
                    // such a profile the data is treated as restored and nothing below runs.
                    val linkedProfile = list.getOrNull(0) ?: run {
                        dataRestored = true
                        if (timerPending)
                            progressTimer?.start()
                        return@Observer
                    }
                    val appContext = AppGlobals.context
                    val cleverTap = CleverTapAPI.getDefaultInstance(appContext)
                    // The channel is created with importance MAX from API 24 and NONE below it;
                    // id, name and description are the same in both cases.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        CleverTapAPI.createNotificationChannel(AppGlobals.context, "android-zalnonia-student-app", "Android-Zalnonia-Student-App", "Android-Zalnonia-Student-App", NotificationManager.IMPORTANCE_MAX, true)
                    } else {
                        CleverTapAPI.createNotificationChannel(AppGlobals.context, "android-zalnonia-student-app", "Android-Zalnonia-Student-App", "Android-Zalnonia-Student-App", NotificationManager.IMPORTANCE_NONE, true)
                    }

                    // Name falls back to "student". Email and Phone are added only when non-empty,
                    // and the phone gets a +91 prefix, so mobile 9000000000 is sent as
                    // +919000000000.
                    val profileData: HashMap<String, Any?> = HashMap()
                    profileData.put("Name", linkedProfile.firstName ?: "student")
                    profileData.put("Identity", linkedProfile.userId.toString())
                    if (!data?.connectedProfileResponse?.userDetails?.email.isNullOrEmpty())
                        profileData.put("Email", "${data?.connectedProfileResponse?.userDetails?.email}")
                    if (!data?.connectedProfileResponse?.userDetails?.mobile.isNullOrEmpty())
                        profileData.put("Phone", "+91${data?.connectedProfileResponse?.userDetails?.mobile}")
                    // WhatsApp opt-in is marked only when the whatsappcheckbox argument is true; a
                    // missing argument reads as false.
                    if (arguments?.getBoolean("whatsappcheckbox") == true)
                        CleverTapUtil.markWhatsappOptIn(profileData)
                    cleverTap?.pushProfile(profileData)

                    // The profile is pushed a second time through CleverTapUtil with goal, exam
                    // and locale, passing null for the sixth and eighth arguments.
                    CleverTapUtil.buildAndPushProfile(
                            linkedProfile.firstName ?: "student",
                            linkedProfile.userId,
                            data?.connectedProfileResponse?.userDetails?.email,
                            data?.connectedProfileResponse?.userDetails?.mobile,
                            linkedProfile.primaryGoalCode,
                            null,
                            linkedProfile.primaryExamCode,
                            null,
                            locale = linkedProfile.locale
                    )

                    // Grade and board are filled before the profile is serialised to
                    // current_child, so the stored JSON includes them; toString turns a null
                    // lookup into the text "null".
                    linkedProfile.grade = goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
                    linkedProfile.grade = goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
                    linkedProfile.board = goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode).toString()

                    persistenceManager.putString2(
                            "current_child",
                            Gson().toJson(linkedProfile)
                    )

                    // The profile token, if present, is stored under KEY_ZALNONIA_TOKEN through a
                    // new PersistenceManager built on the fragment context.
                    linkedProfile.zalnoniaToken?.let { token ->
                        PersistenceManager(context).putString2(
                                "KEY_ZALNONIA_TOKEN",
                                token
                        )
                    }

                    LinkedProfileUtils.saveUserId(
                            linkedProfile,
                            PersistenceManager(context),
                            "user_id"
                    )
                    // First session pass. userType defaults to "student", and userId must be
                    // numeric here because toInt throws NumberFormatException otherwise; the later
                    // toIntOrNull then assigns the same number.
                    UserSession.apply {
                        linkedProfile.userType?.let { userType = it } ?: run { userType = "student" }
                        email = linkedProfile.email?.toString() ?: ""
                        grade = goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        goal = linkedProfile.primaryGoalCode.toString()
                        homeWorkDisplayName = linkedProfile.board.toString()
                        stateId = linkedProfile.stateId
                        city = linkedProfile.city
                        numericUserId = linkedProfile.userId.toInt()
                        school = linkedProfile.school
                        mobile = linkedProfile.mobile?.toString() ?: ""
                        sessionStatus = linkedProfile.unlockAchieveExamCodes
                        // learn_screen_video_on_boarding mirrors isOnBoarded, stored as false for
                        // anything but true.
                        if (linkedProfile.isOnBoarded == true) {
                            persistenceManager.putBoolean2("learn_screen_video_on_boarding", true)
                        } else {
                            persistenceManager.putBoolean2("learn_screen_video_on_boarding", false)
                        }
                        userId = linkedProfile.userId.toString()
                        numericUserId = linkedProfile.userId.toIntOrNull()
                    }

                    // Rewards are requested only for a profile with a token, right after that
                    // token is stored again; RestoreRewardObserver handles the result on the view
                    // lifecycle.
                    linkedProfile.zalnoniaToken?.let {
                        PersistenceManager(context).putString2(
                                "KEY_ZALNONIA_TOKEN",
                                it
                        )
                        viewModel?.getRewards()?.observe(viewLifecycleOwner, RestoreRewardObserver(this@RestoreFragment))
                    }

                    // Looks up the primary exam in examList, which may still be empty if the goals
                    // fetch has not finished; with no match the whole exam block below is skipped.
                    val exam = examList.find { it.code == linkedProfile.primaryExamCode }

                    // goal and goal_display_name_new take the exam name here, and board takes the
                    // exam display name; several of these are overwritten from
                    // goalsExamDataManager further down.
                    exam?.let {
                        val name = it.name
                        persistenceManager.putString2("goal", name)
                        UserSession.goal = name
                        persistenceManager.putString2("goal_display_name_new", name)

                        val displayName = it.display_name
                        persistenceManager.putString2("board", displayName)
                        UserSession.homeWorkDisplayName = displayName

                        val examName = it.name
                        persistenceManager.putString2("exam_name", examName)
                        persistenceManager.putString2("exam_display_name", it.display_name ?: "")
                        persistenceManager.putString2("exam_display_name_new", it.display_name ?: "")
                        UserSession.examDisplayName = it.display_name ?: ""
                        UserSession.examName = examName
                        persistenceManager.putString2("exam", examName)
                        UserSession.exam = examName

                        // The slug is stored only when the resolver returns non-null.
                        val slugValue = ExamSlugResolver.resolve(
                                UserSession,
                                persistenceManager,
                                "exam_display_name_new",
                                it
                        )
                        if (slugValue != null) {
                            persistenceManager.putString2("exam_slug_name", slugValue)
                            UserSession.examSlugName = slugValue
                        }
                        it.code?.let { code ->
                            persistenceManager.putString2("exam_code", code)
                            UserSession.examCode = code
                        }

                        // grade is cast to String; a value of another type raises
                        // ClassCastException, which is printed and leaves exam_grade unwritten.
                        try {
                            val gradeNameValue = it.grade as String?
                            gradeNameValue?.let { grade ->
                                persistenceManager.putString2("exam_grade", grade)
                                UserSession.examGrade = grade
                            }
                        } catch (e: ClassCastException) {
                            e.printStackTrace()
                        }
                        val formatReference = it.format_reference
                        formatReference?.let { reference ->
                            persistenceManager.putString2("format_reference", reference)
                            UserSession.formatReference = reference
                        }

                        val learnPathName = it.learnpath_name
                        learnPathName?.let { path ->
                            persistenceManager.putString2("learn_path_name", path)
                            UserSession.learnPathName = path
                        }
                    }


                    // A null goal code is stored as an empty string, while primary_exam and
                    // primary_goal are written only for non-null lookups.
                    PersistenceManager(context).putString2(
                            "pref_primary_goal_code",
                            linkedProfile.primaryGoalCode ?: ""
                    )
                    val examName = goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode)
                    if (examName != null) {
                        PersistenceManager(context).putString2(
                                "primary_exam",
                                examName
                        )
                    }
                    val goalName = goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode)

                    if (goalName != null) {
                        PersistenceManager(context).putString2(
                                "primary_goal",
                                goalName
                        )
                    }
                    // Second session pass: grade, userId, goal, exam names, slug and display name
                    // are replaced with values from goalsExamDataManager, overriding the exam
                    // block, and goal_display_name_new is rewritten with the goal name. A null
                    // lookup becomes the string "null".
                    UserSession.apply {
                        grade = goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        userId = linkedProfile.userId
                        examCode = linkedProfile.primaryExamCode.toString()
                        goal = goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        persistenceManager.putString2(
                                "goal_display_name_new",
                                goal
                        )
                        this.exam = goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        this.examName = goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        examSlugName = goalsExamDataManager.getExamSlugByExamCodeV2(linkedProfile.primaryExamCode).toString()
                        examDisplayName = goalsExamDataManager.getExamDisplayNameByExamCodeV2(linkedProfile.primaryExamCode).toString()
                    }
                    // first_name is stored and set on the session only when FirstNameResolver
                    // returns non-null.
                    val formatForPersonalisation = FirstNameResolver.resolve(
                            UserSession,
                            persistenceManager,
                            "exam_display_name_new",
                            linkedProfile
                    )
                    if (formatForPersonalisation != null) {
                        PersistenceManager(context).putString2(
                                "first_name",
                                formatForPersonalisation
                        )
                        UserSession.firstName = formatForPersonalisation
                    }
                    // pendingNote gets the profile picture URL, or an empty string when there is
                    // none.
                    UserSession.pendingNote = linkedProfile.profilePic ?: ""
                    UserSession.primaryGoalCode = linkedProfile.primaryGoalCode ?: ""
                    // examGrade and formatReference are replaced from goalsExamDataManager,
                    // overriding the values taken from the exam block.
                    UserSession.examGrade = goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode).toString()
                    UserSession.formatReference =
                            goalsExamDataManager.getFormatReferenceByExamCodeV2(linkedProfile.primaryExamCode).toString()
                    linkedProfile.let {
                        val formatForLearn =
                                LearnPathResolver.resolve(
                                        it,
                                        goalsExamDataManager,
                                        UserSession
                                )

                        // learn_path_name and format_reference are written again here, so these
                        // values win over the ones stored in the exam block; format_reference is
                        // the value just set on UserSession.
                        PersistenceManager(context).putString2(
                                "learn_path_name",
                                formatForLearn
                        )
                        val goalFormatReference = UserSession.formatReference
                        PersistenceManager(context).putString2(
                                "format_reference",
                                goalFormatReference
                        )
                    }
                    LocaleHelper.saveLocale(linkedProfile.locale)

                    // Sign-in success is tracked with an empty grade when the lookup returns null.
                    SignSignUpSegmentUtils.trackSignInSuccess(
                            linkedProfile.userId.toString(), goalsExamDataManager.getGradeByExamCodeV2(linkedProfile.primaryExamCode) ?: "")
                    val connectedProfileData = data?.connectedProfileResponse
                    val userId = linkedProfile.userId
                    // The session id comes from the first response entry whose id equals the
                    // chosen profile's numeric id; if none matches, get(0) throws
                    // IndexOutOfBoundsException.
                    val sessionProfiles = connectedProfileData?.list?.filter { it.id == userId.toInt() }
                    val sessionId = sessionProfiles?.get(0)?.platformSession?.sessionId
                    Logger.logMessage(MessageBuilder.buildMessage(sessionId, UserSession, "setSessionId ", sessionProfiles as ArrayList<*>?))
                    // dataRestored is set only after every write above, so a tick that reaches 90
                    // before this point still holds there.
                    dataRestored = true
                    EventTracker.trackReactivateAccount("data restored")
                }
                else -> {
                }
            }
        })
    }

    /**
     * Exams used to resolve the primary exam code; loaded in setupViews and replaced by
     * startRestore and fetchGoalExams.
     */
    var examList: List<TelnoLioDataV2> = arrayListOf()

    /**
     * Fetches the goal list and rebuilds the exam tables. It observes with the fragment itself as
     * owner rather than the view lifecycle, and shares retryCount with fetchConnectedProfile.
     */
    fun fetchGoalExams() {
        viewModel?.getGoals()
                ?.observe(this, Observer {
                    when (it.status) {
                        Status.LOADING -> {
                            dataRestored = false
                        }
                        Status.ERROR -> {
                            if (retryCount < 2) {
                                retryCount++
                                fetchGoalExams()
                            } else {
                                // After the shared retries run out, this path also sets
                                // dataRestored, even though the profile fetch runs separately, and
                                // resumes a held timer without calling setLoadingVisible.
                                dataRestored = true
                                if (timerPending)
                                    progressTimer?.start()
                            }
                        }
                        Status.SUCCESS -> {
                            val response = it.data as CountryGoalResponseV2?
                            response?.data?.let { goals ->
                                GoalsExamDataManager.goalsV2 = goals
                                // goalsV2 is replaced on every success, but the exam list is built
                                // only when goalsExamsV2 is empty, so an existing list is kept and
                                // stored again as it is.
                                if (GoalsExamDataManager.goalsExamsV2.isEmpty()) {
                                    goalsExamDataManager.createExamListV2(goals)
                                }

                                goalsExamDataManager.storeExamsListV2ToDb(GoalsExamDataManager.goalsExamsV2)
                                goalsExamDataManager.storeGoalsExamsListV2ToDb(goals)
                                // examList is refreshed last, after both database writes.
                                examList = goalsExamDataManager.getExamListV2()
                            }
                        }
                        else -> {

                        }
                    }
                })
    }

    /**
     * Forwards to the grandparent fragment when it implements ChapterSelectionListener; otherwise
     * the navigation is dropped.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    /**
     * Navigates only when the current destination defines action_restore_to_goal_fragment, which
     * avoids the IllegalArgumentException NavController throws for an unknown action, for example
     * when this runs a second time. The fragment's own arguments are passed on, and any exception
     * is logged.
     */
    fun navigateToGoal(fragment: RestoreFragment) {
        try {
            val navController = fragment.findNavController()
            val gsData: Bundle? = fragment.arguments
            if (navController.currentDestination?.getAction(R.id.action_restore_to_goal_fragment) != null) {
                navController.navigate(R.id.action_restore_to_goal_fragment, gsData, null)
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Log.e("RestoreFragment", e.message.toString())
        }
    }

    /**
     * True while ProgressTimer is held at 90 waiting for dataRestored; the fetch fallback paths
     * check it to decide whether to restart the timer.
     */
    var timerPending = false
    /**
     * Tracks whether the no-network dialog is up, so going offline twice shows it once and
     * reconnecting dismisses it only if it was shown.
     */
    var noNetworkDialogShown = false
    var restoreSucceeded = false
    /**
     * Reconnecting after the dialog was shown calls setLoadingVisible(false), which cancels the
     * progress timer, and closes the dialog; losing the connection shows the dialog unless it is
     * already up.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        if (isConnected) {
            if (noNetworkDialogShown) {
                setLoadingVisible(false)
                Utils.customScreenDialog?.dismissDialog()
                noNetworkDialogShown = false
            }
        } else {
            if (!noNetworkDialogShown) {
                // The retry action re-checks connectivity itself: from API 23 a network counts
                // only if it has a cellular, Wi-Fi or ethernet transport, and missing capabilities
                // or an exception count as offline; below 23 activeNetworkInfo decides.
                Utils.Helper.showDialog("no_network_dialog", childFragmentManager, object : DialogActionListener {
                    override fun onAction(type: String, inputValue: String) {
                        if (type == "retry") {
                            // Cleared on retry; set again below while still offline, as the
                            // dialog stays open.
                            noNetworkDialogShown = false
                            val appContext = AppGlobals.context
                            var internet = true
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                try {
                                    val capabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                    if (capabilities != null) {
                                        if (!capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                && !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                                            internet = false
                                        }
                                    } else {
                                        internet = false
                                    }
                                } catch (e: Exception) {
                                    Logger.recordException(e)
                                    internet = false
                                }
                            } else {
                                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                internet = manager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                            }
                            // Online closes the dialog and cancels the progress timer through
                            // setLoadingVisible; offline keeps the dialog, marks it shown again
                            // and shows a toast.
                            if (internet) {
                                setLoadingVisible(false)
                                Utils.customScreenDialog?.dismissDialog()
                            } else {
                                noNetworkDialogShown = true
                                Toast.makeText(context,
                                        context?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network),
                                        Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                })
                noNetworkDialogShown = true
            }
        }
    }

    /**
     * With inactiveProfileCount equal to the Int 1, the exam list is reloaded and fetched from the
     * network when empty; every path then calls fetchConnectedProfile. A missing argument, or a 1
     * stored as another number type such as Long, takes the else branch.
     */
    fun startRestore() {
        if (arguments?.get("inactiveProfileCount") == 1) {
            examList = goalsExamDataManager.getExamListV2()
            if (examList.isEmpty()) {
                fetchGoalExams()
            }
            // The profile fetch starts right away instead of waiting for the goals response, so
            // its examList lookup uses whatever list is loaded when the profile arrives.
            fetchConnectedProfile()


        } else {
            fetchConnectedProfile()
        }
    }

}
