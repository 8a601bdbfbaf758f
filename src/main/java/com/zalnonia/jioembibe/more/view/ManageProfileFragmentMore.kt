/*
 * Sets up a two-column grid for linked profiles and opens a profile's detail screen when one is
 * picked. setupViews binds the activity-scoped ProfileViewModel to the layout. It then observes
 * loadConnectedProfile through a ResultObserver that receives this fragment. A selection arrives
 * through onProfileSelected, which puts the profile in a bundle and follows a navigation action.
 */
package com.zalnonia.jioembibe.more.view

import android.os.Bundle
import adapters2.ProfileSelectAdapter2
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import app.databinding8.StudentSelectBaseBinding
import app.util2.setSafeOnClickListener
import achieve.callbacks.ResultObserver
import app.fragment.ChapterSelectionListener
import javax.inject.Inject

class ManageProfileFragmentMore : BaseViewModelFragment<StudentSelectBaseBinding, ProfileViewModel>(),
    ChapterSelectionListener, ProfileSelectAdapter2.ProfileSelectCallback,
    ProfileSelectAdapter2.AddProfileCallback {


    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun getLayoutId(): Int = R.layout.fragment_manage_profile

    override fun setupViews() {
        // The view model is scoped to the activity, so other fragments of the same activity share
        // this ProfileViewModel. viewModelFactory must already be injected when this runs.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(ProfileViewModel::class.java)
        // Lets LiveData bound in the layout update with this fragment's lifecycle.
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.appBar?.label?.text=getString(R.string.manage_profile_title)
        binding?.appBar?.icon?.setSafeOnClickListener(OnClickDispatcher(this))
        binding?.studentList?.layoutManager = GridLayoutManager(context, DEFAULT_ROW)
        // Observing with viewLifecycleOwner detaches the observer when the view is destroyed, so a
        // recreated view does not stack observers.
        viewModel?.loadConnectedProfile()?.observe(viewLifecycleOwner, ResultObserver(this))
    }

    override fun getScreenName() = "Manage Profiles"


    override fun onProfileSelected(linkedProfile: LinkedProfile) {
        val bundle = Bundle().apply { putParcelable("bundle_linked_profile", linkedProfile) }
        // The profile's detail screen, as the onboarding twin (ManageProfileFragment) opens it.
        with(NavHostFragment.findNavController(this)) {
            // navigate throws when the current destination lacks the action, for example on a
            // second tap after navigation has already happened. This check turns such taps into
            // no-ops.
            if (currentDestination?.getAction(R.id.action_nav_manageprofile_to_profiledetail2) != null)
                navigate(R.id.action_nav_manageprofile_to_profiledetail2, bundle)
        }
    }

    companion object {
        private const val DEFAULT_ROW = 2
    }
    override fun onVisibilityChanged(isLoading: Boolean) {

    }
}
