/*
 * Shows the languages supported by the selected exam in a curved list, enables the select button
 * when an item has focus, and turns the choice into an add-profile or edit-profile request.
 * setupViews gets view models scoped to the activity, so it sees the goal, exam and profile picked
 * on earlier onboarding screens. It also ensures an exam is selected, picks the starting list
 * position and installs one of two layout managers. onContinue chooses a request type from the
 * view model's sourceName and hands the returned LiveData to an observer. updateProfileLanguage
 * runs after an edit: it sends the profile-updated event, closes the loader, then either returns a
 * result to the activity or navigates to the success screen.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments.goals

import app.listeners.ClickDispatcher
import app.adapters.ExamAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.onboarding.goals.AddProfileObserver
import app.onboarding.goals.ArcScrollListener
import app.onboarding.goals.EditProfileObserver
import app.onboarding.goals.SigninObserver
import app.click.ClickDispatcher2 as LanguageCtaClickListener
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.Meta
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.Utils
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcLayoutManager
import com.zalnonia.jioembibe.stylekit.util.arcListView.ArcTabLayoutManager
import com.newrelic.agent.android.instrumentation.Instrumented
import config.FeatureFlags
import app.databinding8.ArcSelectBindingBase
import app.dialog.LoaderDialog
import app.binding.ClickDispatcher as TopIconClickListener
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.webbridge.ItemSelectionListener
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.viewmodel3.SignUpFormViewModel
import app.util2.setSafeOnClickListener
import app.viewmodel.StateViewModel

/**
 * Acts as the focus listener and item-selection listener for the arc layout managers, which
 * receive this fragment in their constructors.
 */
@Instrumented
class FntSelectLanguageFragment : BaseViewModelFragment<ArcSelectBindingBase, GoalsExamViewmodel>(),
    ChapterSelectionListener, ItemSelectionListener {

    var isCtaEnabled = false
    /**
     * Only one of this and arcTabLayoutManager is created in a setupViews call, chosen by
     * FeatureFlags.isArcLayoutEnabled.
     */
    var arcLayoutManager: ArcLayoutManager? = null
    var arcTabLayoutManager: ArcTabLayoutManager? = null
    var isFirstLoad = true
    var profileViewModel: StateViewModel? = null
    /**
     * Filled by injection before setupViews runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    /**
     * Kept across setupViews calls so a rebuilt view reuses the same adapter and only its data is
     * replaced.
     */
    var languageAdapter: ExamAdapter? = null
    lateinit var whoLearningViewModel: WhoLearningViewmodel
    /**
     * Exposed as a plain public field to Java callers instead of through getter and setter.
     */
    @JvmField
    var activityViewModel: SignUpFormViewModel? = null

    override fun setupViews() {
        // Scoped to the activity, not the fragment, so selectedExam, linkedProfile and sourceName
        // are shared with the other onboarding screens of that activity.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[GoalsExamViewmodel::class.java]
        profileViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
        whoLearningViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[WhoLearningViewmodel::class.java]
        binding?.lifecycleOwner = this
        binding?.onboardingTop?.icon?.visibility = View.VISIBLE
        binding?.onboardingTop?.titleText?.text = getString(R.string.txt_fnt_what_preparing_for)
        binding?.onboardingTop?.subtitle?.text = getString(R.string.txt_select_pref_language)
        binding?.buttonCta?.textView?.text = getString(R.string.txt_select)
        // Uses the default factory, unlike the injected factory used for the other view models.
        activityViewModel = activity?.let { ViewModelProvider(it).get(SignUpFormViewModel::class.java) }
        whoLearningViewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[WhoLearningViewmodel::class.java]
        viewModel?.apply {
            // Falls back to the persisted current profile only when no profile was passed in from
            // an earlier screen.
            if (this.linkedProfile == null)
                this.linkedProfile = Utils.getCurrentProfile(persistenceManager)
            // With no exam chosen yet, one is rebuilt from the session's primary goal and exam
            // codes and the current app language. If goalDataList is null or has no entry with
            // that goal code, nothing is selected and the language list below is not built.
            if (this.selectedExam == null) {
                loadGoalsOrFetch {
                }
                viewModel?.goalDataList?.find { it.code == UserSession.instance.getPrimaryGoalCode() }
                    ?.let { goalData ->
                        viewModel?.selectExam(
                            goalData,
                            UserSession.instance.getExamCode(),
                            LocaleHelper.currentLanguage()
                        )
                    }
            }
        }

        // Everything down to the CTA listener runs only when an exam with a non-null
        // supported_languages list is selected.
        viewModel?.selectedExam?.supported_languages?.let { langs ->
            context?.let { context ->
                if (languageAdapter == null)
                    languageAdapter = ExamAdapter(context)
                binding?.arcList?.adapter = languageAdapter
                val languages = LanguageRepository.filterLanguages(langs)
                // The index the arc list starts focused on. It stays 0 when languages is empty,
                // because the loop below never runs.
                var mCurrentPosition = 0
                binding?.arcList?.let {
                    it.addOnScrollListener(
                        ArcScrollListener(this)
                    )
                }
                for (languageModel in languages) {
                    // When a language is already chosen, its index in the filtered list is used,
                    // for example code match at index 2 gives 2. With no match the last index i
                    // decides: six languages give (5 + 1) / 2 = 3, while three or fewer keep 0.
                    // Each pass of the outer loop computes the same value.
                    viewModel?.languageModel?.let { language ->
                        for (i in languages.indices) {
                            val current = languages[i]
                            if (language.languageCode == current.languageCode) {
                                mCurrentPosition = i
                                break
                            } else if (i == languages.size - 1) {
                                if (i >= 3) { // More than 3 languages.
                                    mCurrentPosition = (i + 1) / 2
                                }
                            }
                        }
                    } ?: run {
                        // With no chosen language the middle is used only for more than three
                        // items, for example 5 gives 5 / 2 = 2 and 3 keeps 0.
                        if (languages.size > 3)
                            mCurrentPosition = languages.size / 2
                    }
                }
                languageAdapter?.apply {
                    title = getString(R.string.language)
                    // The adapter gets the filtered list and redraws every row, because
                    // notifyDataSetChanged gives no per-item change.
                    this.languages = languages as ArrayList<LanguageModel>

                    notifyDataSetChanged()
                }
                // The flag chooses between the curved list and the tab-style layout. Both receive
                // mCurrentPosition as the starting item and this fragment as listener.
                if (FeatureFlags.isArcLayoutEnabled) {
                    arcLayoutManager = ArcLayoutManager(
                        context,
                        0,
                        0,
                        0f,
                        this,
                        mCurrentPosition,
                        false, binding?.arcList, this
                    ).also { arcLayoutManager = it }
                    binding?.arcList?.let {
                        it.layoutManager = arcLayoutManager
                    }

                    // Coming from OTP with more than one supported language, counted before
                    // filtering, the root is disabled and the back button is shown. The button
                    // turns to 90 degrees over two seconds and is then set to 360.
                    if (viewModel?.sourceName == "otp" && langs.size > 1) {
                        binding?.rootLayout?.isEnabled = false
                        binding?.backButton?.visibility = View.VISIBLE
                        binding?.backButton?.apply {
                            animate().rotation(90f).setDuration(2000)
                                .withEndAction {
                                    binding?.backButton?.rotation = 360f
                                }
                        }
                    }
                } else {
                    // Only the tab-style layout fills headerText; the arc layout leaves it as it
                    // is.
                    binding?.headerText?.text = getString(R.string.language)
                    arcTabLayoutManager = ArcTabLayoutManager(
                        context,
                        0,
                        0,
                        0f,
                        this,
                        mCurrentPosition,
                        this
                    ).also { arcTabLayoutManager = it }
                    binding?.arcList?.layoutManager = arcTabLayoutManager
                }

                // The CTA handler gets its own mutable copy of the filtered languages, so later
                // changes to that copy do not touch the adapter's list.
                binding?.buttonCta?.textView?.let { view ->
                    view.setSafeOnClickListener(
                        LanguageCtaClickListener(
                            this,
                            languages.toMutableList()
                        )
                    )
                }
            }
        }
        binding?.onboardingTop?.icon?.setSafeOnClickListener(ClickDispatcher(this))
        // Hides the success badge with the same animation as below; this runs on every setup.
        hideAnimatedImage()
        binding?.onboardingTop?.icon?.setSafeOnClickListener(TopIconClickListener(this))
        hideAnimatedImage()
    }

    /**
     * Renamed for the JVM because the isCtaEnabled property already generates a setter named
     * setCtaEnabled, which would clash with this function.
     */
    @JvmName("assignCtaEnabled")
    fun setCtaEnabled(isEnabled: Boolean) {
        binding?.buttonCta?.textView?.let { view ->
            view.isEnabled = isEnabled
            // A disabled button is drawn at half opacity, so the state shows even if the style
            // ignores isEnabled.
            view.alpha = if (isEnabled) 1.0f else .5f
        }
    }

    /**
     * Returns the chosen profile id when it is non-empty, otherwise a random entry from
     * AvatarHelper.avatarUrls. random() throws NoSuchElementException if that list is empty.
     */
    fun getRandomIdentifier(): String {
        val randomIdentifier = viewModel?.selectedProfileId
        return if (randomIdentifier.isNullOrEmpty()) {
            AvatarHelper.avatarUrls.random()
        } else {
            viewModel?.selectedProfileId ?: ""
        }
    }

    /**
     * Slides the badge to translation (-1500, 1500) over 500 ms while lowering alpha by 0.3 and
     * turning it 25 degrees. The translations are absolute targets, but alpha and rotation are
     * relative, so repeated calls keep fading and turning.
     */
    fun hideAnimatedImage() {
        binding?.signUpSuccess?.badgeImage?.animate()?.apply {
            val pixelCountHeight = 1500f
            val pixelCountWidth = -1500f
            translationX(pixelCountWidth)
            translationY(pixelCountHeight)
            alphaBy(-0.3f)
            rotationBy(25f)
            duration = 500
        }
    }

    /**
     * A null sourceName, or any value besides "add_profile", "otp", "" and "profile", sends no
     * request.
     */
    fun onContinue() {
        viewModel?.apply {
            sourceName?.let { source ->
                when (source) {
                    "add_profile" -> {
                        // "Student" is the fallback first name when no name was typed.
                        val childName = if (defaultText.isNullOrEmpty()) "Student" else defaultText
                        val userType = persistenceManager.getString2("secondary_exam")
                        val role = persistenceManager.getString2("secondary_goal")
                        // Despite the local names, primaryExam receives selectedExam's code and
                        // primaryGoal receives selectedGoal's code.
                        val goalCode = selectedExam?.code
                        val examCode = selectedGoal?.code
                        val badge = getRandomIdentifier()
                        // The language chosen in this list goes into the new profile's meta, with
                        // "en" when none is focused.
                        val languageCode = languageModel?.languageCode ?: "en"
                        val metaInfo =
                            Meta(false, languageCode)
                        val addProfileRequest = NewAddProfileRequest(
                            lastName = null,
                            firstName = childName,
                            secondaryExam = userType,
                            secondaryGoal = role,
                            primaryExam = goalCode,
                            primaryGoal = examCode,
                            profilePic = badge,
                            meta = metaInfo
                        )
                        // Observed with the view lifecycle, so the observer stops getting updates
                        // once this fragment's view is destroyed.
                        val liveData = viewModel?.addProfile(addProfileRequest)
                        liveData?.observe(viewLifecycleOwner, AddProfileObserver(this@FntSelectLanguageFragment))
                    }
                    "otp" -> {
                        // The OTP path uses the sign-up name, and currentChildId as the profile
                        // picture instead of a random avatar.
                        val childName = if (signUpName.isNullOrEmpty()) "Student" else signUpName
                        val userType = persistenceManager.getString2("secondary_exam")
                        val role = persistenceManager.getString2("secondary_goal")
                        val examCode = selectedExam?.code
                        val goalCode = selectedGoal?.code
                        val id = currentChildId
                        val languageCode = languageModel?.languageCode ?: "en"
                        val metaInfo = Meta(
                            isOnBoarded = false,
                            language = languageCode
                        )
                        val onboardingRequest = NewAddProfileRequest(
                            lastName = null,
                            firstName = childName,
                            secondaryExam = userType,
                            secondaryGoal = role,
                            primaryExam = examCode,
                            primaryGoal = goalCode,
                            profilePic = id,
                            meta = metaInfo
                        )
                        // The button is disabled before the request so it cannot be tapped again
                        // while the request is pending.
                        setCtaEnabled(false)
                        viewModel?.addProfile(onboardingRequest)
                            ?.observe(viewLifecycleOwner, SigninObserver(this@FntSelectLanguageFragment))
                    }
                    "", "profile" -> {
                        // Editing keeps the linked profile's first name and uses defaultText only
                        // when that profile or its name is null.
                        val childName = linkedProfile?.firstName ?: defaultText
                        val examCode = selectedExam?.code
                        val goalCode = selectedGoal?.code
                        val userType = persistenceManager.getString2("secondary_goal")
                        val role = persistenceManager.getString2("secondary_exam")
                        val id = getRandomIdentifier()
                        val email = ""
                        // The existing onboarded flag is kept, and is false when there is no
                        // linked profile or it holds null.
                        var isOnboarded: Boolean = false
                        linkedProfile?.let { linkedProfile ->
                            isOnboarded = linkedProfile.isOnBoarded ?: false
                        }
                        // The meta language for an edit comes from the locale stored for the
                        // linked user, not from the language focused in this list, with "en" as
                        // fallback.
                        val languageCode = PersistenceManager(context).getUserLocale(linkedProfile?.userId)
                            ?: "en"
                        val metaInfo = Meta(
                            isOnBoarded = isOnboarded,
                            language = languageCode
                        )
                        val editProfileRequest = NewEditProfileRequest(
                            first_name = childName,
                            last_name = null,
                            primary_exam = examCode,
                            primary_goal = goalCode,
                            secondary_goal = userType,
                            secondary_exam = role,
                            profile_pic = id,
                            meta = metaInfo
                        )
                        // An empty token is sent as null, the same as having no linked profile.
                        val zalnoniaToken = linkedProfile?.let { profile -> profile.zalnoniaToken }
                        val editProfileLiveData = viewModel?.editProfile(
                            editProfileRequest,
                            s = if (zalnoniaToken.isNullOrEmpty()) null else zalnoniaToken
                        )
                        editProfileLiveData?.observe(viewLifecycleOwner, EditProfileObserver(this@FntSelectLanguageFragment))
                    }
                }
            }
        }
    }

    /**
     * Any non-null value, including 0, counts as a focused item and enables the CTA; null disables
     * it.
     */
    override fun onItemFocused(isLoading: Int?) {
        isLoading?.let {
            setCtaEnabled(true)
        } ?: run {
            setCtaEnabled(false)
        }
    }

    /** The edited profile's name, exam, goal, grade, curriculum and language go to the engagement profile (CleverTap). */
    fun sendEventToMoEngageForProfileEdit(
        name: String, examName: String, examCode: String, goalName: String, goalCode: String, isNegative: Boolean,
        grade: String, curriculum: String, language: String, locale: String?, editedExamCode: String, editedGoalCode: String
    ) = com.zalnonia.jioembibe.common.domain.cleverTap.CleverTapUtil.pushProfile(hashMapOf(
        "Name" to name, "Exam" to examName, "Exam Code" to examCode, "Goal" to goalName, "Goal Code" to goalCode,
        "Negative Marking" to isNegative, "Grade" to grade, "Curriculum" to curriculum, "Language" to language, "Locale" to locale
    ))

    override fun getScreenName(): String {
        return "Language Selection"
    }

    override fun getLayoutId(): Int {
        // Reuses the exam-selection layout, which is why the header, title and subtitle are set
        // again in setupViews.
        return R.layout.fragment_fnt_select_exam
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    /**
     * Sends the profile-updated event when goal, exam or language changed, then either returns
     * the result to the calling activity or opens the profile-update success screen.
     */
    fun updateProfileLanguage(
        profileName: String?,
        newEditProfileRequestName: String?,
        perProfileLanguage: String?,
        newEditProfileRequestMetaLanguage: String?,
        newEditProfileRequestMetaLanguage2: String?,
        isTelnoLioUpdated: Ref.BooleanRef,
        sourceName: String?,
        languageCode: String?
    ) {
        // Runs in a new scope that is not tied to the fragment's lifecycle, so the isAdded check
        // below guards navigation after a detach. The event work runs on IO and the UI steps on
        // Main.
        CoroutineScope(Dispatchers.Main).launch {
            withContext(Dispatchers.IO) {
                // checking if Goal/Exam has changed.
                if (!(newEditProfileRequestName == profileName && perProfileLanguage == newEditProfileRequestMetaLanguage && viewModel?.linkedProfile?.locale == newEditProfileRequestMetaLanguage2)) {
                    // Written through the Ref so the caller holding the same object sees the
                    // change.
                    isTelnoLioUpdated.element = true
                    // Built as "goal | exam | language"; a missing goal or exam prints as "null"
                    // inside the text.
                    val profile = "${viewModel?.selectedGoal?.name} | ${viewModel?.selectedExam?.name} | $newEditProfileRequestMetaLanguage2"
                    val examName = viewModel?.selectedExam?.name ?: ""
                    val goalName = viewModel?.selectedGoal?.name ?: ""
                    val goalCode = viewModel?.selectedGoal?.code ?: ""
                    EditProfileEventsUtils.sendPEProfileUpdated(
                        profile,
                        sourceName ?: "",
                        goalName,
                        examName,
                        goalCode
                    )
                }
            }
            withContext(Dispatchers.Main) {
                try {
                    // The shared loader is closed if showing and always cleared, so a later screen
                    // creates a fresh one. An IllegalArgumentException from dismiss is logged and
                    // does not stop the steps below.
                    LoaderDialog.dialog?.let { dialog ->
                        if (dialog.isShowing) dialog.dismiss()
                    }
                    LoaderDialog.dialog = null
                } catch (e: IllegalArgumentException) {
                    Log.e("Exception", e.localizedMessage)
                }
                // When the screen was opened to pick a preferred goal, it returns RESULT_OK with
                // the change flag and asks the caller to skip recreation. Home is told to refresh
                // only when something changed.
                if (viewModel?.isPreferredGoal == true) {
                    val isChanged = isTelnoLioUpdated.element
                    activity?.setResult(
                        Activity.RESULT_OK,
                        Intent().apply {
                            putExtra("is_goal_exam_updated", isChanged)
                            putExtra("skip_recreation", true)
                        }
                    )
                    if (isChanged) {
                        sendHomeRefreshBroadcast()
                    }
                    activity?.finish()
                } else if (isAdded) {
                    val bundle = Bundle()
                    bundle.putParcelable(
                        "bundle_linked_profile",
                        viewModel?.linkedProfile
                    )
                    bundle.putString("languageCode", languageCode)
                    val navController = findNavController()
                    // Navigates only when the current destination defines this action, so a call
                    // made after leaving this screen does nothing.
                    navController.currentDestination?.getAction(R.id.action_nav_fnt_select_language_to_profileUpdateSuccessFragment)?.apply {
                        navController.navigate(
                            R.id.action_nav_fnt_select_language_to_profileUpdateSuccessFragment,
                            bundle
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val LANGUAGE_REQUEST_CODE = 0
    }

    /**
     * Registered as a property initializer, so it is set up while the fragment is created, as
     * registerForActivityResult requires. Whatever the result, even a cancel, onContinue runs
     * again.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult? ->
            onContinue()
        }
    var languageList = arrayListOf<String>()
}
