/*
 * Shows a linked profile's details for editing. setupViews gets the activity-scoped
 * ProfileViewModel through the injected factory, binds it and sets the app-bar title. It then
 * wires the back icon, subtitle and edit icon to click dispatchers, and watches avatar choices
 * from the activity-scoped SignUpFormViewModel. When arguments are present, it reads the parcelled
 * profile and observes the connected-profile load.
 */
package com.zalnonia.jioembibe.more.view

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import achieve.callbacks.ResultObserver
import app.fragment.ChapterSelectionListener
import app.clicks.ClickHandler
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import app.elrazo.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.observers2.DispatchingClickListener
import app.cardholder.DispatchingObserver
import app.databinding8.ProfileBindingBase
import app.viewmodel3.SignUpFormViewModel
import javax.inject.Inject

class ProfileDetailFragmentMore :
    BaseViewModelFragment<ProfileBindingBase, ProfileViewModel>(),
    ChapterSelectionListener {
    var linkedProfile: LinkedProfile? = null
    lateinit var addProfileViewModel: SignUpFormViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    override val layoutId: Int
        get() {
            return R.layout.fragment_profile_detail_new_v2
        }

    override fun getScreenName() = "Edit Profile"

    /**
     * Set from the first entry of AvatarHelper.avatarUrls when the fragment is constructed.
     */
    var fallbackText = AvatarHelper.avatarUrls[0]

    override fun setupViews() {
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProfileViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        binding?.appBar?.label?.text = getString(R.string.profile_title)

        binding?.appBar?.icon?.setSafeOnClickListener(ClickHandler(this))

        // Built with the default factory but scoped to the activity, so an avatar picked on
        // another screen of the same activity reaches this observer.
        addProfileViewModel = ViewModelProvider(requireActivity()).get(SignUpFormViewModel::class.java)
        addProfileViewModel.avatarIdLiveData.observe(viewLifecycleOwner, DispatchingObserver(this))

        // Without arguments, linkedProfile stays null and no profile load is started or observed.
        if (arguments != null) {
            linkedProfile = arguments?.getParcelable("bundle_linked_profile")
            viewModel?.loadConnectedProfile()?.observe(viewLifecycleOwner, ResultObserver(this))
        }
        binding?.subtitleView?.setSafeOnClickListener(DispatchingClickListener(this))

        binding?.editIconView?.setSafeOnClickListener(ClickDispatcher(this))
    }


    override fun onVisibilityChanged(visible: Boolean) {
    }

}
