/*
 * Runs a goal, exam and language picker inside one layout by showing and hiding its lists and Next
 * buttons rather than swapping fragments. setupViews reads the arguments, carries over a goal from
 * a linked profile, wires the listeners and opens the goal list. Each step then reads and writes
 * the selection maps under the keys "primary_goal", "primary_exam" and "secondary_goal".
 * loadGoalsData(true) turns those picks into an edit or add request chosen by fromScreen, and
 * navigateAfterGoals decides where the user lands. showLoading and hideLoading frame the voice
 * search driven by connectionHelper and countDownTimer.
 */
package com.zalnonia.jioembibe.onboarding.view.wl_fragments

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.LanguageAdapter
import app.databinding8.GoalsExamBinding3
import app.dialog.DialogDismissListener
import app.fragment.ChapterSelectionListener
import app.viewmodel3.SignUpFormViewModel
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.utils.SpeechRecognitionHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.Exam
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsAdapter
import com.zalnonia.jioembibe.onboarding.adapters.PrimaryGoalsExamAdapter
import com.zalnonia.jioembibe.onboarding.domain.NewAddProfileRequest
import com.zalnonia.jioembibe.onboarding.domain.NewEditProfileRequest
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.newrelic.agent.android.instrumentation.Instrumented
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import onboarding.listeners.ExamItemClickListener
import onboarding.listeners.GoalItemClickListener
import onboarding.listeners.GoalsExamCallbacks
import onboarding.listeners.GoalsExamObserver
import onboarding.listeners.GoalsExamProfileObserver
import onboarding.listeners.SearchExamFocusListener
import onboarding.listeners.SearchGoalFocusListener
import onboarding.listeners.SearchTextFocusWatcher
import onboarding.listeners.SignInObserver
import app.adapters.SearchResultAdapter
import com.zalnonia.jioembibe.common.domain.segment.SearchData

/**
 * The white-label goal and exam picker: primary goal, primary exam, an optional secondary goal and
 * exam, then the language. Opened after sign-up ("otp"), from a profile ("profile") or when a
 * profile is added ("add_profile"); the language's Done saves the choice to that profile.
 */
@Instrumented
class WL_GoalsExamFragment : BaseViewModelFragment<GoalsExamBinding3, GoalsExamViewmodel>(),
    ChapterSelectionListener, DialogDismissListener {

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var whoLearningViewmodel: WhoLearningViewmodel

    /**
     * Holds the picked goals under "primary_goal" and, from the secondary step, "secondary_goal";
     * the same map is handed to PrimaryGoalsAdapter.
     */
    @JvmField var selectedGoals = HashMap<String, Data>()
    /**
     * Holds the picked exam under "primary_exam"; loadGoalsData and the language list read it
     * there.
     */
    @JvmField var selectedExams = HashMap<String, Exam>()
    val selectedSecondaryGoals = HashMap<String, Data>()
    val selectedSecondaryExams = HashMap<String, Exam>()
    /**
     * Gets "prepare_for" set to the primary goal whenever an exam is picked.
     */
    val selectionMap = HashMap<String, List<Data>>()
    /**
     * Holds one header row per goal group, each carrying its group's goals in dataList, rather
     * than a flat list of goals.
     */
    val goals = ArrayList<Data>()
    val profilePics = ArrayList<String>()

    var goalsAdapter: PrimaryGoalsAdapter? = null
    var examAdapter: PrimaryGoalsExamAdapter? = null
    var selectionAdapter: PrimaryGoalsExamAdapter? = null
    @JvmField var languageAdapter: LanguageAdapter? = null
    @JvmField var sharedViewModel: SignUpFormViewModel? = null

    var linkedProfile: LinkedProfile? = null
    var fromScreen: String = ""
    var firstName: String = ""
    var profilePic: String = ""
    var examType: String = ""
    var telnoLioType: String = ""
    /**
     * Is true on the goal step and false once showExamSelection runs; handleBackPress reads it.
     */
    var isGoalStep = true
    var showPrimaryGoal = true
    var showPrimaryExam = false
    var showSecondaryGoal = false
    var showSecondaryExam = false
    var isFromHeroBanner = false
    /**
     * Is filled only in loadGoalsData, from the language adapter's selection.
     */
    var selectedLanguageCode: String? = null
    @JvmField var searchQuery: String = ""

    var connectionHelper: SpeechRecognitionHelper? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * A 10000 ms timeout with 1000 ms ticks allows ten ticks, counted in elapsedTicks.
     */
    @JvmField val timeoutMillis: Long = 10000
    @JvmField val tickMillis: Long = 1000
    @JvmField var elapsedTicks: Long = 0

    val transparentColor = Color.TRANSPARENT
    /**
     * Is read fresh on each access, so it needs an attached fragment; requireContext throws
     * otherwise.
     */
    val highlightColor: Int get() = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

    override fun getScreenName(): String = "Goal Selection"

    override fun getLayoutId(): Int = R.layout.wl_fragment_goals_exam

    override fun setupViews() {
        // The view models are scoped to the activity, so other fragments of that activity see the
        // same instances.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(GoalsExamViewmodel::class.java)
        whoLearningViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(WhoLearningViewmodel::class.java)
        sharedViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(SignUpFormViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        // Clears the shared voice flag, which otherwise keeps the value left by an earlier
        // instance.
        inputSourceVoice = null
        arguments?.let {
            fromScreen = it.getString("from_screen") ?: ""
            linkedProfile = it.getParcelable("bundle_linked_profile")
            isFromHeroBanner = it.getBoolean("is_from_hero_banner_screen")
            firstName = it.getString("firstname") ?: linkedProfile?.firstName ?: ""
            profilePic = it.getString("profilePicFileName") ?: linkedProfile?.profilePic ?: ""
        }
        // The linked profile's goal is preselected only when its code resolves to a known goal;
        // otherwise nothing is set.
        linkedProfile?.primaryGoalCode?.let { code -> goalsExamDataManager.getGoal(code)?.let { selectedGoals["primary_goal"] = it } }
        binding?.includedSection?.dropdownView?.onFocusChangeListener = SearchGoalFocusListener.INSTANCE
        binding?.includedSection?.inputView?.onFocusChangeListener = SearchExamFocusListener.INSTANCE
        connectionHelper = SpeechRecognitionHelper(GoalsExamCallbacks(this))
        connectionHelper?.setUp(activity)
        binding?.includedSection?.iconView?.setOnClickListener(app.listeners.ClickDispatcher(this))
        binding?.tvPrimaryGoalNext?.setOnClickListener(app.binding.ClickDispatcher(this))
        binding?.tvPrimaryExamNext?.setOnClickListener(app.listeners.ClickHandler(this))
        binding?.tvSecondaryGoalNext?.setOnClickListener(app.adapter.ClickHandler(this))
        binding?.tvSecondaryExamNext?.setOnClickListener(app.observers2.DispatchingClickListener(this))
        // Both names are read here, when setupViews runs, not when Done is tapped.
        binding?.tvLanguageDone?.setOnClickListener(
            app.cardholder.ClickDispatcher(this, Ref.ObjectRef<String>().apply { element = selectedGoals["primary_goal"]?.name ?: "" },
                Ref.ObjectRef<String>().apply { element = selectedExams["primary_exam"]?.name ?: "" })
        )
        showGoalSelection()
    }

    /** Step 1: the goals in their three groups, and the goal search. */
    fun showGoalSelection() {
        // Is set before the context check, so back handling treats the screen as on the goal step
        // even if nothing is drawn.
        isGoalStep = true
        val context = context ?: return
        // Is needed because this method runs again on back and on loadGoalsData(false); without it
        // the headers would pile up.
        goals.clear()
        listOf(
            R.string.excel_in_school to goalsExamDataManager.getGoalsForExcelInSchool(),
            R.string.get_dream_clg to goalsExamDataManager.getGoalsForDreamClg(),
            R.string.get_dream_job to goalsExamDataManager.getGoalsForDreamJob()
        ).forEachIndexed { section, (title, list) ->
            list.forEachIndexed { index, goal -> goal.parentItemPosition = section; goal.childItemPosition = index }
            goals.add(Data(code = null, default = null, displayName = getString(title), exam = null, formatReference = null,
                name = getString(title), slug = null, supported = true, xpath = null, type = "header", dataList = list))
        }
        goalsAdapter = PrimaryGoalsAdapter(context, selectedGoals).also {
            it.sections = goals
            it.onGoalSelected = PrimaryGoalSelectionHandler(goals, this)
        }
        setupRecyclerView(binding?.rvGoalPrepareFor)
        binding?.rvGoalPrepareFor?.adapter = goalsAdapter
        binding?.rvGoalPrepareFor?.visibility = View.VISIBLE
        binding?.rvTelnoLio?.visibility = View.GONE
        binding?.cvLanguages?.visibility = View.GONE
        binding?.tvPrimaryGoalNext?.visibility = View.VISIBLE
        // Next starts enabled only when a goal is already chosen, for example one carried over
        // from the linked profile.
        binding?.tvPrimaryGoalNext?.isEnabled = selectedGoals["primary_goal"] != null
        val searchData = ArrayList<SearchData>()
        // Flattens the groups into suggestions that keep the same group and index pairs set above,
        // so a suggestion points back to goals[section].dataList[index].
        goals.forEachIndexed { section, it -> it.dataList.forEachIndexed { index, goal -> searchData.add(SearchData(section, index, goal.name)) } }
        binding?.includedSection?.dropdownView?.setAdapter(SearchResultAdapter(context, R.layout.auto_text_inflate, searchData, SearchTextFocusWatcher(this)))
        binding?.includedSection?.dropdownView?.onItemClickListener = GoalItemClickListener(this, ArrayList<Any>(goals), goalsAdapter)
    }

    /** Step 2: the exams of the chosen primary goal. */
    fun showExamSelection() {
        isGoalStep = false
        val context = context ?: return
        // Without a primary goal the step is not shown, and the goal list stays on screen.
        val goal = selectedGoals["primary_goal"] ?: return
        // A goal without a code, or with no exams, yields an empty list; copying it into an
        // ArrayList lets the adapter hold its own list.
        val exams = ArrayList(goal.code?.let { goalsExamDataManager.getExamList(it) } ?: emptyList())
        // The linked profile's exam is preselected only if it belongs to this goal's exams.
        linkedProfile?.primaryExamCode?.let { code -> exams.firstOrNull { it.code == code }?.let { selectedExams["primary_exam"] = it } }
        examAdapter = PrimaryGoalsExamAdapter(context, selectedExams).also {
            it.list = exams
            it.onExamSelected = { exam ->
                selectedExams["primary_exam"] = exam
                selectionMap["prepare_for"] = listOfNotNull(goal)
                binding?.tvPrimaryExamNext?.isEnabled = true
            }
        }
        setupRecyclerView(binding?.rvTelnoLio)
        binding?.rvTelnoLio?.adapter = examAdapter
        binding?.rvGoalPrepareFor?.visibility = View.GONE
        binding?.tvPrimaryGoalNext?.visibility = View.GONE
        binding?.rvTelnoLio?.visibility = View.VISIBLE
        binding?.tvPrimaryExamNext?.visibility = View.VISIBLE
        // Enabled at once when an exam was preselected above.
        binding?.tvPrimaryExamNext?.isEnabled = selectedExams["primary_exam"] != null
        binding?.includedSection?.inputView?.setAdapter(ArrayAdapter(context, R.layout.auto_text_inflate, exams.map { it.name }))
        // Exam suggestions all use section 0, and their index is the position in exams.
        binding?.includedSection?.inputView?.onItemClickListener =
            ExamItemClickListener(this, ArrayList<Any>(exams.mapIndexed { index, exam -> SearchData(0, index, exam.name) }))
    }

    /** Step 3, when two goals are prepared for: the second goal, whose exams come next. */
    fun showSecondaryGoalSelection() {
        binding?.rvTelnoLio?.visibility = View.GONE
        binding?.tvPrimaryExamNext?.visibility = View.GONE
        // Reuses the step-1 adapter but replaces its callback, so a pick now fills
        // "secondary_goal" in both maps instead of the primary entry.
        goalsAdapter?.onGoalSelected = { goal ->
            selectedGoals["secondary_goal"] = goal
            selectedSecondaryGoals["secondary_goal"] = goal
            binding?.tvSecondaryGoalNext?.isEnabled = true
        }
        binding?.rvGoalPrepareFor?.adapter = goalsAdapter
        binding?.rvGoalPrepareFor?.visibility = View.VISIBLE
        binding?.tvSecondaryGoalNext?.visibility = View.VISIBLE
        // Stays disabled until a secondary goal is tapped, even if one was picked earlier.
        binding?.tvSecondaryGoalNext?.isEnabled = false
    }

    /** Last step: the language list; Done saves the profile through loadGoalsData(true). */
    fun showLanguageSelection() {
        val context = context ?: return
        binding?.rvGoalPrepareFor?.visibility = View.GONE
        binding?.rvTelnoLio?.visibility = View.GONE
        binding?.tvPrimaryExamNext?.visibility = View.GONE
        binding?.tvSecondaryExamNext?.visibility = View.GONE
        binding?.includedSection?.root?.visibility = View.GONE
        languageAdapter = LanguageAdapter(context).also {
            // Languages are looked up by the primary exam's code, which is null when no exam was
            // picked.
            it.list = ArrayList(LanguageRepository.filterLanguages(goalsExamDataManager.getLangListByExamCodeV2(selectedExams["primary_exam"]?.code)))
            // Preselects the language matching the app's current locale.
            it.selectByCode(LocaleHelper.getCurrentLocale())
        }
        setupRecyclerView(binding?.rvLanguages)
        binding?.rvLanguages?.adapter = languageAdapter
        binding?.cvLanguages?.visibility = View.VISIBLE
        binding?.tvLanguageDone?.visibility = View.VISIBLE
    }

    fun setupRecyclerView(recyclerView: RecyclerView?) {
        recyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    /**
     * With save false the goal list is shown again; with save true the chosen goal, exam and
     * language are sent for the profile this screen was opened for.
     */
    fun loadGoalsData(save: Boolean) {
        // Save false only redraws step 1; nothing is stored or sent.
        if (!save) return showGoalSelection()
        val goalCode = selectedGoals["primary_goal"]?.code
        val examCode = selectedExams["primary_exam"]?.code
        // Is null when the language step never built its adapter.
        selectedLanguageCode = languageAdapter?.selectedModel?.languageCode
        // Stores the primary picks before the request is sent, so it happens even if the request
        // later fails.
        goalsExamDataManager.storePrimaryTelnoLioSelection(selectedGoals, selectedExams)
        // The secondary goal and exam come from the values stored under these keys, not from
        // selectedSecondaryGoals or selectedSecondaryExams.
        val secondaryGoal = persistenceManager.getString2("secondary_goal")
        val secondaryExam = persistenceManager.getString2("secondary_exam")
        // "profile" edits the existing profile; every other fromScreen adds a new one.
        if (fromScreen == "profile") {
            val request = NewEditProfileRequest(linkedProfile?.firstName ?: firstName, null, goalCode, examCode,
                secondaryGoal, secondaryExam, profilePic, null)
            // An empty token is passed as null.
            viewModel?.editProfile(request, linkedProfile?.zalnoniaToken?.takeIf { it.isNotEmpty() })
                ?.observe(viewLifecycleOwner, GoalsExamProfileObserver(this))
        } else {
            // An empty first name is sent as "Student".
            val request = NewAddProfileRequest(firstName = firstName.ifEmpty { "Student" }, secondaryExam = secondaryExam,
                secondaryGoal = secondaryGoal, primaryExam = examCode, primaryGoal = goalCode, profilePic = profilePic)
            val added = viewModel?.addProfile(request)
            // "add_profile" results go to GoalsExamObserver; other sources, such as "otp", go to
            // SignInObserver.
            if (fromScreen == "add_profile") added?.observe(viewLifecycleOwner, GoalsExamObserver(this))
            else added?.observe(viewLifecycleOwner, SignInObserver(this))
        }
    }

    /** The goals could not be saved: the exam step is left out and the user goes on. */
    fun proceedWithoutExam() {
        // Counts as saved, so the screen may pop back instead of closing the activity.
        navigateAfterGoals(true)
    }

    /**
     * Uses the who-learning action when the current destination has it. Otherwise, with saved
     * false the activity finishes at once; with saved true it tries navigateUp and finishes only
     * when that fails.
     */
    fun navigateAfterGoals(saved: Boolean) {
        val controller = NavHostFragment.findNavController(this)
        if (controller.currentDestination?.getAction(R.id.action_goals_to_who_learning_fragment) != null)
            controller.navigate(R.id.action_goals_to_who_learning_fragment, null, null)
        else if (!saved || !controller.navigateUp()) activity?.finish()
    }

    /** Back goes from the exam step to the goal step, and from the goal step off the screen. */
    fun handleBackPress() {
        // On the exam step, back redraws the goal list instead of leaving.
        if (isGoalStep) navigateAfterGoals(false) else showGoalSelection()
    }

    /** The profile-updated dialog closed: back to the profile the goals were changed for. */
    override fun onDialogDismissed() {
        NavHostFragment.findNavController(this).navigateUp()
    }

    /** Goes to the home screen once a profile's goals changed, when opened from the hero banner. */
    fun refreshHomeData(refresh: Boolean) {
        sendHomeRefreshBroadcast()
        // Only a true refresh also sends a back press; the broadcast goes out either way.
        if (refresh) activity?.onBackPressed()
    }

    fun clearPrimarySearchFocus() {
        binding?.includedSection?.dropdownView?.clearFocus()
        hideKeyboard(binding?.includedSection?.dropdownView)
    }

    fun clearSecondarySearchFocus() {
        binding?.includedSection?.inputView?.clearFocus()
        hideKeyboard(binding?.includedSection?.inputView)
    }

    /**
     * Does nothing for an empty list; otherwise the first suggestion fills the field. The cursor
     * goes to its trimmed length, so " Maths " (7 characters) puts it at 5.
     */
    fun setSearchSuggestion(view: AutoCompleteTextView?, suggestions: ArrayList<String>) {
        if (suggestions.isEmpty()) return
        view?.setText(suggestions[0])
        view?.showDropDown()
        view?.setSelection(suggestions[0].trim().length)
    }

    fun hideKeyboard(view: View?) {
        view?.clearFocus()
        // The manager is null when the fragment has no activity, and the keyboard call is then
        // skipped.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    /**
     * Swaps the mic icon for the listening animation; hideLoading reverses this.
     */
    fun showLoading() {
        binding?.includedSection?.animationView?.visibility = View.VISIBLE
        binding?.includedSection?.iconView?.visibility = View.INVISIBLE
        binding?.includedSection?.animationView?.playAnimation()
    }

    /** Puts the mic back in place of the animation and stops the listening timer. */
    fun hideLoading() {
        connectionHelper?.release(false)
        binding?.includedSection?.animationView?.cancelAnimation()
        binding?.includedSection?.animationView?.visibility = View.INVISIBLE
        binding?.includedSection?.iconView?.visibility = View.VISIBLE
        // Resets the tick count so the next listening session starts again from zero.
        elapsedTicks = 0
        countDownTimer?.cancel()
    }

    /** Saves the edited goal and exam once the server took them (see editProfileChanged). */
    class EditProfileOnChanged2(
        private val fragment: WL_GoalsExamFragment,
        private val goal: String?,
        private val previousGoal: String?,
        private val exam: String?,
        private val previousExam: String?,
        private val language: String?,
        private val category: String?,
        @Suppress("UNUSED_PARAMETER") continuation: Any?
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Passes the previous values before the new ones, an order unlike the constructor's.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            fragment.editProfileChanged(previousGoal, goal, previousExam, exam, language, category)
        }
    }

    /**
     * These fields live on the class, so every instance of the fragment shares them.
     */
    companion object {
        /** True while the search text comes from the voice input, false when typed. */
        @JvmField var inputSourceVoice: Boolean? = null
        @JvmField var isExamChanged: Boolean? = null
    }
}
