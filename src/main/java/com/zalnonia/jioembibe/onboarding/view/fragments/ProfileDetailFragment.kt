/*
 * Builds the edit-profile screen: setupViews binds the layout, wires listeners and observers, and
 * loads the linked profile passed in the arguments. The profile and sign-up view models are both
 * scoped to the activity, so avatar choices and profile data are shared with other screens in the
 * same flow. The save button is enabled by two paths, an avatar id arriving in the shared view
 * model or non-empty text typed into the focused name field. Profile loading and its observers
 * start only when a network check passes; otherwise a toast is shown and nothing is observed.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.clicks.ClickHandler
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.common.domain.model.auth.LinkedProfile
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.AddProfileSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.onboarding.viewmodels.ProfileViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.android.material.snackbar.Snackbar
import app.databinding8.ProfileBindingBase
import app.binding.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import javax.inject.Inject
import app.listeners.ConnectedProfileObserver
import app.listeners.EditorActionListener
import app.listeners.ProfileDetailClickListener
import app.listeners.ProfileDetailObserver
import logging.Logger
import app.viewmodel3.SignUpFormViewModel

/**
 * Several listeners receive this fragment and call back into its public members, such as
 * getEnteredName, navigateToAvatarSelection and showSnackbar.
 */
class ProfileDetailFragment : BaseViewModelFragment<ProfileBindingBase, ProfileViewModel>(),
    ChapterSelectionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager

    /**
     * Sent as the profile argument when navigating to avatar selection. It is separate from
     * linkedProfile, which is read from this screen's arguments.
     */
    var profile: LinkedProfile? = null

    lateinit var avatarChangeObserver: androidx.lifecycle.Observer<String>

    var sharedViewModel: SignUpFormViewModel? = null

    /**
     * Read from the arguments in setupViews. It stays null when a submit is pending, and the goal
     * and exam lookups then get a null exam code.
     */
    var linkedProfile: LinkedProfile? = null
    /**
     * Set by the text watcher once a change is made to non-empty text. Nothing here ever resets
     * it.
     */
    var isTextEdited = false
    /**
     * Held so the back handler can dismiss it and onDestroy can drop it.
     */
    var snackbar: Snackbar? = null

    override fun getLayoutId(): Int = R.layout.fragment_profile_detail_new_v2

    override fun setupViews() {
        AddProfileSegmentUtils.trackEventWhenEditProfileScreenStarts()
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[ProfileViewModel::class.java]
        sharedViewModel = activity?.let {
            ViewModelProvider(it, viewModelFactory).get(SignUpFormViewModel::class.java)
        }
        binding?.apply {
            lifecycleOwner = this@ProfileDetailFragment
            viewModel = this@ProfileDetailFragment.viewModel
            appBar?.label?.text = getString(R.string.profile_title)
            mobileView.text = getString(R.string.goal_preparing_header)
            genderView.text = getString(R.string.goal_my_board_header)
            subtitleView.text = getString(R.string.edit_goals)
            titleView.text = getString(R.string.save)
        }
        binding?.appBar?.icon?.setSafeOnClickListener(OnClickDispatcher(this))

        // Removes the observer from any earlier setupViews run before a new one is created. Its
        // owner is the activity, so without this each run would add another observer.
        if (::avatarChangeObserver.isInitialized) {
            sharedViewModel?.avatarIdLiveData?.removeObserver(avatarChangeObserver)
        }
        avatarChangeObserver =
            androidx.lifecycle.Observer { avatarId: String ->
                binding?.titleView?.isEnabled = avatarId.isNotEmpty()
            }
        activity?.let {
            // Observed with the activity as owner, so it survives view recreation until onDestroy
            // removes it.
            sharedViewModel?.avatarIdLiveData?.observe(it, avatarChangeObserver)
        }

        // Connected when the active network is cellular, wifi or ethernet
        val context: Context = AppGlobals.context
        // From API 23 the active network's transports are checked. An exception is logged and
        // treated as offline, and older versions fall back to activeNetworkInfo.
        val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            try {
                val capabilities =
                    connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            } catch (e: Exception) {
                Logger.logException(e)
                false
            }
        } else {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
        }

        if (isConnected.not()) {
            Toast.makeText(
                activity,
                activity?.getString(R.string.no_internet_please_connect_to_a_wi_fi_or_mobile_network),
                Toast.LENGTH_SHORT
            )
                .show()
        } else {
            // Runs only when online. Both observers are bound to the view lifecycle and are
            // dropped when the view is destroyed.
            viewModel?.loadConnectedProfile()
                ?.observe(viewLifecycleOwner, ConnectedProfileObserver(this))
            sharedViewModel?.linkedProfileLiveData?.observe(
                viewLifecycleOwner,
                ProfileDetailObserver(this)
            )
        }

        arguments?.let {
            // A pending submit skips reading the arguments, so linkedProfile stays as it was and
            // the avatar is not reloaded.
            if (sharedViewModel?.pendingSubmit != true) {
                linkedProfile = arguments?.getParcelable("bundle_linked_profile")
                arguments?.getString("from_screen")
                if (linkedProfile?.profilePic != null) {
                    linkedProfile?.profilePic?.let { avatarId ->
                        binding?.avatarView?.let { imageView ->
                            activity?.let { activity ->
                                AvatarHelper.loadAvatar(
                                    activity,
                                    imageView,
                                    avatarId
                                )
                            }
                            // Recorded even when no activity is available to load the image into
                            // the view.
                            AvatarHelper.lastAvatarUrl = avatarId
                        }
                    }
                }
            }
        }

        // All three lookups use the same primary exam code. Null results become empty strings
        // before they reach tracking or listeners.
        val primaryGoalCode = goalsExamDataManager.getGoalNameByExamCodeV2(
            linkedProfile?.primaryExamCode
        ).orEmpty()
        val examName = goalsExamDataManager.getExamNameByExamCodeV2(
            linkedProfile?.primaryExamCode
        )
        val className =
            goalsExamDataManager.getGradeByExamCodeV2(linkedProfile?.primaryExamCode)
        Utils.trackEditProfile(
            "Edit Profile",
            primaryGoalCode,
            examName.orEmpty(),
            linkedProfile?.userId.orEmpty(),
            className.orEmpty()
        )

        // The four listeners get the same captured class, goal and exam values. They differ only
        // in the trailing number: 0 for this view, 1 for the edit icon, 2 for the avatar and 3 for
        // the save view.
        binding?.subtitleView?.setSafeOnClickListener(
            ProfileDetailClickListener(
                this,
                className.orEmpty(),
                primaryGoalCode,
                examName.orEmpty(),
                0,

                )
        )
        binding?.editIconView?.setSafeOnClickListener(
            ProfileDetailClickListener(
                this,
                className.orEmpty(),
                primaryGoalCode,
                examName.orEmpty(),
                1,
            )
        )
        binding?.avatarView?.setSafeOnClickListener(
            ProfileDetailClickListener(
                this,
                className.orEmpty(),
                primaryGoalCode,
                examName.orEmpty(),
                2,
            )
        )
        binding?.titleView?.setSafeOnClickListener(
            ProfileDetailClickListener(
                this,
                className.orEmpty(),
                primaryGoalCode,
                examName.orEmpty(),
                3
            )
        )

        binding?.inputField?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.inputField?.setOnEditorActionListener(EditorActionListener(this))
        // Each setText inside afterTextChanged fires this watcher again on the new text, and each
        // one moves the cursor to the end.
        binding?.inputField?.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (s.toString().isNotEmpty()) {
                    isTextEdited = true
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                val inputText = s.toString()

                // Leading spaces are stripped, so "  Ravi" becomes "Ravi".
                if (inputText.startsWith(" ")) {
                    binding?.inputField?.setText(inputText.trimStart())
                    binding?.inputField?.text?.length?.let { binding?.inputField?.setSelection(it) }
                }

                // Check for special characters using regex
                val regex = "[^a-zA-Z0-9 ]" // Allow only letters, digits, and spaces
                // All three checks test the original inputText, not text changed by an earlier
                // step. For example, "Ab#1" is cleaned to "Ab1".
                val cleanedText =
                    inputText.replace(regex.toRegex(), "") // Remove non-matching characters

                if (inputText != cleanedText) {
                    binding?.inputField?.setText(cleanedText)
                    binding?.inputField?.text?.length?.let { binding?.inputField?.setSelection(it) }
                }

                // Check for two consecutive spaces using endsWith
                if (inputText.endsWith("  ")) {
                    val correctedText = inputText.replace("  ", " ")
                    binding?.inputField?.setText(correctedText)
                    binding?.inputField?.text?.length?.let { binding?.inputField?.setSelection(it) }
                }

                binding?.let {
                    // Only typing in the focused field changes the save button, so text set while
                    // the field is unfocused leaves the avatar-driven state alone.
                    if (binding?.inputField?.isFocused == true) {
                        it.titleView.isEnabled = s.toString().isNotEmpty()
                    }
                }
            }
        })

        // Registered with the fragment as lifecycle owner, so it is active only while this screen
        // is started. It dismisses any snackbar and logs the event before navigating up.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                snackbar?.dismiss()
                EditProfileEventsUtils.sendPEBackClick(
                    "Edit Profile",
                    "Edit Profile",
                    "Edit_Profile",
                    "Edit_Profile",
                    "Edit_Profile",
                    className.orEmpty(),
                    linkedProfile?.userId.orEmpty(),
                    true,
                    primaryGoalCode,
                    examName.orEmpty(),
                    linkedProfile?.primaryGoalCode
                )
                findNavController().navigateUp()
            }
        }
        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }


    override fun onVisibilityChanged(visibility: Boolean) {
    }

    override fun getScreenName(): String = "Edit Profile"

    override fun onDestroy() {
        snackbar = null
        // Clearing the id to empty makes the still-attached observer disable save if it is
        // delivered. The observer is then removed because its activity owner outlives this
        // fragment.
        sharedViewModel?.avatarIdLiveData?.value = ""
        if (::avatarChangeObserver.isInitialized) {
            sharedViewModel?.avatarIdLiveData?.removeObserver(avatarChangeObserver)
        }

        super.onDestroy()
    }

    /**
     * Returns the trimmed text, or an empty string for an empty field. A field holding only spaces
     * also gives an empty string.
     */
    fun getEnteredName(): String {
        val enteredName =
            if (binding?.inputField?.text.toString().isNotEmpty()) binding?.inputField?.text.toString()
                .trim()
            else {
                ""
            }
        return enteredName
    }

    // region Navigation
    fun navigateToAvatarSelection() {
        // Attempt to navigate, catching any errors
        val result = runCatching {
            // The profile field is sent, not linkedProfile.
            val bundle = Bundle().apply {
                putString("from_screen", "profile")
                putParcelable("bundle_linked_profile", profile)
            }

            // Get the NavController instance
            val navController: NavController = findNavController()

            // Check if the current destination has the action
            if (navController.currentDestination?.getAction(R.id.action_nav_profile_detail_to_selectAvatarFragment) != null) {
                // Navigate using the action ID and bundle
                navController.navigate(R.id.action_nav_profile_detail_to_selectAvatarFragment, bundle)
            }
        }

        // Handle the navigation result
        result.onFailure {
            // Any exception inside runCatching, including from findNavController, ends up here as
            // a warning.
            Logger.logWarning("error in navigation")
        }

        result.onSuccess {
            // Also logged when the action was missing and no navigation happened.
            Logger.logInfo("successfully navigated")
        }
    }

    //endregion

    fun showSnackbar(message: String) {
        // With an indefinite length it stays until its dismiss action, the back handler or another
        // dismiss call. Each call replaces the stored reference without dismissing the old one.
        snackbar = Snackbar.make(requireView(), message, Snackbar.LENGTH_INDEFINITE)
            .setAction(getString(R.string.dismiss), ClickHandler(this))
        snackbar?.show()
    }

}
