/*
 * Runs the screen for inviting a parent: it hides the bottom bar, records "Invite Parent" as the
 * session's screen type, binds the activity-scoped MyHomeViewModel and wires the invite button and
 * the app-bar icon. showEmbiumCoinsUpdate waits five seconds, then, only if the fragment is still
 * visible, resets the success views, leaves the screen and sends a local broadcast saying the coin
 * count changed. Most listener overrides have empty bodies.
 */
package com.zalnonia.jioembibe.home.view

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import app.clicks.ClickHandler
import app.databinding4.InviteBaseBinding
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import com.zalnonia.jioembibe.common.domain.cache.DataRepo as SchemaHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import androidx.navigation.fragment.NavHostFragment
import kotlinx.coroutines.delay
import requests.InviteParentRequest
import javax.inject.Inject

class InviteParentFragment :
    BaseViewModelFragment<InviteBaseBinding, MyHomeViewModel>(),
    ChapterSelectionListener, NavigationListener, PaginationListener, DialogActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onAction(type: String, inputValue: String) {
    }

    var helper: SchemaHelper? = null
    /** The invitation last sent from this screen. */
    var inviteParentRequest: InviteParentRequest? = null

    override fun setupViews() {
        setBottomBarVisible(false)
        // Set again in onResume, so the value holds whenever this screen comes back to the front.
        PageSessionIdData.mainScreenType = "Invite Parent"
        // Scoped to the activity, so other fragments of that activity that use this factory get
        // the same instance.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(MyHomeViewModel::class.java)
        // The invite button passes 3000 as the extra argument to setSafeOnClickListener.
        binding?.btnInvite?.setSafeOnClickListener(app.adapter.ClickHandler(this), 3000)
        binding?.customAppBar?.icon?.setSafeOnClickListener(ClickHandler(this))
        binding?.customAppBar?.label?.text = getString(R.string.invite_your_parent)
        binding?.customAppBar?.label?.gravity = Gravity.CENTER
    }

    /**
     * Suspends the caller's coroutine; because it touches views afterwards, it must resume on the
     * main thread.
     */
    suspend fun showEmbiumCoinsUpdate() {
        delay(5000)
        // Checked after the delay, since the fragment may have been hidden or removed within those
        // five seconds.
        if (isVisible) {
            binding?.btnInvite?.isEnabled = true
            binding?.textSuccess?.alpha = 0.8f
            binding?.inviteEmbiumsReward?.visibility = View.GONE
            binding?.splash?.visibility = View.GONE
            binding?.textView2?.visibility = View.GONE
            goHomeAndHideProgress()
            // Receivers registered for "broadcast_embium_coins" get is_embium_updated set to true;
            // LocalBroadcastManager keeps delivery inside the app process.
            val embiumIntent = Intent("broadcast_embium_coins")
            val extras = Bundle()
            extras.putBoolean("is_embium_updated", true)
            embiumIntent.putExtras(extras)
            // With no attached activity, no broadcast is sent.
            activity?.let { a->
                LocalBroadcastManager.getInstance(a)
                    .sendBroadcast(embiumIntent)
            }
        }
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
    }

    fun goHomeAndHideProgress() {
        // navigateTo in this class has an empty body, so this call has no effect here.
        navigateTo("home", Bundle())
        hideKeyboard2()
        // The actual move to home happens here through NavHostFragment.
        NavHostFragment.findNavController(this).navigateUp()
        // The progress bar is hidden only after navigateUp has been called.
        binding?.progressBar?.visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        PageSessionIdData.mainScreenType = "Invite Parent"
    }
    override fun loadPage(
        adapter: Any,
        subjectName: String,
        contentSectionType: String,
        position: Int,
        sectionIndex: Int,
        itemIndex: Int
    ) {
    }

    override fun onVisibilityChanged(visible: Boolean) {
    }

    override fun getScreenName(): String {
        return "Invite Parent"
    }

    override fun getLayoutId() = R.layout.fragment_invite_parent
}
