/*
 * Lists the user's connected profiles in a grid, lets the user switch the active profile or open
 * one for editing, and then navigates away. setupViews gets the activity-scoped view models, binds
 * the layout and observes loadConnectedProfile through ConnectedProfilesObserver. The two public
 * mapping helpers turn ConnectedProfileData and NewLinkedProfile items into LinkedProfile values,
 * and setupProfileAdapter renders such a list. Picking a profile in the adapter switches the
 * session to it and navigates to "home". The edit path in onProfileSelected opens the profile
 * detail screen instead.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import adapters2.ProfileSelectAdapter2
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.elrazo.ClickDispatcher
import com.zalnonia.core.persitance.PersistenceManager
import com.zalnonia.core.utils.LocaleContextWrapper
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.ConnectedProfileData
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.NewLinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.SegmentIO
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.util2.FeatureFlags2
import app.databinding8.StudentSelectBaseBinding
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import logging.Logger
import androidx.navigation.fragment.NavHostFragment
import app.listeners.ConnectedProfilesObserver
import app.listeners.ManageProfileObserver
import app.listeners.ManageProfileRewardObserver
import app.listeners.SessionIdObserver
import profile.ProfileMapper
import app.notifications.UserSession
import java.util.Locale
import javax.inject.Inject

@Instrumented
class ManageProfileFragment :
    BaseViewModelFragment<StudentSelectBaseBinding, ProfileViewModel>(),
    ChapterSelectionListener,
    ProfileSelectAdapter2.ProfileSelectCallback,
    ProfileSelectAdapter2.AddProfileCallback {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /**
     * Both lateinit view models are assigned only in setupViews, so the adapter lambda reaches
     * them only after setupViews has run; reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var whoLearningViewmodel: WhoLearningViewmodel
    lateinit var goalsExamViewmodel: GoalsExamViewmodel

    override fun getScreenName(): String = "Manage Profiles"

    override fun getLayoutId(): Int = R.layout.fragment_manage_profile

    override fun setupViews() {
        Utils.helper.trackScreen("Manage Profiles")
        // Scoping to requireActivity() makes these view models shared with other fragments of the
        // same activity, so state such as goalsExamViewmodel.linkedProfile outlives this
        // fragment's navigation.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProfileViewModel::class.java)

        whoLearningViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(WhoLearningViewmodel::class.java)
        goalsExamViewmodel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(GoalsExamViewmodel::class.java)
        binding?.let {
            it.lifecycleOwner = this
            it.setViewModel(viewModel)
        }
        binding?.appBar?.label?.let {
            it.text = context?.getString(R.string.manage_profile_title)
        }
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // reloaded view does not stack duplicate observers.
        viewModel?.loadConnectedProfile()
            ?.observe(viewLifecycleOwner, ConnectedProfilesObserver(this))

        binding?.appBar?.icon?.setSafeOnClickListener(ClickDispatcher(this))
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onVisibilityChanged(state: Boolean) {
    }

    /**
     * Builds a LinkedProfile from a ConnectedProfileData. The secondary exam is copied only when
     * it is neither null nor empty; otherwise the profile keeps its default.
     */
    fun mapConnectedProfile(data: ConnectedProfileData): LinkedProfile =
        LinkedProfile().apply {
            this.firstName = data.profileDetails?.first_name
            this.zalnoniaToken = data.zalnoniaToken
            if (data.profileDetails?.secondary_exam != null) {
                if (data.profileDetails?.secondary_exam != "") {
                    this.secondaryExams = data.profileDetails?.secondary_exam
                }
            }
            this.lastName = data.profileDetails?.last_name
            this.primaryExamCode = data.profileDetails?.primary_exam
            this.primaryGoalCode = data.profileDetails?.primary_goal
            this.profilePic = data.profileDetails?.profile_pic
            // userId is always stored as the string form of id, unlike the other fields, which are
            // copied as they are and may be null.
            this.userId = data.id.toString()
        }

    /**
     * Appends one LinkedProfile per item in input order, and adds nothing when linkedProfiles is
     * null. Unlike mapConnectedProfile, missing text fields become "" rather than null, while
     * unlockAchieveExamCodes may still stay null.
     */
    fun appendLinkedProfiles(tempList: ArrayList<LinkedProfile>, linkedProfiles: List<NewLinkedProfile>?) {

        linkedProfiles?.forEach { item ->
            val profile = LinkedProfile()
            profile.firstName =
                item.profileDetails?.first_name ?: ""
            profile.zalnoniaToken = item.zalnonia_token ?: ""
            profile.secondaryExams =
                item.profileDetails?.secondary_exam ?: ""
            profile.lastName =
                item.profileDetails?.last_name ?: ""
            profile.primaryExamCode =
                item.profileDetails?.primary_exam ?: ""
            profile.primaryGoalCode =
                item.profileDetails?.primary_goal ?: ""
            val profilePic = item.profileDetails?.profile_pic ?: ""
            // Only the meta of the value returned here is read; the object added to tempList is
            // still the locally built profile.
            val updatedProfile = ProfileMapper.updateProfile(profile, profilePic, item)
            val meta = updatedProfile?.meta
            // A null result or a missing onboarded flag counts as not onboarded.
            profile.isOnBoarded = meta?.onboarded ?: false
            profile.unlockAchieveExamCodes =
                item.profileDetails?.meta?.unlockAchieveExamCodes
            tempList.add(profile)
        }
    }

    fun setupProfileAdapter(tempList: ArrayList<LinkedProfile>) {
        // set span count 2 or 3 if user has multiple profiles depending on mobile or tablet layout
        val spanCount = if (tempList.size != 1) {
            if (FeatureFlags2.isTabletLayout) {
                2
            } else {
                3
            }
        } else {
            1
        }
        binding?.studentList?.layoutManager =
            GridLayoutManager(context, spanCount)

        // The lambda runs when a profile is picked. The profile becomes the current one in the
        // view models, token store, analytics and locale before "home" is opened, and the steps
        // run in the order written.
        val adapter =
            ProfileSelectAdapter2(tempList) {
                // This observer and the session-id one use the fragment itself as owner, not
                // viewLifecycleOwner, so they live until the fragment is destroyed.
                whoLearningViewmodel.fetchConnectedProfile()
                    .observe(
                        this,
                        ManageProfileObserver(
                            this,
                            it
                        )
                    )
                // The stored token is overwritten only when the selected profile has one;
                // otherwise the previous token stays.
                it.zalnoniaToken?.let { token ->
                    PersistenceManager(context).putString2(
                        "KEY_ZALNONIA_TOKEN",
                        token
                    )
                }
                goalsExamViewmodel.linkedProfile = it
                whoLearningViewmodel.setCurrentUserData(it)
                val persistenceManager = PersistenceManager(context)
                // Blanks the saved reward total for the newly selected profile before
                // fetchProfileDetails is observed.
                persistenceManager.putString2(
                    "key_zalnonia_reward_total_points",
                    ""
                )
                whoLearningViewmodel.fetchProfileDetails().observe(
                    viewLifecycleOwner, ManageProfileRewardObserver(this)
                )

                whoLearningViewmodel.fetchSessionId()
                    .observe(this, SessionIdObserver.instance)

                SegmentUtils.setUserIdToSegment(
                    UserSession.getUserId()
                )

                // The whole selected LinkedProfile is saved as JSON under "current_child",
                // serialized through the GsonInstrumentation wrapper.
                persistenceManager.putString(
                    "current_child",
                    GsonInstrumentation.toJson(Gson(), it)
                )

                SegmentIO.getInstance().setUserIdAccountId()

                // A missing grade for the primary exam code is sent as an empty string.
                EditProfileEventsUtils.sendMPSelectProfile(
                    goalsExamDataManager.getGradeByExamCodeV2(it.primaryExamCode)
                        ?: "",
                    it.userId
                )

                // Saved before applyConfiguration, which builds its Locale from
                // LocaleHelper.currentLocale.
                LocaleHelper.saveLocale(it.locale)
                val bundle = bundleOf()
                // The display name comes from the exam code held in UserSession, not from the
                // picked profile's primaryExamCode.
                val examDisplayName = goalsExamDataManager.getExamDisplayNameByExamCodeV2(
                    UserSession.getExamCode()
                )
                    .toString()
                UserSession.setExamDisplayName(examDisplayName)
                persistenceManager.putString(
                    "exam_display_name_new",
                    examDisplayName
                )
                applyConfiguration(
                    LocaleContextWrapper.createConfiguration(
                        Locale(
                            LocaleHelper.currentLocale
                        )
                    )
                )
                // Home receives an empty bundle, so it must read the selection from the stored
                // values and view models.
                navigateToScreen(
                    "home",
                    bundle
                )
            }
        // The fragment handles the adapter's edit and add callbacks, while the constructor lambda
        // handles switching profiles.
        adapter.callback = this
        adapter.callbackAdd = this
        binding?.studentList?.adapter = adapter
    }

    /**
     * Sends the edit-profile analytics event, with each missing grade, id, goal or exam name sent
     * as "", then opens profile detail with the profile and a "manage_profile" origin.
     */
    override fun onProfileSelected(profile: LinkedProfile) {
        EditProfileEventsUtils.sendMPEditProfileClick(
            goalsExamDataManager.getGradeByExamCodeV2(profile.primaryExamCode)
                ?: "",
            profile.userId ?: "",
            goalsExamDataManager.getGoalNameByExamCodeV2(profile.primaryExamCode)
                ?: "",
            goalsExamDataManager.getExamNameByExamCodeV2(profile.primaryExamCode)
                ?: "", profile.primaryGoalCode
        )

        val bundle = bundleOf(
            "bundle_linked_profile" to profile,
            "from_screen" to "manage_profile"
        )

        try {
            with(NavHostFragment.findNavController(this)) {
                // Navigates only when the current destination defines this action. If navigation
                // has already left this screen, for example after a repeated tap, the call is
                // skipped instead of throwing.
                if (currentDestination?.getAction(
                        R.id.action_nav_manageprofile_to_profiledetail2
                    ) != null
                ) {
                    navigate(R.id.action_nav_manageprofile_to_profiledetail2, bundle)
                }
            }
        } catch (e: Exception) {
            // Any failure in finding the NavController or navigating is logged, and the user stays
            // on this screen.
            Logger.error("message ${e.message}")
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
