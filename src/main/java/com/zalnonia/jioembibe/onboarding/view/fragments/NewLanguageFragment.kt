/*
 * Shows a list of languages during sign-up or profile editing, preselects the one matching the
 * current app locale, and offers the device input settings when a different language is picked.
 * setupViews reads the goal, exam, profile and origin screen from the arguments, builds the
 * adapter, and wires the click dispatchers and a back callback before looking up the grade, goal
 * and exam names. saveExamAndRefresh saves the goal and exam data off the main thread, then
 * observes the current profile through observeWhoLearningState. When onLanguageSetupComplete is
 * called, it applies the locale, flags saving on the activity-wide StateViewModel and returns to
 * the who-learning screen.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.GoalAndExamSegmentUtils
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.newrelic.agent.android.instrumentation.Instrumented
import dialogs.DialogDismissListener
import app.binding.ClickDispatcher
import app.databinding8.GoalsExamBindingBase
import app.telnolio.LanguageAdapter
import app.listeners.LoginResponseObserver
import app.listeners.NewLanguageBackCallback
import app.notifications.UserSession
import app.viewmodel.StateViewModel
import app.viewmodel3.SignUpFormViewModel
import app.webbridge.DialogActionListener
import app.fragment.ChapterSelectionListener
import app.util2.setSafeOnClickListener
import app.util2.hide
import androidx.navigation.fragment.NavHostFragment
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import java.util.Locale

@Instrumented
class NewLanguageFragment :
    BaseViewModelFragment<GoalsExamBindingBase, GoalsExamViewmodel>(),
    ChapterSelectionListener,
    DialogDismissListener {
    /**
     * Created lazily from the activity's store, so the first access needs an attached activity and
     * an injected viewModelFactory, and other fragments of the same activity see the isSaving
     * value set here.
     */
    val systemViewModel: StateViewModel by lazy {
        ViewModelProviders.of(requireActivity(), viewModelFactory).get(StateViewModel::class.java)
    }
    var type: String = ""
    var gradeName: String = ""
    @JvmField
    var goalCode: String = ""
    var goalName: String = ""
    @JvmField
    var examCode: String = ""
    var examName: String = ""

    var selectedLanguageCodes = ArrayList<String>()
    @JvmField
    var isEditing: Boolean = false
    /**
     * The JvmName keeps this property's getter from clashing with the getScreenName() function
     * below on the JVM. It holds the origin used in tracking: the screen_name argument for otp, or
     * the from_screen value itself for profile and add_profile.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override var screenName: String = ""
    /**
     * Assigned only in the otp branch of setupViews, so reading it after any other origin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    var firstName: String = ""
    private var profilePic: String = ""
    lateinit var avatarUrl: String
    var isFromHeroBanner: Boolean = false
    var linkedProfile: LinkedProfile? = null

    companion object {
        private const val DEFAULT_REQUEST_CODE = 0
    }

    /**
     * Must be called while the view exists, because the observer is bound to viewLifecycleOwner.
     * The flag starts false and showTelnoLioPage is handed unchanged to the observer.
     */
    fun observeWhoLearningState(showTelnoLioPage: Boolean) {
        // Shared by the observer so the current profile is handled only once
        val getCurrentProfile = Ref.BooleanRef()
        whoLearningViewmodel.fetchCurrentProfile().observe(
            viewLifecycleOwner,
            LoginResponseObserver(this, getCurrentProfile, showTelnoLioPage)
        )
    }

    override fun onVisibilityChanged(connected: Boolean) {
    }

    fun showDeviceLanguageSettings() {
        Utils.helper.showDialog(
            "device_language_settings",
            childFragmentManager,
            object : DialogActionListener {
                // Only the device_settings action opens the system input method settings, and
                // every other action type is ignored.
                override fun onAction(type: String, inputValue: String) {
                    if ("device_settings" == type) startActivityForResult(
                        Intent(Settings.ACTION_INPUT_METHOD_SETTINGS),
                        DEFAULT_REQUEST_CODE
                    )
                }
            }
        )
    }

    /**
     * The configuration is rebuilt from LocaleHelper.currentLocale rather than the adapter's
     * selection. Popping with inclusive false leaves nav_who_learning on the stack as the visible
     * destination.
     */
    override fun onLanguageSetupComplete() {
        binding?.progressBar?.hide()
        applyConfiguration(LocaleContextWrapper.createConfiguration(Locale(LocaleHelper.currentLocale)))
        systemViewModel.isSaving.value = true
        NavHostFragment.findNavController(this).popBackStack(R.id.nav_who_learning, false)
    }

    override fun getLayoutId(): Int = R.layout.fragment_new_language
    override fun getScreenName(): String = "SignUp - Language Selection"

    /**
     * Filled from the locale argument. When it is null no adapter is created, so the list stays
     * empty and the Done button is never enabled through selection.
     */
    private var languages: ArrayList<LanguageModel>? = null

    override fun setupViews() {
        // Scoped to the activity, so this GoalsExamViewmodel is the same instance other fragments
        // of that activity obtain with the same factory.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(GoalsExamViewmodel::class.java)
        binding?.lifecycleOwner = this
        binding?.setGoalsExamViewModel(viewModel)
        if (arguments != null) {
            goalCode = arguments?.getString("goalCode") ?: ""
            examCode = arguments?.getString("examCode") ?: ""
            languages = arguments?.getParcelableArrayList("locale")
            // The nullable equals returns false when from_screen is missing, so no origin branch
            // runs and the defaults remain.
            if (arguments?.getString("from_screen").equals("profile")) {
                linkedProfile = arguments?.getParcelable("bundle_linked_profile")
            }

            if (arguments?.getString("from_screen").equals("otp")) {
                arguments?.getString("mobile_no")
                userName = arguments?.getString("user_name") ?: ""
                arguments?.getString("email_id")
                screenName = arguments?.getString("screen_name") ?: ""
                avatarUrl = arguments?.getString("avatar_url") ?: ""
                persistenceManager.putBoolean2(
                    "logged_in",
                    true
                )
            } else if (arguments?.getString("from_screen").equals("profile")) {
                screenName = arguments?.getString("from_screen") ?: ""
                linkedProfile = arguments?.getParcelable("bundle_linked_profile")
                profilePic = linkedProfile?.profilePic ?: ""
                isFromHeroBanner = arguments?.getBoolean("is_from_hero_banner_screen") ?: false
            } else if (arguments?.getString("from_screen").equals("add_profile")) {
                firstName = arguments?.getString("firstname") ?: ""
                arguments?.getString("mobile")
                arguments?.getString("email")
                profilePic = arguments?.getString("profilePicFileName") ?: ""
                arguments?.getString("userType")
                screenName = arguments?.getString("from_screen") ?: ""
            }
        }
        binding?.appBar?.label?.text = getString(R.string.choose_language)
        binding?.appBar?.icon?.visibility = View.VISIBLE

        // The adapter exists only when both context and languages are non-null, so every later
        // adapter step is skipped otherwise.
        languageAdapter = context?.let { languages?.let { lang -> LanguageAdapter(it, lang) } }
        val recyclerViewLayoutManager = LinearLayoutManager(context)
        binding?.rvLanguage?.layoutManager = recyclerViewLayoutManager
        binding?.rvLanguage?.adapter = languageAdapter
        // The flag passed in enables or disables Done. A selection whose code differs from the
        // current locale opens the settings dialog, and the tracking event is sent for every
        // non-null selection.
        languageAdapter?.onLanguageSelected = {
            binding?.tvDone?.isEnabled = it
            val selectedLanguage = languageAdapter?.selectedLanguage
            if (selectedLanguage != null) {
                if (LocaleHelper.currentLocale != selectedLanguage.languageCode) {
                    showDeviceLanguageSettings()
                }
                // Track Event
                GoalAndExamSegmentUtils.trackEventsForLanguageSelection(
                    selectedLanguage.subTitle,
                    screenName,
                    goalCode,
                    examCode
                )
            }
        }

        // Runs after the arguments are read, so the tracking fired by the invoke below already has
        // screenName, goalCode and examCode. For example, if the current locale matches the third
        // entry, lastPosition and selectedPosition both become 2. Done is enabled and no dialog
        // appears, because the codes match.
        languageAdapter?.let {
            val currentLanguageCode = LocaleHelper.currentLocale
            val currentLanguage = it.languages.firstOrNull { language ->
                currentLanguageCode == language.languageCode
            }
            if (currentLanguage != null) {
                it.lastPosition = it.languages.indexOf(currentLanguage)
                it.selectedPosition = it.languages.indexOf(currentLanguage)
                it.onLanguageSelected?.invoke(true)
            }
        }

        binding?.tvDone?.setSafeOnClickListener(OnClickDispatcher(this))
        // This lateinit is set only here, so observeWhoLearningState fails if called before
        // setupViews.
        whoLearningViewmodel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(WhoLearningViewmodel::class.java)

        // Uses the default factory rather than the injected one, and stays null if the fragment
        // has no activity.
        sharedViewmodel =
            activity?.run {
                ViewModelProvider(this).get(SignUpFormViewModel::class.java)
            }

        binding?.appBar?.icon?.setSafeOnClickListener(ClickDispatcher(this))
        // Override Android backPress and use fragment
        val backCallback = NewLanguageBackCallback(this)
        // Registered with this fragment as lifecycle owner, so the callback is removed
        // automatically when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, backCallback)
        // The type comes from the session's goal and exam, while the three names below come from
        // the examCode argument. Every null lookup is stored as an empty string.
        type =
            goalsExamDataManager.getType(
                UserSession.instance.getPrimaryGoalCode().toString(),
                UserSession.instance.getExamCode().toString()
            ) ?: ""
        gradeName = goalsExamDataManager.getGradeByExamCodeV2(examCode) ?: ""
        goalName = goalsExamDataManager.getGoalNameByExamCodeV2(examCode) ?: ""
        examName = goalsExamDataManager.getExamNameByExamCodeV2(examCode) ?: ""
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    @JvmField
    var languageAdapter: LanguageAdapter? = null
    lateinit var whoLearningViewmodel: WhoLearningViewmodel
    @JvmField
    var sharedViewmodel: SignUpFormViewModel? = null
    /**
     * Must be injected before systemViewModel is first read or setupViews runs, since both use it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /**
     * The profile is set on the view model first so the save and any later reads use the same one.
     * The save suspends on the IO dispatcher, and observing resumes on the caller's context, which
     * must be the main thread for LiveData observe.
     */
    suspend fun saveExamAndRefresh(telnoLio: Ref.ObjectRef<TelnoLioDataV2>) {
        viewModel?.linkedProfile = linkedProfile
        withContext(Dispatchers.IO) {
            viewModel?.saveTelnoLio(telnoLio.element, linkedProfile)
        }
        observeWhoLearningState(false)
    }

    /** Keeps the edited profile in the session: the name, the primary goal and exam, and the picture it came back with. */
    fun updateProfile(response: com.zalnonia.jioembibe.onboarding.domain.NewProfileResponse?) {
        // A null response or null details changes nothing. first_name is copied even when empty,
        // while goal, exam and picture are copied only when non-empty, so blank values keep the
        // existing session data.
        val details = response?.profileDetails ?: return
        details.first_name?.let { UserSession.firstName = it }
        details.primary_goal?.takeIf { it.isNotEmpty() }?.let { UserSession.primaryGoalCode = it }
        details.primary_exam?.takeIf { it.isNotEmpty() }?.let { UserSession.examCode = it }
        details.profile_pic?.takeIf { it.isNotEmpty() }?.let { UserSession.profilePic = it }
    }

    /**
     * The fallback is drawn anew on each call, so two calls can return different avatars, and
     * random() throws NoSuchElementException if avatarUrls is empty.
     */
    fun getProfilePicOrRandom(): String =
        if (profilePic.isEmpty()) AvatarHelper.avatarUrls.random() else this.profilePic
}
