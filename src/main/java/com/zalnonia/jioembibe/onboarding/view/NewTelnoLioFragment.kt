/*
 * Runs a drill-down screen where the user walks nested lists of goal groups down to an exam, or
 * searches all exams, then navigates to a language screen with the goal code, exam code and a
 * language list. setupViews reads the "from_screen" argument to set screenName. It then either
 * reattaches the stacked level adapters or loads the root goals, from GoalsExamDataManager's
 * cached list or, when that is null or empty, through a LiveData observer. Each group click pushes
 * an adapter and a title onto parallel stacks and raises telnoLioLevel. The back callback pops
 * them and, at the root, hands back to the activity.
 */
package com.zalnonia.jioembibe.onboarding.view

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.zalnonia.core.data.LanguageModel
import com.zalnonia.core.utils.LanguageRepository
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.telnoLioV2.TelnoLioDataV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.GoalAndExamSegmentUtils
import com.zalnonia.jioembibe.onboarding.ExamSearchAdapter
import com.zalnonia.jioembibe.onboarding.NewGoalAdapter
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import dialogs.DialogDismissListener
import app.adapter.ClickHandler
import app.telnolio.FocusChangeListener
import app.telnolio.TelnoLioDataObserver
import app.telnolio.SearchTextWatcher
import app.telnolio.SsoTokenObserver
import androidx.navigation.fragment.NavHostFragment
import app.notifications.UserSession
import app.fragment.ChapterSelectionListener
import app.databinding8.TelnoLioBaseBinding
import app.webbridge.DialogActionListener
import app.util2.setSafeOnClickListener
import javax.inject.Inject

/**
 * Hosts the goal and exam lists and keeps the level stack in fields, so the stack outlives a
 * rebuilt view for as long as this instance lives.
 */
class NewTelnoLioFragment : BaseViewModelFragment<TelnoLioBaseBinding, GoalsExamViewmodel>(), ChapterSelectionListener,
    DialogDismissListener,
    DialogActionListener {

    /**
     * Built in initialiseGoals over the full exam list from getExamListV2, whatever level is on
     * screen; it is shown in examSearchList only while updateViewVisibility(true) hides the goal
     * list.
     */
    @JvmField
    var examSearchAdapter: ExamSearchAdapter? = null
    /**
     * Activity-scoped; used here only to observe fetchSsoToken.
     */
    private lateinit var whoLearningViewmodel: WhoLearningViewmodel
    /**
     * Set only when from_screen is "profile"; onStart looks up goal and exam names by its
     * primaryExamCode and uses empty strings when it is null.
     */
    private var linkedProfile: LinkedProfile? = null
    /**
     * Holds the most recently created adapter, the root from initialiseGoals or the newest pushed
     * level, which after back presses need not be the one on screen.
     */
    private var goalAdapter: NewGoalAdapter? = null
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    /**
     * Passed unchanged to every segment tracking call; nothing in this class assigns it.
     */
    @JvmField
    internal var sourceName: String? = null
    // Set when a restored adapter level is shown, so onStart skips its screen tracking once
    private var skipStartTracking = false
    /**
     * True when the newest pushed list's first item has a group_type other than "subgroup"; it
     * selects the "Select_Exam" screen name and the exam-style back event, and the first back
     * press clears it.
     */
    private var isTopLevelGroup = false
    private var telnoLioLevel = ROOT_LEVEL
    /**
     * The JVM getter is renamed because a plain property getter would clash with the explicit
     * getScreenName() override below, which returns a fixed name; this property holds the tracking
     * name taken from the arguments.
     */
    @Suppress("INAPPLICABLE_JVM_NAME") @get:JvmName("screenNameValue") override var screenName: String = ""
    /**
     * Given as the last argument to trackEventsForGoalLevel on back presses; handleBackPress sets
     * it true on entry and false after a pop.
     */
    private var trackBackEvents = true
    /**
     * Stack of shown lists: index 0 is the root goals list and index telnoLioLevel is the list on
     * screen. titleList grows and shrinks with it, so its last entry is always the current header.
     */
    private val telnoLioAdapterList = ArrayList<NewGoalAdapter>()
    private val titleList = ArrayList<String>()

    /**
     * The helpers take the fragment as a parameter, so the click lambdas they install on each new
     * adapter can call them again for deeper levels.
     */
    private companion object {
        const val ROOT_LEVEL = 0

        // Pushes one level. For example, at level 0 with stacks [root] and titles [Goals],
        // clicking group G with children L makes the titles [Goals, G] and the adapters [root,
        // adapter(L)], sets the level to 1, and shows adapter(L). The title falls back to title
        // when title_display_name is null.
        fun onGoalSelected(
            onBoardingFragment: NewTelnoLioFragment,
            list: List<TelnoLioDataV2>?,
            v: TelnoLioDataV2
        ) {
            onBoardingFragment.binding?.header?.text = v.title_display_name
            onBoardingFragment.titleList.add(v.title_display_name ?: v.title)
            if (onBoardingFragment.activity != null && list != null) {
                onBoardingFragment.goalAdapter = NewGoalAdapter(onBoardingFragment.activity!!, list)
                onBoardingFragment.telnoLioAdapterList.add(onBoardingFragment.goalAdapter!!)
                onBoardingFragment.telnoLioLevel = onBoardingFragment.telnoLioLevel + 1
                if (onBoardingFragment.goalAdapter != null) {
                    // The list must be non-empty, because its first item decides whether the new
                    // level counts as a top-level group.
                    onBoardingFragment.isTopLevelGroup = list[0].group_type != "subgroup"
                    onBoardingFragment.setGoalAdapter(
                        onBoardingFragment.goalAdapter!!,
                        onBoardingFragment.isTopLevelGroup
                    )
                    // The new adapter gets the same handlers, so group clicks at any depth keep
                    // pushing levels and exam clicks keep leading to navigation.
                    onBoardingFragment.goalAdapter!!.onGroupClick = { groupList, item ->
                        onGoalSelected(onBoardingFragment, groupList, item)
                    }
                    onBoardingFragment.goalAdapter!!.onExamClick = { langItem ->
                        onExamSelected(onBoardingFragment, langItem)
                    }
                }
            }
            // Tracked with the already incremented level and the raw title.
            GoalAndExamSegmentUtils.trackEventsForGoalLevel(
                v.title,
                onBoardingFragment.screenName,
                onBoardingFragment.telnoLioLevel,
                EditProfileEventsUtils.SearchInputKeyboard,
                onBoardingFragment.sourceName,
                false
            )
        }

        // Tracks the exam, builds the language list and navigates. It reuses the fragment's own
        // arguments bundle when one exists, so the goal code, exam code and locale are written
        // into it and any other arguments travel along.
        fun onExamSelected(onBoardingFragment: NewTelnoLioFragment, v: TelnoLioDataV2) {
            GoalAndExamSegmentUtils.trackEventsForExam(
                v,
                onBoardingFragment.screenName,
                EditProfileEventsUtils.SearchInputKeyboard,
                onBoardingFragment.sourceName
            )
            val languages = LanguageRepository.filterLanguages(v.supported_languages)
            // The cast requires filterLanguages to return an ArrayList, because the next step
            // inserts into that same list.
            val languageModels = languages as ArrayList<LanguageModel>
            val languageName = onBoardingFragment.resources.getString(R.string.language)
            // Places a header entry with code "00", labelled with the localised "language" string,
            // ahead of the filtered languages at index 0.
            languageModels.add(
                0, LanguageModel(languageName, languageName, "00", "GoalsExam")
            )
            val bundle = onBoardingFragment.arguments ?: Bundle()
            bundle.putString("goalCode", v.parent_code)
            bundle.putString("examCode", v.code)
            bundle.putParcelableArrayList("locale", languageModels)
            NavHostFragment.findNavController(onBoardingFragment)
                .navigate(R.id.newLanguageFragment, bundle, null)
        }
    }

    /**
     * Only the isOtpFlow == false path with an attached context does any work. It resets both
     * stacks to a single root entry at level 0, builds the exam search adapter and text watcher,
     * and wires the root adapter's handlers. setupViews calls it directly with a cached list and
     * also hands this fragment to TelnoLioDataObserver.
     */
    fun initialiseGoals(list: List<TelnoLioDataV2>, isOtpFlow: Boolean) {
        if (isOtpFlow) {
            if (arguments != null && arguments?.getString("from_screen")
                    .equals(
                        "otp"
                    )
            ) {
            }
        } else {
            if (context != null) {
                binding?.header?.text = resources.getString(R.string.text_goals)
                // Clearing both stacks before re-adding keeps them aligned at one entry each, so a
                // back press at level 0 leaves the screen.
                titleList.clear()
                telnoLioAdapterList.clear()
                telnoLioLevel = ROOT_LEVEL
                titleList.add(resources.getString(R.string.text_goals))
                goalAdapter = if (activity != null) {
                    NewGoalAdapter(activity!!, list)
                } else {
                    null
                }
                val layoutManager = LinearLayoutManager(context)
                binding?.telnoLioList?.layoutManager = layoutManager
                if (goalAdapter != null) {
                    binding?.telnoLioList?.adapter = goalAdapter
                    telnoLioAdapterList.add(goalAdapter!!)

                }
                val goalsExamDataManager = goalsExamDataManager
                val examList = goalsExamDataManager.getExamListV2()
                examSearchAdapter = if (context != null) {
                    ExamSearchAdapter(context!!, examList, null)
                } else {
                    null
                }
                examSearchAdapter?.onExamClick = { onExamSelected(this, it) }
                binding?.examSearchList?.adapter = examSearchAdapter
                binding?.searchHeader?.searchInput?.addTextChangedListener(SearchTextWatcher(this))
                // Root group clicks enter the companion's push logic, which installs the same
                // handlers on every deeper adapter.
                goalAdapter?.onGroupClick = { list, item ->
                    onGoalSelected(this, list, item)
                }
                // Unlike onExamSelected, this handler starts from a fresh bundle.
                goalAdapter?.onExamClick = { langItem ->
                    GoalAndExamSegmentUtils.trackEventsForExam(
                        langItem,
                        screenName,
                        EditProfileEventsUtils.SearchInputKeyboard,
                        sourceName
                    )
                    val bundle = Bundle()
                    bundle.putString("goalCode", langItem.parent_code)
                    bundle.putString("examCode", langItem.code)
                    val languageModels =
                        LanguageRepository.filterLanguages(langItem.supported_languages) as ArrayList<LanguageModel>
                    val languageName = resources.getString(R.string.language)
                    languageModels.add(
                        0, LanguageModel(languageName, languageName, "00", "GoalsExam")
                    )
                    bundle.putParcelableArrayList("locale", languageModels)

                    NavHostFragment.findNavController(this).navigate(
                        R.id.newLanguageFragment, bundle, null
                    )
                }
            }
            if (arguments != null && arguments?.getString(
                    "from_screen"
                )
                    .equals("otp")
            ) {

            }
        }
    }


    override fun onAction(type: String, inputValue: String) {
        Toast.makeText(activity, "hfnf", Toast.LENGTH_SHORT)
    }

    override fun showNotAvailableToast() {
        Toast.makeText(activity, "hfnf", Toast.LENGTH_SHORT)
    }

    /**
     * Fixed name reported to the base class, separate from the screenName property used in
     * tracking.
     */
    override fun getScreenName(): String {
        return "Goal Selection"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_new_goal_exam
    }

    /**
     * The view model is fetched before goalsLiveData is observed, and the back callback is
     * registered before the first back press can arrive. The screen starts on the goal list with
     * the search results hidden.
     */
    override fun setupViews() {
        ResourcesCompat.getColor(resources, R.color.transparent, null)
        ResourcesCompat.getColor(
            resources, R.color.rvTelnoLioBorderColor, null
        )
        hideKeyboard2()
        // Activity-scoped, so the same instance is shared with other fragments of the activity and
        // outlives this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(GoalsExamViewmodel::class.java)
        binding?.setLifecycleOwner(this)
        binding?.appBar?.icon?.visibility = View.VISIBLE
        binding?.appBar?.label?.text = resources.getString(R.string.select_your_exam)
        binding?.searchHeader?.searchInput?.hint = resources.getString(R.string.search_your_exam)
        binding?.appBar?.icon?.setSafeOnClickListener(ClickHandler(this))
        // Registered with this fragment as lifecycle owner, so it receives back presses only while
        // the fragment is at least started and is removed when the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(this, onBackPressedCallback)
        updateViewVisibility(false)
        whoLearningViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get<WhoLearningViewmodel>(WhoLearningViewmodel::class.java)
        whoLearningViewmodel.fetchSsoToken().observe(viewLifecycleOwner, SsoTokenObserver(this))

        // Kotlin's equals on a nullable String returns false for a null receiver, so missing
        // arguments fall through. "otp" takes screen_name as screenName, "profile" and
        // "add_profile" use the from_screen value itself, and any other value leaves screenName
        // empty.
        if (arguments?.getString("from_screen")
                .equals("otp")
        ) {
            val mobileNumber = arguments?.getString("mobile_no")
            val name = arguments?.getString("user_name") ?: ""
            val emailId = arguments?.getString("email_id")
            screenName = arguments?.getString("screen_name") ?: ""
            val profilePic = arguments?.getString("avatar_url") ?: ""
            // Marks the user as logged in as soon as the OTP path opens this screen, before any
            // selection.
            persistenceManager.putBoolean2("logged_in", true)
        } else if (arguments?.getString("from_screen")
                .equals("profile")
        ) {
            screenName = arguments?.getString("from_screen") ?: ""
            linkedProfile = arguments?.getParcelable<LinkedProfile>(
                "bundle_linked_profile"
            )
            val profilePic = linkedProfile?.profilePic
            val isFromHeroBannerScreen = arguments?.getBoolean("is_from_hero_banner_screen") ?: false
        } else if (arguments?.getString("from_screen")
                .equals("add_profile")
        ) {
            val firstName = arguments?.getString("firstname")
            val mobile = arguments?.getString("mobile") ?: ""
            val email = arguments?.getString("email")
            val profilePic = arguments?.getString("profilePicFileName")
            val role = arguments?.getString("userType") ?: ""
            screenName = arguments?.getString("from_screen") ?: ""
        }

        binding?.searchHeader?.searchInput?.onFocusChangeListener = FocusChangeListener(this)
        // Restore path for a rebuilt view while this instance keeps its fields. At level 2 it
        // needs at least 3 stacked adapters, and it reattaches adapter 2 with the last title
        // instead of reloading. At level 0 it always reloads, which resets the stacks.
        if (telnoLioLevel > ROOT_LEVEL && telnoLioAdapterList.isNotEmpty() && telnoLioAdapterList.size > telnoLioLevel) {
            binding?.telnoLioList?.layoutManager = LinearLayoutManager(context)
            binding?.header?.text = titleList[titleList.lastIndex]
            binding?.examSearchList?.adapter = examSearchAdapter
            binding?.searchHeader?.searchInput?.addTextChangedListener(SearchTextWatcher(this))
            setGoalAdapter(telnoLioAdapterList[telnoLioLevel], isTopLevelGroup)
            skipStartTracking = true

        } else {
            val goalsExamDataManager = goalsExamDataManager
            val telnoLioListV2 = goalsExamDataManager.getTelnoLioListV2()
            // A null or empty cache falls back to goalsLiveData, observed on the view lifecycle so
            // the observer goes away with the view.
            if (telnoLioListV2 == null || telnoLioListV2.isEmpty()) {
                val telnoLioDataObserver: Observer<Any?> =
                    TelnoLioDataObserver(this, false)
                viewModel?.goalsLiveData?.observe(viewLifecycleOwner, telnoLioDataObserver)
            } else {
                initialiseGoals(telnoLioListV2, false)
            }

        }
    }

    /**
     * Records a screen view and then swaps the list adapter. A non-top-level list is tracked with
     * telnoLioLevel + 1, so level 1 is reported as depth 2.
     */
    fun setGoalAdapter(goalAdapter: NewGoalAdapter?, isTopLevelGroup: Boolean) {
        if (isTopLevelGroup) {
            Utils.trackScreenView("Select_Exam")
        } else {
            Utils.trackScreenView(
                GoalAndExamSegmentUtils.goalScreenName(
                    screenName,
                    telnoLioLevel + 1
                )
            )
        }
        binding?.telnoLioList?.adapter = goalAdapter
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Tracks the screen with goal and exam names looked up from the linked profile's primary exam
     * code; names that are not found become empty strings. The flag is reset on every start, so
     * only the first start after a restore is skipped.
     */
    override fun onStart() {
        super.onStart()
        if (!skipStartTracking) {
            val manager = goalsExamDataManager
            val profile = linkedProfile
            val primaryGoalName =
                manager.getGoalNameByExamCodeV2(
                    if (profile != null) profile.primaryExamCode else null
                )
                    ?: ""
            val examName =
                manager.getExamNameByExamCodeV2(
                    if (profile != null) profile.primaryExamCode else null
                )
                    ?: ""
            Utils.trackScreenView(
                GoalAndExamSegmentUtils.goalScreenName(screenName, telnoLioLevel + 1),
                primaryGoalName,
                examName
            )
        }
        skipStartTracking = false
    }

    /**
     * Back handling has three cases. When search results are visible, it clears the query and
     * shows the list again without changing the level. At level 0 it leaves the screen. Deeper, it
     * pops one level: with stacks [root, A, B] at level 2, B and its title are removed, the header
     * shows A, the level becomes 1, and A's adapter is shown.
     */
    fun handleBackPress() {
        trackBackEvents = true
        val isExamSearchVisible = binding?.examSearchList?.visibility == View.VISIBLE

        if (isExamSearchVisible) {
            binding?.searchHeader?.searchInput?.setText("")
            updateViewVisibility(false)
        } else if (telnoLioLevel == ROOT_LEVEL) {
            // The callback is disabled first, so activity.onBackPressed reaches the next handler
            // instead of calling this one again.
            onBackPressedCallback.isEnabled = false
            GoalAndExamSegmentUtils.trackEventsForGoalLevel(
                "",
                screenName,
                telnoLioLevel,
                "",
                "",
                trackBackEvents
            )
            activity?.onBackPressed()
        } else {
            // When the adapter stack is shorter than level + 1, nothing is popped and the level
            // stays the same.
            if (telnoLioAdapterList.isNotEmpty() && telnoLioAdapterList.size > telnoLioLevel) {
                telnoLioAdapterList.removeAt(telnoLioLevel)
                titleList.removeLast()
                binding?.header?.text =
                    titleList[titleList.lastIndex]
                // isTopLevelGroup describes the level being left. Leaving a top-level list sends
                // the exam back event with the session codes and clears the flag, so the levels
                // below are tracked as goal screens.
                if (isTopLevelGroup) {
                    val session = UserSession
                    GoalAndExamSegmentUtils.trackBackPressEventsForExam(
                        screenName, session.primaryGoalCode, session.examCode
                    )
                    isTopLevelGroup = false
                } else {
                    // Tracked with the level being left, before the decrement.
                    GoalAndExamSegmentUtils.trackEventsForGoalLevel(
                        "",
                        screenName,
                        telnoLioLevel,
                        "",
                        "",
                        trackBackEvents
                    )
                }
                trackBackEvents = false
                // The level is decremented after removeAt, so the index now points at the new top
                // of the stack.
                telnoLioLevel = telnoLioLevel - 1
                setGoalAdapter(telnoLioAdapterList[telnoLioLevel], isTopLevelGroup)
            }
        }
    }

    override fun onVisibilityChanged(connected: Boolean) {
        Toast.makeText(activity, "hfnf", Toast.LENGTH_SHORT)
    }

    /**
     * Created enabled, and initialised with the instance, so it already exists when setupViews
     * registers it.
     */
    private val onBackPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }

    /**
     * With true, only the search results show; with false, the header and the goal list show.
     * handleBackPress reads examSearchList's visibility to decide whether a back press only closes
     * the search.
     */
    fun updateViewVisibility(visible: Boolean) {
        binding?.examSearchList?.visibility = if (visible) View.VISIBLE else View.GONE
        binding?.header?.visibility = if (visible) View.GONE else View.VISIBLE
        binding?.telnoLioList?.visibility = if (visible) View.GONE else View.VISIBLE
    }


}
