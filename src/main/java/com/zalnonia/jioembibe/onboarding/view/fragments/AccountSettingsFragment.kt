/*
 * Shows the account's email and mobile details on a settings screen. setupViews must run first. It
 * builds LearnerProfileViewModel from the injected factory, observes the stored connected profiles
 * and wires five click listeners, each given this fragment. loadAccountDetails then shows the
 * progress bar and observes the profiles fetched for a token. hideProgress, onAccountDetailsFailed
 * and showUserDetail are public and are not called within this class.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.view.View
import android.widget.Toast

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.adapter.ClickHandler
import app.binding.ClickDispatcher
import app.fragment.ChapterSelectionListener
import app.clicks.ClickHandler as LabelClickHandler
import app.databinding8.CardBinding
import app.listeners.AccountSettingsObserver
import app.listeners.AccountSettingsProfileObserver
import androidx.navigation.fragment.NavHostFragment as NavigationUtils
import app.elrazo.ClickDispatcher as DetailClickDispatcher
import app.observers2.DispatchingClickListener
import app.viewmodel3.LearnerProfileViewModel

import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.UserDetail

import javax.inject.Inject

class AccountSettingsFragment : BaseViewModelFragment<CardBinding, LearnerProfileViewModel>(), ChapterSelectionListener {

    /**
     * Read in setupViews, so as a lateinit it must be injected before then, or the read throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var provider : ViewModelProvider.Factory

    companion object {
        const val NO_VALUE = 0
    }

    override fun getScreenName(): String = "Edit Profile - Account Setting"

    override fun getLayoutId(): Int = R.layout.fragment_acccount_settings

    fun loadAccountDetails() {
        // Shown before the viewModel check, so if setupViews has not yet set viewModel, no request
        // is made and the bar stays visible.
        binding?.progressBar?.visibility = View.VISIBLE
        viewModel?.let { model ->
            val activeUserId = model.persistenceManager.getMasterZalnoniaToken()
            // the account's token, falling back to the profile's when none is stored
            val userId = if (activeUserId.isEmpty()) model.persistenceManager.getZalnoniaToken() else activeUserId
            model.whoLearningUseCase.getConnectedProfiles(userId)
                .observe(viewLifecycleOwner, AccountSettingsObserver(this))
        }
    }

    fun hideProgress() {
        binding?.progressBar?.visibility = View.GONE
    }

    fun onAccountDetailsFailed() {
        Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show()
        // navigateUp returns false when there is no destination to go up to, and the activity's
        // back dispatcher handles the back press instead.
        if (!NavigationUtils.findNavController(this).navigateUp()) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun showUserDetail(detail: UserDetail) {
        binding?.let {
            // A null verified flag counts as false, so email_verified = null hides groupPrimary
            // while the email text below is still set.
            it.groupPrimary.visibility = if (detail.email_verified ?: false) View.VISIBLE else View.GONE
            it.groupSecondary.visibility = if (detail.mobile_verified ?: false) View.VISIBLE else View.GONE
            it.detailOne.setText(detail.email)
            it.detailTwo.setText(detail.mobile)
            // The card is made visible only here, once a UserDetail has arrived.
            it.cardRoot.visibility = View.VISIBLE
        }
    }

    override fun setupViews(): Unit {

        // Scoped to this fragment and created through the injected factory; it must come before
        // the observer below, which reads viewModel.
        viewModel = ViewModelProviders.of(this, provider)
            .get(LearnerProfileViewModel::class.java)

        // Observed with viewLifecycleOwner, so a recreated view does not add a second observer.
        viewModel?.whoLearningUseCase?.getConnectedProfilesFromDb()
            ?.observe(viewLifecycleOwner, AccountSettingsProfileObserver(this))

        binding?.iconImage?.setOnClickListener(ClickDispatcher(this))
        binding?.labelOne?.setOnClickListener(ClickHandler(this))
        binding?.labelTwo?.setOnClickListener(LabelClickHandler(this))
        binding?.labelThree?.setOnClickListener(DispatchingClickListener(this))
        binding?.detailThree?.setOnClickListener(DetailClickDispatcher(this))

    }

    override fun onVisibilityChanged(visible: Boolean) {
        //Not Implemented
    }

}
