/*
 * Shows the "more" screen: a list of option rows and the user's connected profiles, and handles
 * taps on both. setupViews must run first, because it builds the activity-scoped
 * PersistenceViewModel, the options adapter and the observer on the connected-profile LiveData.
 * Option taps are matched by their localized titles and lead to navigation, sign-out or a toast.
 * Choosing a profile copies its fields into persisted preferences and the shared UserSession,
 * resolving goal and exam names through goalsExamDataManager. toLinkedProfile and
 * addNewLinkedProfiles turn profile data from the server into LinkedProfile objects.
 */
package com.zalnonia.jioembibe.more.view

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import adapters2.MoreOptionsAdapter
import adapters2.ProfileSelectAdapter
import app.listeners.LinkedProfileMapper
import app.fragment.ChapterSelectionListener
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.DataRepo
import com.zalnonia.jioembibe.common.domain.telnoLioV2.CountryGoalResponseV2
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.application.App
import com.newrelic.agent.android.instrumentation.Instrumented
import app.webbridge.DialogActionListener
import app.home.ui.FragmentObserver
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope
import more.MoreModel
import app.databinding2.LinkedProfileBindingBase
import app.application.PersistenceViewModel
import androidx.navigation.fragment.NavHostFragment
import profile.CloseVideoBackCallback
import profile.ProfileMapper
import app.notifications.UserSession
import javax.inject.Inject

/**
 * Implements the adapter, back-press, dialog and chapter listener interfaces so that the adapters,
 * CloseVideoBackCallback and FragmentObserver can all call back into this one instance.
 */
@Instrumented
class MoreFragment :
    BaseViewModelFragment<LinkedProfileBindingBase, PersistenceViewModel>(),
    ChapterSelectionListener, ProfileSelectAdapter.ProfileSelectListener,
    ProfileSelectAdapter.AddProfileListener,
    MoreOptionsAdapter.Callback, DialogActionListener {

    /**
     * Injected before setupViews runs; setupViews reads it to get the activity-scoped
     * PersistenceViewModel, and reading the lateinit field unset would throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /**
     * Only "close_video" has an effect, finishing the host activity; "cancel" and any other type
     * do nothing, and inputValue is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        if (type == "cancel") {
            // nothing to do on cancel
        } else if (type == "close_video") {
            activity?.finish()
        }
    }

    override val layoutId: Int
        get() = R.layout.fragment_more
    /**
     * Starts empty; onProfileSelected only reads its first element.
     */
    val countryGoalResponses = ArrayList<CountryGoalResponseV2>()
    override fun setupViews() {
        // Registered with this fragment as lifecycle owner, so the dispatcher drops the callback
        // when the fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, CloseVideoBackCallback(
            this,
            this
        )
        )
        // Scoped to the activity, so other fragments that ask for the same class in this activity
        // get the same instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(PersistenceViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        var adapter: MoreOptionsAdapter? = null

        // The adapter is built only when a context is attached; otherwise rvMore gets a null
        // adapter and the safe call skips the callback assignment.
        context?.let { c ->
            val isPremium = persistenceManager.getString2("SUBSCRIPTION_TYPE") == "PAID"
            adapter =
                MoreOptionsAdapter(Utils.getMoreOptions(c, isPremium, false) as MutableList<MoreModel>)
        }
        binding?.rvMore?.adapter = adapter
        adapter?.callback = this

        viewModel?.let {
            // The master token wins whenever it is non-empty; for example, a master token of ""
            // makes the request use getZalnoniaToken() instead.
            val connectedProfileLiveData =
                if (it.persistenceManager.getMasterZalnoniaToken().isNotEmpty()) {
                    it.repository.getConnectedProfiles(it.persistenceManager.getMasterZalnoniaToken())
                } else {
                    it.repository.getConnectedProfiles(it.persistenceManager.getZalnoniaToken())
                }

            // Observed with the view's lifecycle, so updates stop when the view is destroyed even
            // if the fragment itself lives on.
            connectedProfileLiveData.observe(viewLifecycleOwner, FragmentObserver(this))
        }

        persistenceManager.getString2("country_exam_data")
    }

    override fun onOptionSelected(selectedMoreItem: String, position: Int) {
        // Titles are compared with string resources, so the labels produced by
        // Utils.getMoreOptions must equal these resources exactly, or the tap falls through to the
        // toast.
        when (selectedMoreItem) {
            getString(R.string.manage_profile_title) -> {
                val controller = NavHostFragment.findNavController(this)
                // Navigates only when the current destination declares the action, because
                // NavController.navigate throws IllegalArgumentException for an action it cannot
                // find, as after a double tap.
                controller.currentDestination?.let {
                    if (it.getAction(R.id.action_nav_more_to_manage_profile) != null) {
                        controller.navigate(
                            R.id.action_nav_more_to_manage_profile, null,
                            null
                        )
                    }
                }
            }
            getString(R.string.sign_out_title) -> {
                // Runs in lifecycleScope, so it is cancelled if the fragment is destroyed.
                // Preferences are cleared first while the device id is kept, and the store is
                // closed before its files are deleted.
                this.lifecycleScope.launch {
                    persistenceManager.clearPreservingDeviceId()
                    App.boxStore?.close()
                    App.boxStore?.deleteAllFiles()
                    DataRepo().clearBox()
                }
            }
            getString(R.string.terms_condition_title) -> {
                val controller = NavHostFragment.findNavController(this)
                controller.currentDestination?.let {
                    if (it.getAction(R.id.action_LoginFragment_to_TermsAndConditions) != null) {
                        controller.navigate(
                            R.id.action_LoginFragment_to_TermsAndConditions, null,
                            null
                        )
                    }
                }
            }
            else -> {
                // Reached by every title not matched above.
                Toast.makeText(
                    context,
                    getString(R.string.feature_under_development),
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }

    /**
     * Every write uses a new PersistenceManager built from requireContext(), so this must only run
     * while the fragment is attached.
     */
    override fun onProfileSelected(linkedProfile: LinkedProfile) {
        PersistenceManager(requireContext()).putString2("user_id", linkedProfile.userId.toString())
        val zalnoniaToken = linkedProfile.zalnoniaToken
        if (zalnoniaToken != null) {
            PersistenceManager(requireContext()).putString2("KEY_ZALNONIA_TOKEN", zalnoniaToken)
        }
        // UserSession is a single shared object, so every field set below is visible app-wide
        // until it is next overwritten.
        val userSession = UserSession
                userSession.userType = linkedProfile.userType.toString()
        // A null email or mobile is stored as "" rather than null.
        userSession.email = linkedProfile.email?.toString() ?: ""
        userSession.goal = linkedProfile.primaryGoalCode.toString()
        userSession.mobile = linkedProfile.mobile?.toString() ?: ""
        val zalnoniaToken2 = linkedProfile.zalnoniaToken
        if (zalnoniaToken2 != null) {
            PersistenceManager(requireContext()).putString2(
                "KEY_ZALNONIA_TOKEN",
                zalnoniaToken2
            )
        }
        // The indices of the first goal response are looked up but not used.
        countryGoalResponses.getOrNull(0)?.data?.indices

        // The exam from the goal and exam codes is persisted only when the lookup finds one;
        // otherwise the earlier "primary_exam" value stays.
        val examCode =
            goalsExamDataManager.getExamByGoalCodeExamCode(
                linkedProfile.primaryGoalCode,
                linkedProfile.primaryExamCode
            )
        if (examCode != null) {
            PersistenceManager(requireContext()).putString2(
                "primary_exam",
                examCode
            )
        }
        // Always written; a null goal code becomes "".
        PersistenceManager(requireContext()).putString2(
            "pref_primary_goal_code",
            linkedProfile.primaryGoalCode?: ""
        )
        val primaryGoal = goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile.primaryExamCode)
        if (primaryGoal != null) {
            PersistenceManager(requireContext()).putString2("primary_goal", primaryGoal)
        }
        // Derived from both the primary and the secondary goal code, not from the exam code.
        userSession.primaryExam =
            goalsExamDataManager.getType(linkedProfile.primaryGoalCode, linkedProfile.secondaryGoalCode).toString()
        userSession.board = ""
        userSession.userId = linkedProfile.userId
        userSession.examCode = linkedProfile.primaryExamCode.toString()
        // Replaces the raw goal code that was assigned to goal earlier with the name looked up for
        // that code.
        userSession.goal =
            goalsExamDataManager.getGoalNameByGoalCode(linkedProfile.primaryGoalCode).toString()
        userSession.exam = goalsExamDataManager.getExamByGoalCodeExamCode(
            linkedProfile.primaryGoalCode,
            linkedProfile.primaryExamCode
        ).toString()
        userSession.examName = goalsExamDataManager.getExamByGoalCodeExamCode(
            linkedProfile.primaryGoalCode,
            linkedProfile.primaryExamCode
        ).toString()
        userSession.examSlugName = goalsExamDataManager.getExamSlugByGoalCodeExamCode(
            linkedProfile.primaryGoalCode,
            linkedProfile.primaryExamCode
        ).toString()
        userSession.examDisplayName = goalsExamDataManager.getExamByGoalCodeExamDisplayName(
            linkedProfile.primaryGoalCode,
            linkedProfile.primaryExamCode
        ).toString()
        // A null first name leaves both the stored "first_name" and userSession.firstName as they
        // were.
        val firstName = linkedProfile.firstName
        if (firstName != null) {
            PersistenceManager(requireContext()).putString2("first_name", firstName)
            userSession.firstName = firstName
        }
        val profilePic = linkedProfile.profilePic
        userSession.preference = profilePic ?: ""
        userSession.primaryGoalCode = linkedProfile.primaryGoalCode?:""
        // When a grade is found, the same value is persisted as "exam_grade" and used as
        // homeWorkDisplayName; a null result changes neither.
        goalsExamDataManager.getExamGradeByGoalCodeExamCode(
            linkedProfile.primaryGoalCode,
            linkedProfile.primaryExamCode
        )?.let {
            PersistenceManager(requireContext()).putString2("exam_grade", it)
            userSession.homeWorkDisplayName = it
        }
    }

    /**
     * The click is tracked before navigating, and "from_screen" tells the add-profile screen that
     * it was opened from "more".
     */
    override fun onAddProfile() {
        val bundleAddProfile = Bundle()
        SegmentUtils.trackMoreAddManageProfileClick()
        bundleAddProfile.putString("from_screen", "more")
        navigateToScreen("add_profile", bundleAddProfile)
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    /**
     * Logs a screen view on every resume, not just the first, under the name "Home more" from
     * getScreenName.
     */
    override fun onResume() {
        super.onResume()
        Utils.logScreenView(getScreenName(), "")
    }

    /**
     * Null profileDetails leaves the name, exam, goal and picture fields null; userId is always
     * set from the id's string form.
     */
    fun toLinkedProfile(connectedProfileData: ConnectedProfileData): LinkedProfile {
        val linkedProfile = LinkedProfile()
        val profileDetails = connectedProfileData.profileDetails

        linkedProfile.firstName = profileDetails?.first_name
        linkedProfile.zalnoniaToken = connectedProfileData.zalnoniaToken

        // The secondary exam is copied into the secondary exams, and only when non-empty.
        if (!profileDetails?.secondary_exam.isNullOrEmpty()) {
            linkedProfile.secondaryExams = profileDetails?.secondary_exam
        }

        linkedProfile.lastName = profileDetails?.last_name
        linkedProfile.primaryExamCode = profileDetails?.primary_exam
        linkedProfile.primaryGoalCode = profileDetails?.primary_goal
        linkedProfile.profilePic = profileDetails?.profile_pic
        linkedProfile.userId = connectedProfileData.id.toString()
        return linkedProfile
    }

    /**
     * Appends to the caller's list in input order, and a null list adds nothing. The
     * secondary-exam check uses the object returned by applyFirstName, while the value copied
     * comes from profileDetails.
     */
    fun addNewLinkedProfiles(
        selectedLinkedProfiles: ArrayList<LinkedProfile>,
        newLinkedProfiles: List<NewLinkedProfile>?
    ) {
        if (newLinkedProfiles != null) {
            for (newLinkedProfile in newLinkedProfiles) {
                val linkedProfile = LinkedProfile()
                val profileDetails = newLinkedProfile.profileDetails
                val details = LinkedProfileMapper.applyFirstName(
                    linkedProfile,
                    profileDetails?.first_name,
                    newLinkedProfile
                )
                if (!details?.secondary_exam.isNullOrEmpty()) {
                    linkedProfile.secondaryExams = profileDetails?.secondary_exam
                }
                linkedProfile.lastName = profileDetails?.last_name
                linkedProfile.primaryExamCode = profileDetails?.primary_exam
                linkedProfile.primaryGoalCode = profileDetails?.primary_goal
                val updatedDetails = ProfileMapper.updateProfile(
                    linkedProfile,
                    profileDetails?.profile_pic,
                    newLinkedProfile
                )

                // Falls back to false when updateProfile returns null or has no meta or onboarded
                // value.
                val onboarded = updatedDetails?.meta?.onboarded ?: false
                linkedProfile.isOnBoarded = onboarded
                selectedLinkedProfiles.add(linkedProfile)

            }
        }
    }

    override fun getScreenName() = "Home more"
}
