/*
 * Lets the user pick an avatar from a two-column grid and records the choice in the
 * activity-scoped SignUpFormViewModel. setupViews wires the binding, adapter and a selection
 * callback. The callback stores the URL chosen from AvatarHelper.avatarUrls in avatarIdLiveData,
 * sends an analytics event picked by fromScreen ("profile", "add_profile" or anything else), then
 * navigates up. In the "profile" flow it also sets the linked profile's picture and hands that
 * profile to the view model with pendingSubmit set. fromScreen and linkedProfile come from the
 * arguments, which are read after the callback is assigned but before any tap can run it.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import app.listadapters.AvatarAdapter
import app.listeners.AvatarAdapterObserver
import app.adapter.ClickHandler
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.SignSignUpSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding8.ListBaseBinding
import androidx.navigation.fragment.NavHostFragment
import app.fragment.ChapterSelectionListener
import app.notifications.UserSession
import app.viewmodel3.SignUpFormViewModel
import javax.inject.Inject

class SelectAvatarFragment :
    BaseViewModelFragment<ListBaseBinding, SignUpFormViewModel>(), ChapterSelectionListener {
    /**
     * Comes from "bundle_linked_profile"; when it is null, every exam-code lookup below receives
     * null.
     */
    private var linkedProfile: LinkedProfile? = null
    /**
     * Stays empty when there is no "from_screen" argument, which selects the sign-up branches
     * below.
     */
    private var fromScreen: String = ""
    lateinit var adapterAvatar: AvatarAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    override fun onVisibilityChanged(isFound: Boolean) {}
    override fun setupViews() {
        // The activity scope means the screen reached by navigateUp can read the same
        // SignUpFormViewModel instance.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[SignUpFormViewModel::class.java]
        binding?.setLifecycleOwner(this)
        binding?.setData(viewModel)
        binding?.appBar?.label?.text = getString(R.string.title_choose_your_avatar)

        adapterAvatar = AvatarAdapter(context)
        // The observer follows this fragment's view lifecycle, so it ends with the view.
        viewModel?.goalLiveData?.observe(viewLifecycleOwner, AvatarAdapterObserver(this))
        binding?.recyclerView?.layoutManager = GridLayoutManager(context, 2)
        binding?.recyclerView?.adapter = adapterAvatar

        // it is an index into AvatarHelper.avatarUrls and must lie within its range, or the
        // lookups below throw.
        adapterAvatar.onAvatarSelected = {
            viewModel?.avatarIdLiveData?.setValue(AvatarHelper.avatarUrls[it])
            viewModel?.avatarIdLiveData?.let { avatarLiveData -> viewModel?.applySelectedAvatar(avatarLiveData) }
            val gradeValue =
                goalsExamDataManager.getGradeByExamCodeV2(linkedProfile?.primaryExamCode)
                    ?: ""
            if (fromScreen == "profile") {
                // In the profile flow, a missing goal, exam or user id is sent as an empty string
                // rather than null.
                val goal: String =
                    goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile?.primaryExamCode)
                        ?: ""
                val exam: String =
                    goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile?.primaryExamCode)
                        ?: ""
                val userId: String = linkedProfile?.userId ?: ""
                EditProfileEventsUtils.sendPEChooseAvatar(
                    gradeValue,
                    userId,
                    true,
                    goal,
                    exam,
                    linkedProfile?.primaryGoalCode
                )
            } else if (fromScreen == "add_profile") {
                // The grade here comes from UserSession.examCode, not from linkedProfile.
                val grade: String =
                    goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode)
                        ?: ""
                EditProfileEventsUtils.sendPAChooseAvatar(grade)
            } else {
                // Any other fromScreen value, including the empty default, is tracked as sign-up.
                SignSignUpSegmentUtils.trackSignUpMobileChooseAvatar(gradeValue)
            }
            if ("profile" == fromScreen) {
                val from = "select_avatar"
                val bundle = Bundle()
                bundle.putString("from_screen", from)
                // This changes the same LinkedProfile instance that setLinkedProfile receives a
                // few lines below.
                linkedProfile?.profilePic = AvatarHelper.avatarUrls[it]
                val fromSource = from
                val profile = linkedProfile
                // pendingSubmit is set before setLinkedProfile is called with the source
                // "select_avatar".
                viewModel?.pendingSubmit = true
                // The chosen URL is also kept in AvatarHelper.lastAvatarUrl, outside the view
                // model.
                AvatarHelper.lastAvatarUrl = AvatarHelper.avatarUrls[it]
                viewModel?.setLinkedProfile(profile, fromSource)
                NavHostFragment.findNavController(this)
                    .navigateUp()
            } else {
                // If not editing profile, go back to previous fragment
                NavHostFragment.findNavController(this)
                    .navigateUp()
            }
        }

        // The callback above reads fromScreen and linkedProfile only on a tap, so setting them
        // here still comes in time.
        arguments?.let {
            fromScreen = it.getString("from_screen") ?: ""
            linkedProfile = it.getParcelable("bundle_linked_profile")
        }

        binding?.appBar?.icon?.setOnClickListener(ClickHandler(this));

        // In the profile flow a screen view is tracked only when both goal and exam resolve; if
        // either is null, nothing is tracked.
        val goal: String? =
            goalsExamDataManager.getGoalNameByExamCodeV2(linkedProfile?.primaryExamCode)
        val exam: String? =
            goalsExamDataManager.getExamNameByExamCodeV2(linkedProfile?.primaryExamCode)
        if (fromScreen == "profile") {
            if (goal != null && exam != null) {
                Utils.trackScreenView(
                    "Edit Profile - Avatar Selection", goal, exam, linkedProfile?.userId ?: "",
                    goalsExamDataManager.getGradeByExamCodeV2(linkedProfile?.primaryExamCode) ?: ""
                )
            }
        } else if (fromScreen == "add_profile") {
            Utils.trackScreenView("Add Profile - Avatar Selection")
        } else Utils.trackScreenView("SignUp - Avatar Selection")
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Returns the edit-profile name whatever fromScreen holds, unlike the names passed to
     * trackScreenView above.
     */
    override fun getScreenName(): String {
        return "Edit Profile - Avatar Selection"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_avatar
    }

}
