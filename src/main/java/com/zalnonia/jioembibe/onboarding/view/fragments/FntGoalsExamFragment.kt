/*
 * Runs the goal and exam picking screen used after OTP login, from a profile and when adding a
 * profile. setupViews copies the launch arguments into a view model shared with the activity,
 * builds a sectioned list adapter, and loads the goal data when the first section has no exams
 * yet. populateGoals sorts that data into three sections and into suggestions for the search
 * field, and preselects the linked profile's goal. List clicks, search picks and preselection all
 * end by storing a goal in the view model's selectedGoal and the adapter's selection state, and
 * setNextEnabled gates the next button. Voice search runs through SpeechRecognitionHelper, with
 * showLoadingState and releaseLoadingState switching the mic icon and the animation.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.content.Context
import android.os.CountDownTimer
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AutoCompleteTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.SearchResultAdapter
import app.clicks.ClickHandler
import com.zalnonia.core.utils.SpeechRecognitionHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.Data
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.SearchData
import com.zalnonia.jioembibe.onboarding.view.wl_fragments.WL_GoalsExamFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding8.GoalsExamBinding4
import app.elrazo.ClickDispatcher
import listeners.ExpandListener
import app.goal.GoalItemClickListener
import app.listeners.FntExitBackCallback
import listeners.GoalsErrorObserver
import app.listeners.GoalsExamCallback
import app.listeners.GoalsExamItemClickListener
import sections.SectionAdapter
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.util2.setSafeOnClickListener
import app.webbridge.DialogActionListener
import javax.inject.Inject

@Instrumented
class FntGoalsExamFragment : BaseViewModelFragment<GoalsExamBinding4, GoalsExamViewmodel>(),
    ChapterSelectionListener, GoalItemClickListener,
    DialogActionListener, ExpandListener {

    @JvmField
    val timeoutMillis: Long = 10000 // 10 seconds
    @JvmField
    val tickIntervalMillis: Long = 1000
    /**
     * Elapsed time for the voice input timer, set back to zero by releaseLoadingState.
     */
    @JvmField
    var timerElapsed: Long = 0

    var countDownTimer: CountDownTimer? = null

    override fun setupViews() {
        // The view model is scoped to the activity, not the fragment, so goalList, the adapter and
        // the selection survive when this fragment's view is rebuilt.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            GoalsExamViewmodel::class.java
        )
        binding?.lifecycleOwner = this
        binding?.setViewmodel(viewModel)
        // Clears shared static state on WL_GoalsExamFragment so a voice source left by an earlier
        // screen is not carried into this one.
        WL_GoalsExamFragment.inputSourceVoice = null
        // INVISIBLE rather than GONE keeps the icon's space, so the title layout does not shift.
        binding?.topLayout?.icon?.visibility = View.INVISIBLE
        binding?.topLayout?.titleText?.text = getString(R.string.txt_fnt_what_preparing_for)
        binding?.topLayout?.subtitle?.text = getString(R.string.goal_my_goal_header_new)
        binding?.searchHeader?.textView?.text = getString(R.string.next)
        if (arguments != null) {
            // Kotlin's equals on a nullable String returns false for a null receiver, so a missing
            // "from_screen" skips all three branches.
            if (arguments?.getString("from_screen").equals("otp")) {
                viewModel?.defaultRole = arguments?.getString("user_name") ?: ""
                viewModel?.sourceName = arguments?.getString("screen_name") ?: ""
                viewModel?.currentChildId = arguments?.getString("avatar_url") ?: ""
                // Only the OTP path records the logged-in flag and takes over the back button.
                persistenceManager.putBoolean2("logged_in", true)
                // The callback is tied to this fragment's lifecycle, so the dispatcher drops it
                // when the fragment is destroyed.
                requireActivity().onBackPressedDispatcher.addCallback(
                    this, FntExitBackCallback(this, this)
                )
            } else if (arguments?.getString("from_screen").equals("profile")) {
                viewModel?.sourceName = arguments?.getString("from_screen") ?: ""
                viewModel?.linkedProfile =
                    arguments
                        ?.getParcelable<LinkedProfile>("bundle_linked_profile")
                // In the profile flow the profile id comes from the linked profile's picture, and
                // stays empty when no profile was passed.
                viewModel?.selectedProfileId = viewModel?.linkedProfile?.profilePic ?: ""
                viewModel?.isPreferredGoal =
                    arguments?.getBoolean("is_from_hero_banner_screen") ?: false
            } else if (arguments?.getString("from_screen").equals("add_profile")) {
                viewModel?.defaultText = arguments?.getString("firstname") ?: ""
                viewModel?.selectedProfileId =
                    arguments?.getString("profilePicFileName") ?: ""
                viewModel?.sourceName = arguments?.getString("from_screen") ?: ""
            }
        }
        // Next starts enabled when a profile to edit exists or a goal survives in the shared view
        // model; otherwise the first selection enables it.
        setNextEnabled((viewModel?.linkedProfile != null) || (viewModel?.selectedGoal != null))
        context?.let { ctx ->
            if (viewModel?.goalList.isNullOrEmpty()) {
                viewModel?.goalList = viewModel?.buildGoalOptions(ctx)
            }
            viewModel?.let { vm ->
                vm.goalList?.let {
                    // The adapter is also created once and kept on the view model, but it is
                    // rebound to the new RecyclerView and listener every time the view is set up.
                    if (vm.examAnalytics == null)
                        vm.examAnalytics = SectionAdapter(ctx, this)
                    vm.examAnalytics?.expandListener = this
                    binding?.preparingForList?.adapter = vm.examAnalytics
                    vm.examAnalytics?.goals = it
                    vm.examAnalytics?.notifyDataSetChanged()
                    binding?.preparingForList?.layoutManager =
                        LinearLayoutManager(ctx, LinearLayoutManager.VERTICAL, false)
                    // An empty exam list in section 0 is taken as a sign that goal data has not
                    // been loaded yet; otherwise the retained lists are shown as they are.
                    if (!viewModel?.goalList.isNullOrEmpty()
                        && viewModel?.goalList?.get(0)?.goalsExamsList?.isEmpty() == true
                    ) {
                        try {
                            // Goal errors are observed only from inside this callback.
                            // goalDataList is then read straight away, so it holds data only if
                            // the view model already has it when loadGoalsOrFetch returns.
                            viewModel?.loadGoalsOrFetch {
                                viewModel?.goalsLiveData?.observe(
                                    viewLifecycleOwner,
                                    GoalsErrorObserver.instance
                                )
                            }
                            if (!viewModel?.goalDataList.isNullOrEmpty()) {
                                viewModel?.goalDataList?.let { list ->
                                    populateGoals(list)
                                }
                            }
                        } catch (e: JsonParseException) {
                            viewModel?.goalsLiveData?.observe(
                                viewLifecycleOwner,
                                GoalsErrorObserver.instance
                            )
                        }
                    }
                }
            }
        }
        binding?.searchHeader?.textView?.let {
            it.setSafeOnClickListener(ClickHandler(this))
        }
        if (viewModel != null) {
            // Both calls use toString() on nullable codes, so a missing code is passed as the text
            // "null". The second call runs even when no linked profile was given.
            goalsExamDataManager.getType(
                UserSession.instance.primaryGoalCode.toString(),
                UserSession.instance.examCode.toString()
            )
        }
        if (viewModel != null) {
            goalsExamDataManager.getType(
                viewModel?.linkedProfile?.primaryGoalCode.toString(),
                viewModel?.linkedProfile?.primaryExamCode.toString()
            )
        }
        binding?.ctaButton?.inputField?.onItemClickListener =
            GoalsExamItemClickListener(this)
        // The helper reports results to GoalsExamCallback and is stopped again in
        // releaseLoadingState.
        loader = SpeechRecognitionHelper(
            GoalsExamCallback(this)
        )
        loader?.setUp(activity)
        binding?.ctaButton?.imageView?.setOnClickListener(ClickDispatcher(this))
    }

    /**
     * Set next button as enabled or disable
     *
     * @param enabled  boolean flag true if enabled false is disable
     */
    fun setNextEnabled(enabled: Boolean) {
        // Enabling also makes the button visible through showRootView. Disabling only dims it to
        // half alpha and blocks clicks, and it stays on screen.
        if (enabled) {
            showRootView()
            binding?.searchHeader?.textView?.isEnabled = true
            binding?.searchHeader?.textView?.alpha = 1.0f
        } else {
            binding?.searchHeader?.textView?.isEnabled = false
            binding?.searchHeader?.textView?.alpha = 0.5f
        }
    }

    /**
     * Each item goes to a section by its type: K12 to 0, PreUG to 1 and PrePG to 2. Items of any
     * other type, or with a null type, are skipped. Items are appended to the existing exam lists,
     * and each gets a SearchData with its section and its position after the append. For example,
     * a PreUG item added when section 1 already holds two exams gets position 2.
     */
    private fun populateGoals(goalsData: List<Data>) {
        val searchDatas = ArrayList<SearchData>()
        var selectedSection: Int? = null
        var selectedIndex: Int? = null
        for (i in goalsData.indices) {
            when (goalsData[i].type ?: "") {
                "PreUG" -> {
                    viewModel?.goalList?.get(1)?.goalsExamsList?.let { exams ->
                        exams.add(goalsData[i])
                        searchDatas.add(
                            SearchData(
                                1, exams.size - 1, goalsData[i].name
                            )
                        )
                        // A match on the linked profile's goal code marks the section, enables
                        // Next and selects the exam with the profile's exam code and locale. If
                        // several items match, selectExam runs for each, but only the last one's
                        // position reaches selectGoal.
                        if (goalsData[i].code == viewModel?.linkedProfile
                                ?.primaryGoalCode
                        ) {
                            viewModel?.goalList?.get(1)?.isSelectedGoalParent = true
                            selectedSection = 1
                            selectedIndex = exams.size - 1
                            setNextEnabled(true)
                            viewModel?.selectExam(
                                goalsData[i],
                                viewModel?.linkedProfile?.primaryExamCode,
                                viewModel?.linkedProfile?.locale
                            )
                        }
                    }
                }

                "PrePG" -> {
                    viewModel?.goalList?.get(2)?.goalsExamsList?.let { exams ->
                        exams.add(goalsData[i])
                        searchDatas.add(
                            SearchData(
                                2, exams.size - 1, goalsData[i].name
                            )
                        )
                        if (goalsData[i].code == viewModel?.linkedProfile
                                ?.primaryGoalCode
                        ) {
                            viewModel?.goalList?.get(2)?.isSelectedGoalParent = true
                            selectedSection = 2
                            selectedIndex = exams.size - 1
                            setNextEnabled(true)
                            viewModel?.selectExam(
                                goalsData[i],
                                viewModel?.linkedProfile?.primaryExamCode,
                                viewModel?.linkedProfile?.locale
                            )
                        }
                    }
                }

                "K12" -> {
                    viewModel?.goalList?.get(0)?.goalsExamsList?.let { exams ->
                        exams.add(goalsData[i])
                        searchDatas.add(
                            SearchData(
                                0, exams.size - 1, goalsData[i].name
                            )
                        )
                        if (goalsData[i].code == viewModel?.linkedProfile
                                ?.primaryGoalCode
                        ) {
                            viewModel?.goalList?.get(0)?.isSelectedGoalParent = true
                            selectedSection = 0
                            selectedIndex = exams.size - 1
                            setNextEnabled(true)
                            viewModel?.selectExam(
                                goalsData[i],
                                viewModel?.linkedProfile?.primaryExamCode,
                                viewModel?.linkedProfile?.locale
                            )
                        }
                    }
                }
            }
        }

        // The adapter is refreshed once after all appends, and only then is the remembered
        // position highlighted through selectGoal.
        viewModel?.goalList?.let { goals ->
            viewModel?.examAnalytics?.goals = goals
            viewModel?.examAnalytics?.notifyDataSetChanged()
            selectedSection?.let { section ->
                selectedIndex?.let { index ->
                    selectGoal(
                        section, index
                    )
                }
            }
        }

        val callback = object :
            SearchResultAdapter.SearchResultListener {
            // The search adapter needs a listener, but the result count is not used here.
            override fun onResultsFiltered(hasResults: Boolean) {}
        }
        val searchAdapter =
            SearchResultAdapter(
                requireContext(),
                R.layout.auto_text_inflate,
                searchDatas,
                callback
            )
        // Suggestions are set only by populateGoals, so if the data was never loaded the search
        // field has no suggestions.
        binding?.ctaButton?.inputField?.setAdapter(searchAdapter)
    }

    /**
     * Marks the given section and its exam as the selected goal
     *
     * @param sectionIndex  index of the goal section
     * @param examIndex     index of the exam inside the section
     */
    fun selectGoal(sectionIndex: Int, examIndex: Int) {
        // Returns without a change when there are no sections or the section index is out of
        // range. examIndex is used as given.
        val goalList = viewModel?.goalList ?: return
        if (sectionIndex !in goalList.indices) return
        // Only the chosen section stays expanded and marked as the parent of the selected goal, so
        // one section is open at a time.
        goalList.forEachIndexed { index, section ->
            if (index == sectionIndex) {
                section.isSelectedGoalParent = true
                section.isExpanded = true
            } else {
                section.isSelectedGoalParent = false
                section.isExpanded = false
            }
        }
        viewModel?.examAnalytics?.let { adapter ->
            adapter.goals?.get(sectionIndex)?.goalsExamsList?.forEach { it.selected = false }
            adapter.selectedData = adapter.goals?.get(sectionIndex)?.goalsExamsList?.get(examIndex)
            adapter.selectItem(sectionIndex)
            // This clears whichever parent is marked first and then marks sectionIndex again, so
            // the chosen section keeps the flag.
            adapter.goals?.firstOrNull { it.isSelectedGoalParent }?.isSelectedGoalParent = false
            adapter.goals?.get(sectionIndex)?.isSelectedGoalParent = true
        }
        viewModel?.selectedGoal = goalList[sectionIndex].goalsExamsList!![examIndex]
    }

    override fun onGoalItemClicked(goalItem: Data, level0: Int, level1: Int) {
        setNextEnabled(true)
        viewModel?.selectedGoal = goalItem
        viewModel?.examAnalytics?.run {
            // The bound check uses the adapter's itemCount inclusively, and a negative exam index
            // means nothing was selected before.
            val largest = itemCount
            if (selectedIndexes[0] in 0..largest && selectedIndexes[1] >= 0) {
                // Clears the selected flag on the previous exam before its position is
                // overwritten, so only the newest click stays highlighted.
                goals?.get(selectedIndexes[0])?.goalsExamsList?.get(selectedIndexes[1])?.selected =
                    false
            }
            selectedIndexes[0] = level0
            selectedIndexes[1] = level1
        }
        // selectedGoal and the adapter's selectedData both point at the clicked item.
        viewModel?.examAnalytics?.selectedData = goalItem
    }

    companion object {
        /**
         * The list must hold at least one entry, because index 0 is read without a check. The
         * cursor goes to the trimmed length of the first entry, so trailing spaces past it are not
         * counted. A null view is ignored.
         */
        fun AutoCompleteTextView?.selectFirstSuggestion(list: ArrayList<String>) {
            this?.let {
                it.setText(list[INITIAL_INDEX])
                it.showDropDown()
                it.setSelection(list[INITIAL_INDEX].trim().length)
            }

        }

        /**
         * Undoes showLoadingState. It releases the speech helper, stops and hides the animation,
         * shows the mic icon again, then resets the elapsed time and cancels any running timer. As
         * an extension declared in the companion, it can only reach this fragment's public
         * members.
         */
        fun FntGoalsExamFragment.releaseLoadingState() {
            loader?.release(false)
            with(binding?.ctaButton) {
                this?.animationView?.cancelAnimation()
                this?.animationView?.visibility = View.INVISIBLE
                this?.imageView?.visibility = View.VISIBLE
            }
            timerElapsed = 0
            countDownTimer?.cancel()
        }

        private const val INITIAL_INDEX = 0
    }

    /**
     * Hide the soft keyboard
     *
     * @param view                   view of the activity
     */
    fun hideKeyboard(view: View?) {
        // Focus is cleared first so the field does not bring the keyboard back. A null view leaves
        // a null token, and the flags value 0 sets no extra hide options.
        view?.clearFocus()
        val imm: InputMethodManager? =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun showRootView() {
        binding?.searchHeader?.textView?.visibility = View.VISIBLE
    }

    fun showLoadingState() {
        // The animation replaces the mic icon while listening; releaseLoadingState swaps them
        // back.
        binding?.ctaButton?.animationView?.visibility = View.VISIBLE
        binding?.ctaButton?.imageView?.visibility = View.INVISIBLE
        binding?.ctaButton?.animationView?.playAnimation()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    /**
     * Created in setupViews and released in releaseLoadingState.
     */
    var loader: SpeechRecognitionHelper? = null

    override fun onAction(type: String, inputValue: String) {
        // Only "close_video" is handled, and it closes the whole activity; every other action type
        // and inputValue are ignored.
        if (type == "close_video")
            activity?.finish()
    }

    override fun getScreenName(): String = "Add Profile - Goal Selection"

    override fun onProgressVisibilityChanged(visible: Boolean) {
    }

    override fun onOverlayVisibilityChanged(show: Boolean) {
        // Showing the overlay also makes sure the Next button is visible. Hiding uses GONE, so the
        // dropdown image stops taking space.
        if (show) {
            binding?.dropDownImage?.visibility = View.VISIBLE
            showRootView()
        } else {
            binding?.dropDownImage?.visibility = View.GONE
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_fnt_goals_exam
    }
}
