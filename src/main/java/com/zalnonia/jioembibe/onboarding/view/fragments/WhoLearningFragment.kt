/*
 * Drives the profile-switch and account menu screen. It shows the account's linked learner
 * profiles as a horizontal list, a menu of account, subscription, quality and help options, and a
 * plan card. The card's text, icon and countdown follow the stored subscription type and validity.
 * setupViews passes the shared view model's live data to observer classes that receive this
 * fragment, and it runs again when the network comes back. Picking a profile stores its token and
 * JSON, updates analytics and the locale, and then saveAndNavigate opens home. isDataLoaded, set
 * by updateProfileList, decides whether back goes home or asks to close the app;
 * AppConstants.isRefreshing forces both adapters to be rebuilt.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import adapters2.MoreOptionsAdapter
import adapters2.ProfileSelectAdapter
import app.analytics.EventTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragment.ChapterSelectionListener
import app.elrazo.ClickDispatcher
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.HoursMinutesSecondsCountDownTimer
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.TimeFormatUtils
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileResponse
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.UserFeedbackActivity
import com.zalnonia.jioembibe.onboarding.domain.Order
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import app.databinding8.WhoLearningBaseBinding
import app.webbridge.DialogActionListener
import io.branch.referral.Branch
import profile.linking.ensureUserIdInEmail
import app.listeners.ClickHandler
import app.listeners.PlatformSessionObserver
import app.listeners.QualityChangeListener
import app.listeners.QualityDialogClickListener
import app.listeners.WhoLearningBackCallback
import app.listeners.WhoLearningBackgroundUtils
import app.listeners.WhoLearningGoalsObserver
import app.listeners.WhoLearningProfileObserver
import app.listeners.WhoLearningCurrentProfileObserver
import app.listeners.WhoLearningRewardObserver
import app.listeners.WhoLearningSignOutObserver
import logging.Logger
import app.listeners.LinkedProfileMapper
import more.MoreModel
import app.observers2.DispatchingClickListener
import profile.ProfileMapper
import app.notifications.UserSession
import android.view.ContextThemeWrapper
import app.viewmodel.StateViewModel
import recycler.RecyclerViewUtils
import java.util.Locale
import kotlin.jvm.internal.Ref
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Hosts the profile list, the more-options menu and the plan card. It is also its own listener for
 * profile taps, the add tile, menu clicks and the close-app dialog, so the adapters and dialogs
 * built below all call back into this instance.
 */
class WhoLearningFragment : BaseViewModelFragment<WhoLearningBaseBinding, WhoLearningViewmodel>(),
    ChapterSelectionListener, ProfileSelectAdapter.AddProfileListener,
    ProfileSelectAdapter.ProfileSelectListener, MoreOptionsAdapter.Callback, DialogActionListener {
    /**
     * Resolves goal, exam, grade and display names from exam codes. It must be injected before
     * setupViews, which reads its exam list first.
     */
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    /**
     * Created in setupViews with this fragment as scope, so reading it before setupViews has run
     * throws for an uninitialised lateinit.
     */
    lateinit var goalsExamViewModel: GoalsExamViewmodel
    /**
     * Null until updateProfileList first builds the menu. While it is null that method always
     * rebuilds the menu, and the settings option swaps its items in place.
     */
    var moreAdapter: MoreOptionsAdapter? = null
    /**
     * Position of the last menu tap, recorded before the matching branch runs.
     */
    var selectedPosition = 0
    /**
     * Set once the settings option has replaced the menu with the account items.
     */
    var isSettingsItemAdded = false
    /**
     * Holds the running plan countdown so that onDestroyView and the timer's own finish callback
     * can cancel it. Each startCountDown call replaces it.
     */
    var countDownTimer: CountDownTimer? = null
    /**
     * Chooses between the plan-card header and the student list in setupViews. It is also passed
     * to the menu builder, so the item set follows the same mode.
     */
    var isProfileSelectVisible = false
    var selectedOrder: Order? = null
    /** The plan the menu's upgrade click reads, under that name. */
    val order get() = selectedOrder
    /**
     * Becomes true at the end of updateProfileList. Until then handleBackPressed offers to close
     * the app instead of going home.
     */
    var isDataLoaded = false
    /**
     * Keeps onVisibilityChanged from opening a second no-network dialog, and tells it whether a
     * reconnect should dismiss one and reload.
     */
    var isNetworkDialogShowing = false
    /**
     * True when the goals manager already had exams at setup, in which case no country-goals
     * request is made.
     */
    var hasExamList = false
    /** Set to keep the goals load from showing or hiding the progress bar. */
    @JvmField var hideProgress = false
    /**
     * Built on the first updateProfileList call; the isInitialized check there guards every later
     * reuse.
     */
    lateinit var avatarAdapter: ProfileSelectAdapter
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Profile picture values gathered from the last profile list. They are cleared and refilled on
     * each non-empty response and sent to the add-profile screen.
     */
    var avatarPics = arrayListOf<String>()
    var examList: List<TelnoLioDataV2> = ArrayList()
    /**
     * Matched case-sensitively against order names to pick the gold or green card. A name
     * containing both markers is treated as unlimited because that check comes first.
     */
    val PLAN_TYPE_UNLIMITED = "unlimited"
    val PLAN_TYPE_SPRINT = "sprint"
    /** The plan types of the subscribed order's card, by its duration: a month (achieve now, the blue card) and a year (unlimited). */
    val planAchieveNow = "achieve_now"
    val planUnlimited get() = PLAN_TYPE_UNLIMITED
    /** The examDataSource that the profile's exam is read from again, and the view model it is saved through. */
    val examDataSource get() = goalsExamDataManager
    val goalsExamViewmodel get() = goalsExamViewModel
    val NOW_TIME_KEY = "now"
    /**
     * Bottom tab the screen was opened from, taken from the arguments in setupViews and forwarded
     * to the help center.
     */
    var selectedBottomTab = "my home"

    override fun getScreenName() = "Who's Learning"
    override fun getLayoutId() = R.layout.fragment_who_learning

    /**
     * Once profiles have loaded, back returns to home with the given bundle, or an empty one when
     * null is passed. Before that, the close-app dialog is shown with this fragment as its
     * listener, so its close_video action reaches onAction and finishes the activity. With no
     * activity attached, nothing happens.
     */
    fun handleBackPressed(bundle: Bundle? = bundleOf()) {
        when {
            isDataLoaded -> {
                navigateToScreen("home", bundle ?: bundleOf())
            }
            else -> {
                activity?.supportFragmentManager?.let {
                    Utils.showDialog(
                        "app_close_dialog",
                        it,
                        this
                    )
                }
            }
        }
    }

    fun setValidityVisible(show: Boolean) {
        binding?.tvValidTillDate?.isVisible = show
    }

    /**
     * Logs the click, then navigates only if the current destination declares the delete-account
     * action. Navigating with an action the destination lacks would throw, which can happen when
     * the tap arrives after the graph has moved on.
     */
    fun navigateToDeleteAccount() {
        EventTracker.sendClickEventWithScreen(
            featureName = "Delete Or Deactivate Account",
            eventName = "Settings",
            eventCategory = "Settings",
            eventAction = "WL_Delete_Or_Deactivate_Account_Click",
            eventLabel = "Account Settings",
        )
        val navController = findNavController()
        navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_deleteAccountFragment)
            ?.let {
                navController.navigate(R.id.action_nav_who_learning_to_deleteAccountFragment)
            }
    }

    /**
     * Acts only when LocaleHelper reports the subscription invalid. A TRIAL type shows the
     * trial-expired card and a PAID type the plan-expired card. Any other stored type, or a valid
     * subscription, leaves the card as it is. This is also the finish step of every countdown.
     */
    fun checkSubscriptionStatus() {
        val isInvalid = LocaleHelper.isSubscriptionInvalid(persistenceManager)
        if (isInvalid) {
            val isTypeTrail = persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL"
            if (isTypeTrail) {
                showTrialExpired()
            }
            val isTypePaid = persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID"
            if (isTypePaid) {
                showPlanExpired()
            }
        }
    }

    /**
     * Hides the validity line and shows zero days with the pink background and lock. Unlike
     * showPlanExpired, it leaves the upgrade button text unchanged.
     */
    fun showTrialExpired() {
        binding?.tvValidTillDate?.visibility = View.GONE
        binding?.tvActivePlan?.text = "0 ".plus(getString(R.string.days_left))
        binding?.consBg?.let { WhoLearningBackgroundUtils.setFragmentBackground(this, R.drawable.ic_achieve_pink, it) }
        setPlanIcon(R.drawable.ic_achieve_pink_lock)
        binding?.tvTrial?.text = getString(R.string.under_trial_period_expired)
    }

    /**
     * Fills the card for a paid order ending at limitAndValidity, in epoch millis. It does nothing
     * unless the stored type is PAID, and that also holds for calls that come through
     * showSprintPlan.
     */
    fun showPaidPlan(
        planType: String, limitAndValidity: Long, subscriptionType: Order?
    ) {
        val isTypePaid = persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID"
        if (!isTypePaid) return
        setValidityVisible(true)
        // Whole days are counted from the true-time clock, truncated toward zero, then one is
        // added so a partly used day counts. For example, 2.5 days left gives 2, shown as 3. Half
        // a day left gives 0 and falls through to the countdown branch. A past end date gives zero
        // or a negative count, also shown as 0.
        val days = TimeUnit.MILLISECONDS.toDays(limitAndValidity - LocaleHelper().trueTime)
        val remDay = if (days > 0) (days + 1).toString() else "0"
        val remDays = remDay.toInt()
        // An empty plan type, as passed for orders that match neither marker, keeps whatever icon
        // the view already has. Otherwise the icon is gold, green or blue, in its lock form once
        // no whole days remain.
        if (planType.isNotEmpty()) {
            val iconRes = when (planType) {
                PLAN_TYPE_UNLIMITED -> if (remDays > 0) R.drawable.ic_achieve_gold_logo else R.drawable.ic_achieve_gold_lock
                PLAN_TYPE_SPRINT -> if (remDays > 0) R.drawable.ic_achieve_green_logo else R.drawable.ic_achieve_green_lock
                else -> if (remDays > 0) R.drawable.ic_achieve_blue_logo else R.drawable.ic_achieve_blue_lock
            }
            binding?.ivProfileImage?.setImageResource(iconRes)
        }
        binding?.tvActivePlan?.text = getString(R.string.active_plan)
        // Orders with renewal enabled offer an extension. A null order, as passed from the
        // stored-validity path in setupViews, always gets the details text.
        if (subscriptionType != null && subscriptionType.isRenewalEnabled) {
            binding?.tvUpgradePlan?.text = getString(R.string.extend_plan_validity)
        } else {
            binding?.tvUpgradePlan?.text = getString(R.string.view_plan_details)
        }
        // Splits into three ranges by the plan limit: above it the full end date is shown, from 1
        // up to it the day count, and below 1 a countdown. With a limit of 7, 10 days shows the
        // date and 5 shows "5 days remaining".
        val planLimit = LocaleHelper.getPlanLimit(persistenceManager)
        if (remDays > planLimit) {
            binding?.tvValidTillDate?.let {
                it.text = getString(R.string.valid_till).plus(" ")
                    .plus(TimeFormatUtils().formatOrdinalDate(limitAndValidity, LocaleHelper.currentLocale, false))
            }
        } else if (remDays in 1..planLimit) binding?.tvValidTillDate?.text = "$remDays "
            .plus(getString(R.string.days_remaining)) else if (remDays < 1) {
            // Millis left are measured against the device clock. Any time still ahead starts the
            // hours-minutes-seconds countdown; an end that has already passed shows the expired
            // card at once.
            val timeInMillis = (limitAndValidity - System.currentTimeMillis())
            if (timeInMillis > 0) startCountDown(timeInMillis) else showPlanExpired()
        }
    }

    /** The subscribed order's card, by the names the order's handler gives it: a plan of a month or a year, and one of three months (the sprint). */
    fun showPlanDetails(planType: String, limitAndValidity: Long, order: Order?) = showPaidPlan(planType, limitAndValidity, order)

    /**
     * Alias used by the order handler. It routes through showSprintPlan, so it also sets the green
     * background and the sprint title.
     */
    fun showPlanDuration(limitAndValidity: Long, order: Order?) = showSprintPlan(limitAndValidity, order)

    /**
     * Shows the expired state for a paid plan: zero days, a validity line forced visible, the
     * renew text and the pink background with its lock icon.
     */
    fun showPlanExpired() {
        binding?.tvActivePlan?.text = getString(R.string.expired)
        binding?.tvValidTillDate?.text = "0 ".plus(getString(R.string.days_remaining))
        binding?.tvValidTillDate?.visibility = View.VISIBLE
        binding?.tvUpgradePlan?.text = getString(R.string.renew_plan)
        binding?.consBg?.let { WhoLearningBackgroundUtils.setFragmentBackground(this, R.drawable.ic_achieve_pink, it) }
        setPlanIcon(R.drawable.ic_achieve_pink_lock)
    }

    /** Keeps the signed-in account's token and id as the master account's, which the profile switch goes back to. */
    fun updateMasterZalnoniaToken(token: String?, id: String) {
        // A null token stores neither value, so the master id is only ever replaced together with
        // a token.
        token ?: return
        persistenceManager.setMasterZalnoniaToken(token)
        persistenceManager.setMasterId(id)
    }

    /**
     * Rebuilds the profile row from a connected-profile response, then the options menu, and marks
     * the screen loaded. forceNotify adds a per-row refresh after the list is set. A null response
     * or an empty list yields an empty row, while avatarPics keeps its earlier content.
     */
    fun updateProfileList(response: ConnectedProfileResponse?, forceNotify: Boolean) {
        val userList = arrayListOf<LinkedProfile>()
        if (response != null && !response.connectedProfileResponse?.list.isNullOrEmpty()) {
            // Only entries whose user type id is 1 become profiles. Other entries are dropped
            // before mapping, so both the row and avatarPics skip them.
            val profiles = response.connectedProfileResponse?.list?.filter {
                it.userDetails?.user_type_id == 1
            }

            if (profiles != null) {
                avatarPics.clear()
            }
            profiles?.forEach {
                val profile = LinkedProfile()
                val name = it.profileDetails?.first_name
                profile.apply {
                    // applyFirstName receives the new profile as well as the entry, and the
                    // details it returns decide whether the secondary goal is copied. Null details
                    // or an empty secondary exam leave the secondary goal unset.
                    val details = LinkedProfileMapper.applyFirstName(this, name, it)
                    if (!details?.secondary_exam.isNullOrEmpty()) secondaryGoalCode =
                        it.profileDetails?.secondary_exam
                    lastName = it.profileDetails?.last_name
                    primaryExamCode = it.profileDetails?.primary_exam
                    primaryGoalCode = it.profileDetails?.primary_goal
                    // The onboarded flag is read from the result of ProfileMapper.updateProfile,
                    // which also receives the picture. A null result or missing meta counts as not
                    // onboarded.
                    isOnBoarded = ProfileMapper.updateProfile(
                        this, it.profileDetails?.profile_pic, it
                    )?.meta?.onboarded ?: false
                    // School id falls back to an empty string, while locale and unlock codes stay
                    // null when the meta block is missing.
                    schoolId = it.profileDetails?.meta?.schoolId ?: ""
                    locale = it.profileDetails?.meta?.locale
                    unlockAchieveExamCodes = it.profileDetails?.meta?.unlockAchieveExamCodes
                    email = it.userDetails?.email
                    mobile = it.userDetails?.mobile
                }
                userList.add(profile)
                // Only profiles with a non-null picture after mapping are added to avatarPics, so
                // its size can be smaller than the profile count.
                profile.profilePic?.let { avatarPics.add(it) }
            }
        }
        binding?.llMore?.let { RecyclerViewUtils.show(it) }
        // The existing adapter is reused unless a refresh is pending or the list view is new.
        // Otherwise a new horizontal layout manager and adapter are attached, with this fragment
        // as the add and select listener.
        if (::avatarAdapter.isInitialized && !AppConstants.isRefreshing &&
            binding?.rvStudentSelect?.adapter === avatarAdapter
        ) {
            // The reuse path assigns the whole list and calls notifyDataSetChanged, which redraws
            // every row; that is how it shows removals as well as additions.
            avatarAdapter.profiles = userList
            avatarAdapter.notifyDataSetChanged()
        } else {
            binding?.rvStudentSelect?.apply {
                // Every new adapter gets a fresh horizontal layout manager, so a recreated list
                // view receives both together.
                layoutManager = LinearLayoutManager(
                    this@WhoLearningFragment.context, LinearLayoutManager.HORIZONTAL, false
                )
            }
            avatarAdapter = ProfileSelectAdapter(userList).apply {
                setAddListener(this@WhoLearningFragment)
                setSelectListener(this@WhoLearningFragment)
            }
            binding?.rvStudentSelect?.adapter = avatarAdapter
        }
        // An empty profiles list skips this pass. Otherwise rows up to the current size are updated
        // in place and extra profiles are appended one by one with an insert notification.
        if (forceNotify) {
            // Inside apply, profiles names the adapter's list; the local filtered list above is
            // out of scope here.
            avatarAdapter.apply {
                if (profiles.isNotEmpty()) {
                    userList.forEachIndexed { index, profile ->
                        if (index < profiles.size) updateProfile(profile, index) else {
                            profiles.add(profile)
                            notifyItemInserted(profiles.size - 1)
                        }
                    }
                }
            }
        }

        // The menu is rebuilt on first use or while a refresh is pending. Its items depend on
        // whether the stored type is PAID and on isProfileSelectVisible at this moment.
        if (moreAdapter == null || AppConstants.isRefreshing) {
            val moreOptions =
                Utils.getProfileMenuItems(
                    requireContext(),
                    persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID",
                    isProfileSelectVisible
                )
            moreAdapter = MoreOptionsAdapter(moreOptions as MutableList<MoreModel>).apply {
                callback = this@WhoLearningFragment
            }
            binding?.rvMoreOptions?.adapter = moreAdapter
            // The flag is cleared only after the avatar check above has read it, so one refresh
            // rebuilds both the profile adapter and the menu.
            AppConstants.isRefreshing = false
        }
        // Reattaches the kept menu adapter when the list view no longer holds it, as happens after
        // the view is recreated while moreAdapter survives.
        if (binding?.rvMoreOptions?.adapter !== moreAdapter) binding?.rvMoreOptions?.adapter = moreAdapter
        isDataLoaded = true
    }

    /**
     * Builds a non-cancelable single-choice dialog for download or streaming quality, with one
     * radio button per option string and the stored choice pre-checked. Choice changes go to
     * QualityChangeListener. The done button goes to QualityDialogClickListener, which receives
     * the choices read before the dialog opened.
     */
    fun showQualityDialog(activity: Activity, isStreamingQuality: Boolean) {
        // Determine options, selected choice, and dialog title based on the dialog type
        var options = resources.getStringArray(R.array.downloadQualityOptions)
        var title = getString(R.string.download_quality_title)
        val selectedDownloadChoice =
            PersistenceManager(activity).getString2("selected_download_quality")
        val currentStreamingChoice =
            PersistenceManager(activity).getString2("selected_streaming_quality")

        // Unknown or missing download values map to -1, so no button starts checked.
        // getChildAt(-1) returns null, and the check step below is skipped.
        var selectedChoice = when (selectedDownloadChoice) {
            "Low" -> 0
            "Standard" -> 1
            "High" -> 2
            else -> -1
        }

        if (isStreamingQuality) {
            options = resources.getStringArray(R.array.streamingQualityOptions)
            title = getString(R.string.streaming_quality_title)
            // Streaming uses a different default: an unknown or missing value checks the first
            // option, so the streaming dialog always opens with a choice made.
            selectedChoice = when (currentStreamingChoice) {
                "Low" -> 0
                "Medium" -> 1
                "High" -> 2
                else -> 0
            }
        }

        val builder = AlertDialog.Builder(activity, R.style.CustomAlertDialogTheme)
        builder.setCancelable(false)
        builder.setTitle(title)

        val view =
            activity.layoutInflater.inflate(R.layout.fragment_dowload_quality, null, false)
        val radioGroup: RadioGroup = view.findViewById(R.id.rg)

        val context = radioGroup.context
        val contextThemeWrapper = ContextThemeWrapper(
            context,
            R.style.CustomRadioButtonTheme
        )

        options.forEach { optionText ->
            val radioButton = RadioButton(contextThemeWrapper)
            val spannableString = SpannableStringBuilder(optionText)

            // Only the first line of each option is bold, 1.2 times larger and white; text after a
            // newline keeps the plain style. An option with no newline is styled in full, since
            // its first line is the whole string.
            val lines = optionText.split("\n".toRegex()).toTypedArray()
            val firstLineLength = lines[0].length
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD), 0, firstLineLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                RelativeSizeSpan(1.2f), 0, firstLineLength, 0
            )
            spannableString.setSpan(
                ForegroundColorSpan(Color.WHITE), 0, firstLineLength, 0
            )
            radioButton.text = spannableString
            radioButton.setTextColor(Color.WHITE)
            // Buttons are added in the string array's order, so the indexes chosen above pick
            // buttons by their position in that array.
            radioGroup.addView(radioButton)
        }

        // The stored choice is checked before the change listener is attached, so pre-checking it
        // does not report a change.
        radioGroup.getChildAt(selectedChoice)?.let {
            val radioButton = it as RadioButton
            radioButton.isChecked = true
        }
        radioGroup.setOnCheckedChangeListener(
            QualityChangeListener(
                isStreamingQuality,
                activity,
                this@WhoLearningFragment
            )
        )
        builder.setView(view)
        builder.setNegativeButton(
            activity.resources.getString(R.string.done),
            QualityDialogClickListener(
                isStreamingQuality,
                activity,
                Ref.ObjectRef<String?>().also { it.element = currentStreamingChoice },
                Ref.ObjectRef<String?>().also { it.element = selectedDownloadChoice }
            )
        )
        builder.show()
    }

    fun setPlanIcon(planIcon: Int) {
        binding?.ivProfileImage?.setBackgroundResource(planIcon)
    }

    /**
     * Listener for the close-app dialog opened by handleBackPressed. Only close_video finishes the
     * activity; every other action type is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        when {
            type == "close_video" -> activity?.finish()
        }
    }

    /**
     * Compares the tapped title against localized strings in order, so the first equal title wins.
     * An item not listed shows the under-development toast. Each navigation first checks that the
     * current destination offers the action. Any exception inside, including a failed navigation,
     * is printed and the tap is dropped.
     */
    override fun onOptionSelected(selectedMoreItem: String, position: Int) {
        selectedPosition = position
        try {
            when {
                // profile more options listener implementation
                selectedMoreItem == getString(R.string.subscription_payments) -> {
                    val properties = analytics2.EventTracker.MonetisationCustomDimensions().apply {
                        articleName = "https://www.learnly.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                    }
                    analytics2.EventTracker.trackMonetisationEvent(
                        screenName = "Menu",
                        eventAction = "MF_Menu_Subscription_Payments",
                        pageName = "Subscriptions",
                        customDimensions = properties
                    )
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_TaxInVoiceFragment)
                        ?.let {
                            navController.navigate(R.id.action_nav_who_learning_to_TaxInVoiceFragment)
                        }
                }
                selectedMoreItem == getString(R.string.my_subscription) -> {
                    analytics2.EventTracker.trackMonetisationEvent(
                        screenName = "Learnly Menu",
                        eventAction = "MF_Menu_Subscription_Click"
                    )
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_subscriptionPaymentFragment)
                        ?.let {
                            navController.navigate(R.id.action_nav_who_learning_to_subscriptionPaymentFragment)
                        }
                }
                selectedMoreItem == getString(R.string.offers_benefits) -> {
                    analytics2.EventTracker.trackMonetisationEvent(
                        screenName = "Learnly Menu",
                        eventAction = "MF_Menu_Benefits_Click"
                    )
                    navigateToScreen(
                        "home",
                        bundleOf("screen" to "MONETISATION", "web_url" to "plan-benefits")
                    )
                }
                selectedMoreItem == getString(R.string.challenges_rewards) -> {
                    val properties = analytics2.EventTracker.MonetisationCustomDimensions().apply {
                        articleName = "https://www.learnly.example/in-en/subscription/why-is-one-year-subscription-plan-ideal-for-you/"
                    }
                    analytics2.EventTracker.trackMonetisationEvent(
                        screenName = "Menu",
                        eventAction = "MF_Menu_Challenges_Rewards",
                        pageName = "Benefits",
                        customDimensions = properties
                    )
                    // Opens home on the monetisation screen with plan listing turned off. The
                    // offers item, by contrast, passes the plan-benefits web path.
                    navigateToScreen("home", bundleOf("screen" to "MONETISATION", "is_show_plans" to false))
                }
                selectedMoreItem == getString(R.string.account_settings) -> {
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_accountSettingsFragment)
                        ?.let {
                            navController.navigate(R.id.action_nav_who_learning_to_accountSettingsFragment)
                        }
                }
                selectedMoreItem == getString(R.string.change_language) -> {
                    // The event label is the display name of the current locale's language, so the
                    // event records the language in use before any change.
                    val languageName =
                        LanguageRepository.findLanguage(LocaleHelper.currentLocale).displayName
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Who's Learning - Language Selection",
                        eventName = "Select_Language",
                        eventCategory = "Select_Language",
                        eventAction = "WL_Language_Settings_Click",
                        eventLabel = languageName,
                    )
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_selectLanguageFragment)
                        ?.let {
                            navController.navigate(R.id.action_nav_who_learning_to_selectLanguageFragment)
                        }
                }
                selectedMoreItem == getString(R.string.manage_profile_title) -> {
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_manage_profile)?.let {
                        navController.navigate(R.id.action_nav_who_learning_manage_profile)
                    }
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Manage Profiles",
                        eventName = "Manage_Profiles",
                        eventCategory = "Manage_Profiles",
                        eventAction = "WL_Manage_Profiles_Click",
                        eventLabel = "Manage Profiles"
                    )
                }
                selectedMoreItem == getString(R.string.download_quality_title) -> {
                    // The event label is the stored download quality as read before the dialog
                    // opens; it may be null when nothing has been saved.
                    val selectedStreamingChoice =
                        PersistenceManager(
                            context
                        ).getString2("selected_download_quality")
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Video Player - Settings",
                        eventName = "Video_Player",
                        eventCategory = "Video_Player",
                        eventAction = "WL_Download_Quality_Click",
                        eventLabel = selectedStreamingChoice,
                    )
                    activity?.let { showQualityDialog(it, false) }
                }
                selectedMoreItem == getString(R.string.streaming_quality_title) -> {
                    val selectedStreamingChoice =
                        PersistenceManager(
                            context
                        ).getString2("selected_streaming_quality")
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Video Player - Settings",
                        eventName = "Video_Player",
                        eventCategory = "Video_Player",
                        eventAction = "WL_Video_Quality_Click",
                        eventLabel = selectedStreamingChoice,
                    )
                    activity?.let { showQualityDialog(it, true) }
                }
                selectedMoreItem == getString(R.string.sign_out_title) -> {
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Sign Out",
                        eventName = "Sign_Out",
                        eventCategory = "Sign_Out",
                        eventAction = "WL_Sign_Out_Click",
                        eventLabel = "Sign Out",
                    )
                    // The confirmation dialog gets its own listener, and any action clears
                    // isNetworkDialogShowing. sign_out calls the bulk events API, logs out of the
                    // Branch session and observes the view model's sign-out result. close_signout
                    // dismisses the dialog and logs the cancel.
                    activity?.let {
                        it.supportFragmentManager?.let { fragmentManager ->
                            Utils.showDialog(
                                "sign_out_dialog",
                                fragmentManager,
                                object : DialogActionListener {
                                    override fun onAction(type: String, inputValue: String) {
                                        isNetworkDialogShowing = false
                                        when {
                                            type == "sign_out" -> {
                                                SegmentUtils.callBulkEventsApi()
                                                Branch.getInstance().logout()
                                                // viewModel is nullable here. When it is null, the
                                                // sign-out call and its observer are skipped, while
                                                // the event call and logout above have already run.
                                                viewModel?.signOut()
                                                    ?.observe(
                                                        viewLifecycleOwner,
                                                        WhoLearningSignOutObserver(this@WhoLearningFragment)
                                                    )
                                            }
                                            type == "close_signout" -> {
                                                Utils.customScreenDialog?.dismissDialog()
                                                EventTracker.sendClickEventWithScreen(
                                                    featureName = "Sign Out",
                                                    eventName = "Sign_Out",
                                                    eventCategory = "Sign_Out",
                                                    eventAction = "WL_Sign_Out_Cancel",
                                                    eventLabel = "Sign Out",
                                                )
                                            }
                                        }
                                    }
                                }
                            )
                        }
                    }
                }
                selectedMoreItem == getString(R.string.feedback) -> {
                    startActivity(Intent(context, UserFeedbackActivity::class.java))
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Feedback",
                        eventName = "Feedback",
                        eventCategory = "Feedback",
                        eventAction = "WL_Feedback_Click",
                        eventLabel = "Feedback",
                    )
                }
                // Two different title strings lead to the same terms destination. Both of them,
                // and privacy policy too, log the terms-of-service event.
                selectedMoreItem == getString(R.string.terms_and_conditions_tab)
                    || selectedMoreItem == getString(R.string.terms_condition_title) -> {
                    EventTracker.trackTermsOfServiceClick()
                    val navController = findNavController()
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_termcondition)?.let {
                        navController.navigate(R.id.action_nav_who_learning_to_termcondition)
                    }
                }
                selectedMoreItem == getString(R.string.privacy_policy) -> {
                    EventTracker.trackTermsOfServiceClick()
                    val navController = findNavController()
                    // Privacy policy reuses the terms action and tells the destination which page
                    // to show through the web_url argument.
                    val bundle = bundleOf("web_url" to "PRIVACY POLICY")
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_termcondition)?.let {
                        navController.navigate(R.id.action_nav_who_learning_to_termcondition,
                            bundle)
                    }
                }
                selectedMoreItem == getString(R.string.help_center) -> {
                    val navController = findNavController()
                    val bundle = bundleOf("key_bottom_tab" to selectedBottomTab)
                    navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_help_center)?.let {
                        navController.navigate(R.id.action_nav_who_learning_to_help_center, bundle)
                    }
                    EventTracker.sendClickEventWithScreen(
                        featureName = "Help Desk",
                        eventName = "Help_Desk",
                        eventCategory = "Help_Desk",
                        eventAction = "WL_Help_Desk_Click",
                        eventLabel = "Help",
                    )
                }
                // Settings replaces the menu's items in place with the account items instead of
                // navigating. If no context is attached, the items stay as they were, but the
                // adapter is still told to redraw.
                selectedMoreItem == getString(R.string.setting) -> {
                    context?.let { context ->
                        val accountMenuItems = Utils.getAccountMenuItems(context)
                        moreAdapter?.items?.apply {
                            this.clear()
                            addAll(accountMenuItems)
                        }
                    }
                    moreAdapter?.notifyDataSetChanged()
                    isSettingsItemAdded = true
                    val title = context?.getString(R.string.account_delete) ?: ""
                    val item = MoreModel(
                        title,
                        R.drawable.delete,
                        null,
                        null,
                        R.color.subtext_white
                    )
                    // The delete item is appended only when AppConstants.isProd is set and no
                    // equal MoreModel, by equals, is already in the list. Repeated taps on
                    // settings therefore do not add it twice.
                    val isItemPresent = moreAdapter?.items?.contains(item) ?: false
                    if(!isItemPresent) {
                        if (AppConstants.isProd) {
                            val isPresent = moreAdapter?.items?.contains(item) ?: false
                            if (!isPresent) {
                                moreAdapter?.apply {
                                    items.add(item)
                                    notifyItemChanged(items.size - 1)
                                }
                            }
                        }
                    }
                }
                selectedMoreItem == getString(R.string.account_delete) -> {
                        navigateToDeleteAccount()
                }
                else -> {
                    Toast.makeText(context, getString(R.string.feature_under_development), Toast.LENGTH_LONG).show()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Switches the app to the tapped profile. It stores the profile's token and makes it the
     * current user, resets the cached reward total and refreshes profile details and the session
     * id. It then saves the profile as JSON, sends the select event and saves its locale, and
     * finally opens home through saveAndNavigate.
     */
    override fun onProfileSelected(profile: LinkedProfile) {
        viewModel?.apply {
            // Observed with the fragment itself as owner. Whenever this live data reports SUCCESS,
            // the analytics profile is updated from the tapped profile, with goal and exam names
            // looked up from its primary exam code. Other statuses are ignored.
            fetchCurrentProfile().observe(
                this@WhoLearningFragment,
                object : Observer<Any?> {
                    override fun onChanged(dataWrapper: Any?) {
                        val resultData = dataWrapper as DataWrapper<*>

                        when (resultData.status) {
                            DataWrapper.Status.SUCCESS -> {
                                // The mobile number comes from this response, but every other
                                // field comes from the tapped profile. firstName falls back to
                                // "student", and the email passes through ensureUserIdInEmail with
                                // both.
                                val response = resultData.data as ConnectedProfileResponse?

                                val firstName = profile.firstName ?: "student"
                                val userId = profile.userId
                                val primaryGoalCode = profile.primaryGoalCode
                                val primaryExam = profile.primaryExamCode
                                val goalName = goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode)
                                val examName = goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode)
                                val mobile = response?.connectedProfileResponse?.userDetails?.mobile

                                CleverTapUtil.updateProfile(
                                    firstName,
                                    userId,
                                    response?.connectedProfileResponse?.userDetails?.email.ensureUserIdInEmail(response, profile),
                                    mobile,
                                    primaryGoalCode,
                                    goalName,
                                    primaryExam,
                                    examName,
                                    locale = profile.locale
                                )
                            }
                            else -> {

                            }
                        }
                    }
                })
        }
        // A profile without a token leaves the stored token value unchanged.
        profile.zalnoniaToken?.let { token ->
            PersistenceManager(context).putString2("KEY_ZALNONIA_TOKEN", token)
        }
        viewModel?.setCurrentUserData(profile)
        // The reward total is reset to an empty string before the new profile's details are
        // fetched and handed to WhoLearningRewardObserver.
        PersistenceManager(context).putString2("key_zalnonia_reward_total_points", "")
        viewModel?.fetchProfileDetails()?.observe(viewLifecycleOwner, WhoLearningRewardObserver(this))
        // The session id uses the shared PlatformSessionObserver instance, observed with the
        // fragment as owner rather than the view lifecycle.
        viewModel?.fetchSessionId()?.observe(this, PlatformSessionObserver.instance)

        // Reads UserSession.userId after setCurrentUserData has been called with the tapped
        // profile.
        SegmentUtils.setUserIdToSegment(UserSession.userId)
        // The whole profile is stored as JSON under current_child, replacing any previous one.
        val childString = Gson().toJson(profile)
        persistenceManager.putString2("current_child", childString)

        SegmentIO.getInstance().setUserIdAccountId()
        EditProfileEventsUtils.sendMPSelectProfile(goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode).orEmpty(), profile.userId.orEmpty())
        // The locale is saved before saveAndNavigate, which builds its configuration from
        // LocaleHelper.currentLocale.
        LocaleHelper.saveLocale(profile.locale)
        saveAndNavigate(bundleOf())
    }

    /**
     * Logs the add-profile click with the grade for the session's exam code, or an empty label
     * when none is found. It then opens the add-profile screen with the source screen name and the
     * collected avatar pictures. Exceptions are printed and logged, not rethrown.
     */
    override fun onAddProfile() {
        val previousScreen = goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode)
        EditProfileEventsUtils.sendWLAddProfileClick(previousScreen.orEmpty())
        try {
            val args = Bundle()
            args.apply {
                putString("from_screen", "whoislearning")
                putStringArrayList("avatar_pics", avatarPics)
            }
            val navController = findNavController()
            navController.currentDestination?.getAction(R.id.action_nav_who_learning_to_addProfileFragment)
                ?.let {
                    navController.navigate(R.id.action_nav_who_learning_to_addProfileFragment, args)
                }
        } catch (ex: Exception) {
            ex.printStackTrace()
            Logger.log(ex)
        }
    }

    /**
     * Sets up the screen: reads arguments, starts page tracking, gets the view models, requests
     * goals only when no exams are cached, observes both profile sources, registers back handling
     * and sets the header visibility. onVisibilityChanged calls it again after a reconnect, so
     * each call adds its observers and back callback anew.
     */
    override fun setupViews() {
        arguments?.let {
            selectedBottomTab = it.getString("key_bottom_tab") ?: "my home"
        }
        // These load-start events pair with the load-end events sent from onResume. A new page
        // session id is stored before the second start event.
        SegmentUtils.trackSWitchUserMoreLoadStart()
        Utils.trackScreen("Who's Learning")
        val pageSessionId = com.zalnonia.jioembibe.common.domain.segment.utils.Utils.generateSessionId()
        PageSessionIdData.switchUserPageSessionId = pageSessionId
        SegmentUtils.trackSWitchUserLoadStart()

        // The main view model is scoped to the activity, so its live data is shared with other
        // fragments of that activity, while the goals model lives only as long as this fragment.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(WhoLearningViewmodel::class.java)
        goalsExamViewModel = ViewModelProviders.of(this, viewModelFactory).get(GoalsExamViewmodel::class.java)
        // Only creates or fetches the activity-scoped StateViewModel; the instance is not kept
        // here.
        ViewModelProvider(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.tvTitleUnPaidUser?.text = getString(R.string.zalnonia_menu)

        examList = goalsExamDataManager.getExamListV2()
        // With exams already cached, the country goals are not fetched. Otherwise
        // WhoLearningGoalsObserver receives the result, with false as its second argument.
        if (examList.isNotEmpty()) {
            hasExamList = true
        } else {
            viewModel?.fetchCountryGoals()?.observe(viewLifecycleOwner, WhoLearningGoalsObserver(this, false))
        }
        // Connected profiles and linked profiles are both observed with the view lifecycle.
        viewModel?.fetchCurrentProfile()?.observe(viewLifecycleOwner, WhoLearningCurrentProfileObserver(this))
        viewModel?.fetchConnectedProfile()?.observe(viewLifecycleOwner, WhoLearningProfileObserver(this))

        // Registered with this fragment as lifecycle owner, so the callback is active only while
        // the fragment is at least started and is removed when it is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            WhoLearningBackCallback(this)
        )
        binding?.ivBack?.setOnClickListener(ClickHandler(this))
        // Starts in student-list mode: the plan card is hidden, and isProfileSelectVisible is
        // false when the visibility block below runs.
        isProfileSelectVisible = false
        binding?.cardProfileImage?.visibility = View.GONE
        // Plan card initialisation block; it is created here but not invoked
        {
            // Inside this block the screen switches to plan-card mode. It shows the card and wires
            // the upgrade and plan-icon clicks to dispatchers that receive this fragment.
            isProfileSelectVisible = true
            binding?.cardProfileImage?.visibility = View.VISIBLE
            binding?.ivUpgradePlan?.setOnClickListener(DispatchingClickListener(this))
            binding?.ivProfileImage?.setOnClickListener(ClickDispatcher(this))

            if (persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL") {
                // check for trial plan
                if (persistenceManager.getString2("SUBSCRIPTION_TYPE") == "TRIAL") {
                    // Uses the same day count as showPaidPlan, from the stored validity against
                    // true time: 3.2 days left gives 3 whole days, shown as 4.
                    val diffInMillis = persistenceManager.getLongValue("VALIDITY") - LocaleHelper().trueTime
                    val days = TimeUnit.MILLISECONDS.toDays(diffInMillis)

                    val remainingDays = when {
                        days > 0 -> (days + 1).toString()
                        else -> "0"
                    }
                    val remDays = remainingDays.toInt()
                    binding?.tvUpgradePlan?.text = getString(R.string.subscribe_now)
                    binding?.tvCreatePlan?.visibility = View.VISIBLE
                    binding?.tvTrial?.text = getString(R.string.under_trial_period)
                    binding?.tvCreatePlan?.text = getString(R.string.create_your_own_plan_or_choose)

                    // Trial counts above the plan limit match neither branch and keep only the
                    // common trial texts set above.
                    when {
                        remDays in 1..LocaleHelper.getPlanLimit(persistenceManager) -> {
                            binding?.tvCreatePlan?.visibility = View.VISIBLE
                            setPlanIcon(R.drawable.ic_achieve_purple_logo)
                            binding?.tvActivePlan?.text = "$remDays ".plus(getString(R.string.days_left))
                            binding?.consBg?.let {
                                WhoLearningBackgroundUtils.setFragmentBackground(this, R.drawable.ic_achieve_purple, it)
                            }
                        }
                        // With less than one whole day left, the pink card shows a countdown while
                        // time remains and the trial-expired state once it has run out.
                        remDays < 1 -> {
                            binding?.consBg?.let {
                                WhoLearningBackgroundUtils.setFragmentBackground(this, R.drawable.ic_achieve_pink, it)
                            }
                            setPlanIcon(R.drawable.ic_achieve_pink_logo)
                            binding?.tvCreatePlan?.visibility = View.VISIBLE

                            val timInMillis = (persistenceManager.getLongValue("VALIDITY") - System.currentTimeMillis())
                            when {
                                timInMillis > 0 -> startCountDown(timInMillis)
                                else -> showTrialExpired()
                            }
                        }
                    }
                }
                // After the trial card is drawn, the validity line is hidden and the cached
                // subscribed-orders data is emptied, so its observers read no orders for a trial
                // user.
                setValidityVisible(false)
                viewModel?.subscribedOrderLiveData?.value?.data = emptyList()
            }
            // is subscription paid
            if (persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID"
                && !LocaleHelper.isSubscriptionInvalid(persistenceManager)
            ) {
                // A valid paid subscription first shows the card from the stored validity with no
                // order, so tvTrial stays untouched until an order arrives.
                showSprintPlan(persistenceManager.getLongValue("VALIDITY"), null)
            }
            // Called after the card is drawn, so an invalid subscription's expired state
            // overwrites what was shown above.
            checkSubscriptionStatus()
            // Reversing, filtering and reversing back keeps the original order, so index 0 is the
            // first non-trial order as delivered. For [A(TRIAL), B, C] the steps give [C, B, A],
            // then [C, B], then [B, C], so B is picked.
            viewModel?.subscribedOrderLiveData?.observe(viewLifecycleOwner) { response ->
                response?.data?.reversed()?.let { orders ->
                    // avoid trial plan
                    orders.filter {
                        it.subscriptionGroup != "TRIAL"
                    }.takeIf { it.isNotEmpty() }?.let {
                        // get last added plan
                        it.reversed()[0].let { order ->
                            when {
                                // Names are matched case-sensitively, with unlimited checked
                                // before sprint. Any other paid name gets the paid card with an
                                // empty plan type, which keeps the current icon.
                                order.name.contains(
                                    PLAN_TYPE_UNLIMITED, false
                                ) -> showPaidPlan(PLAN_TYPE_UNLIMITED, order.dates.endDate, order)
                                order.name.contains(PLAN_TYPE_SPRINT, false) ->
                                    showSprintPlan(order.dates.endDate, order)
                                else -> showPaidPlan("", order.dates.endDate, order)
                            }
                        }
                    }
                }
            }
            // get paid orders list
            when {
                persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID" -> {
                    // Paid users also request their orders with status SUCCESS. Only names
                    // containing unlimited or sprint are kept; the same first-in-order rule picks
                    // one, and it goes to the same card methods.
                    viewModel?.fetchSubscriptionOrders(HashMap<String, String>().
                        apply { put("status", "SUCCESS") })
                        ?.observe(viewLifecycleOwner) { response ->
                            response?.data?.data?.reversed()?.let { orders ->
                                orders.filter {
                                    it.name.contains(PLAN_TYPE_UNLIMITED) || it.name.contains(
                                        PLAN_TYPE_SPRINT, false
                                    )
                                }.takeIf { it.isNotEmpty() }?.let {
                                    // get last added plan
                                    it.reversed()[0].let { order ->
                                        when {
                                            order.name.contains(
                                                PLAN_TYPE_UNLIMITED, false
                                            ) -> showPaidPlan(PLAN_TYPE_UNLIMITED, order.dates.endDate, order)
                                            order.name.contains(
                                                PLAN_TYPE_SPRINT, false
                                            ) -> showSprintPlan(order.dates.endDate, order)
                                            else -> showPaidPlan("", order.dates.endDate, order)
                                        }
                                    }
                                }
                            }
                        }
                }
            }
            // A navigate_to argument opens payments or delete-account directly. The value is then
            // blanked, so a later run of setupViews does not navigate again.
            arguments?.let {
                when {
                    it.getString("navigate_to") == "subscription_payments" -> {
                        findNavController().navigate(R.id.action_nav_who_learning_to_TaxInVoiceFragment)
                        binding = null
                        it.putString("navigate_to", "")
                    }
                    it.getString("navigate_to") == "user_account" -> {
                        navigateToDeleteAccount()
                        binding = null
                        it.putString("navigate_to", "")
                    }
                }
            }
        }.apply {
            // apply runs on the lambda object itself, straight away. With isProfileSelectVisible
            // still false, the card, back arrow and unpaid title are hidden, and the student list
            // and paid title are shown.
            binding?.cardProfileImage?.visibility = if (isProfileSelectVisible) View.VISIBLE else View.GONE
            binding?.ivBack?.visibility = if (isProfileSelectVisible) View.VISIBLE else View.GONE
            binding?.tvTitleUnPaidUser?.visibility = if (isProfileSelectVisible) View.VISIBLE else View.GONE
            binding?.rvStudentSelect?.visibility = if (!isProfileSelectVisible) View.VISIBLE else View.GONE
            binding?.tvTitlePaidUser?.visibility = if (!isProfileSelectVisible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Stops the countdown before the view is destroyed, so no further ticks write to the plan
     * text.
     */
    override fun onDestroyView() {
        countDownTimer?.cancel()
        super.onDestroyView()
    }

    /**
     * Sends the load-end events that match the start events in setupViews each time the fragment
     * resumes.
     */
    override fun onResume() {
        super.onResume()
        SegmentUtils.trackSWitchUserMoreLoadEnd()
        SegmentUtils.trackSWitchUserLoadEnd()
    }

    /**
     * Draws the green sprint card and its yellow upgrade background, and sets the sprint title
     * only when an order is given. It then lets showPaidPlan fill in the days. The colours are set
     * even when showPaidPlan returns early because the type is not PAID.
     */
    fun showSprintPlan(
        limitAndValidity: Long, subscriptionType: Order?
    ) {
        binding?.consBg?.let { WhoLearningBackgroundUtils.setFragmentBackground(this, R.drawable.ic_achieve_green, it)
        }
        // With no context attached, let yields null and apply still runs, so the upgrade image is
        // cleared instead of left as it was.
        context?.let {
            ContextCompat.getDrawable(
                it, R.drawable.bg_card_selected_yellow
            )
        }.apply {
            binding?.ivUpgradePlan?.setImageDrawable(this)
        }

        subscriptionType?.let {
            binding?.tvTrial?.text = getString(R.string.achieve_sprint)
        }
        showPaidPlan(PLAN_TYPE_SPRINT, limitAndValidity, subscriptionType)
    }

    /**
     * Each tick hides the validity line and writes the formatted remaining time as the active-plan
     * text. When the timer finishes, the status is checked again, so an ended trial or plan
     * switches to its expired card.
     */
    fun startCountDown(millisInFuture: Long) {
        HoursMinutesSecondsCountDownTimer(millisInFuture, tickCallback = { time ->
            binding?.tvValidTillDate?.visibility = View.GONE
            binding?.tvActivePlan?.text = time.plus(' ').plus(getString(R.string.left))
        }, finishCallback = {
            countDownTimer?.cancel()
            checkSubscriptionStatus()
        }).start().also { countDownTimer = it }
    }

    /**
     * Follows connectivity. Losing it opens one no-network dialog and marks it showing; regaining
     * it while that dialog is marked dismisses it and reruns setupViews. Repeated events in the
     * same state do nothing because of the flag.
     */
    override fun onVisibilityChanged(isConnected: Boolean) {
        when {
            isConnected -> {
                if (isNetworkDialogShowing) {
                    Utils.customScreenDialog?.dismissDialog()
                    setupViews()
                    isNetworkDialogShowing = false
                }
            }
            else -> {
                if (!isNetworkDialogShowing) {
                    Utils.showDialog("no_network_dialog", childFragmentManager, object : DialogActionListener {
                        override fun onAction(type: String, inputValue: String) {
                            // Any action clears the flag first, and only retry does anything more.
                            // An offline retry sets the flag back, so a later reconnect still
                            // dismisses the dialog.
                            isNetworkDialogShowing = false
                            when {
                                type == "retry" -> {
                                    val appContext = AppGlobals.context
                                    var isOnline = true
                                    // From API 23, the active network counts as online only if it
                                    // reports cellular, Wi-Fi or Ethernet transport. No
                                    // capabilities, any other transport, or an exception while
                                    // reading them counts as offline. Older versions use the
                                    // connected-or-connecting state of the active network.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        try {
                                            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
                                            if (networkCapabilities != null) {
                                                if (!networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                                    && !networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                                ) {
                                                    isOnline = false
                                                }
                                            } else {
                                                isOnline = false
                                            }
                                        } catch (ex: Exception) {
                                            Logger.log(ex)
                                            isOnline = false
                                        }
                                    } else {
                                        val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                                        val activeNetworkInfo = manager.activeNetworkInfo
                                        isOnline = activeNetworkInfo?.isConnectedOrConnecting ?: false
                                    }
                                    // An online retry dismisses the dialog and rebuilds the screen
                                    // without waiting for the connectivity callback.
                                    if (isOnline) {
                                        Utils.customScreenDialog?.dismissDialog()
                                        setupViews()
                                    } else {
                                        isNetworkDialogShowing = true
                                        Toast.makeText(context, context?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network), Toast.LENGTH_SHORT).show()
                                    }
                                }
                            }
                        }
                    })
                    isNetworkDialogShowing = true
                }
            }
        }
    }

    /**
     * Stores the display name of the session's exam both in the session and in persistence,
     * applies a configuration for the current locale, and only then opens home with the bundle. If
     * the lookup returns null, toString stores the text "null".
     */
    fun saveAndNavigate(bundle: Bundle) {
        val examName = goalsExamDataManager.getExamDisplayNameByExamCodeV2(
            UserSession.examCode
        ).toString()
        UserSession.examDisplayName = examName
        persistenceManager.putString2("exam_display_name_new", examName)
        applyConfiguration(LocaleContextWrapper.createConfiguration(Locale(LocaleHelper.currentLocale)))
        navigateToScreen("home", bundle)
    }
}
