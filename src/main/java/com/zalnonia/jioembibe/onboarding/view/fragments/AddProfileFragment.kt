/*
 * Runs the add-profile onboarding screen: it binds a form to a SignUpFormViewModel shared across
 * the activity, preselects an avatar, and moves on to the goals screen when the view model
 * signals. setupViews wires up the binding, the observers, the click dispatchers and a text
 * watcher. navigateTo and navigateBack route onward through the grandparent fragment or the nav
 * controller. The view model's live data holds the shared state: the avatar pick, the form values
 * copied into the navigation bundle, and a reset after navigating. Analytics events go out on
 * load, on the first typed character, on proceed and on back.
 */
package com.zalnonia.jioembibe.onboarding.view.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.zalnonia.core.utils.AvatarHelper
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.GoalsExamDataManager
import com.zalnonia.jioembibe.common.domain.segment.utils.AddProfileSegmentUtils
import com.zalnonia.jioembibe.common.domain.segment.utils.EditProfileEventsUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import app.databinding8.SetupFormBinding
import app.binding.ClickDispatcher
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import app.adapter.ClickHandler
import javax.inject.Inject
import androidx.navigation.fragment.NavHostFragment
import app.listeners.AvatarPositionObserver
import app.notifications.UserSession
import app.viewmodel3.SignUpFormViewModel

/**
 * Also acts as a ChapterSelectionListener, so the click dispatchers built with this can route
 * clicks back into it.
 */
class AddProfileFragment : BaseViewModelFragment<SetupFormBinding, SignUpFormViewModel>(),
    ChapterSelectionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    var selectedAvatar = AvatarHelper.avatarUrls[0]
    var avatarPics: ArrayList<String>? = null
    var fromScreen = ""

    @Inject
    lateinit var goalsExamDataManager: GoalsExamDataManager
    var examGrade: String = ""
    var nameInputTracked = false
    private var backPressedCallback: AddProfileBackPressedCallback? = null

    override fun setupViews() {
        AddProfileSegmentUtils.trackEventWhenAddUserScreenStartsEnding()
        Utils.trackScreenView("Add Profile")
        // The view model is scoped to the activity, so its values outlive this fragment, and it
        // must be assigned before the binding and observers use it.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)
            .get(SignUpFormViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)

        binding?.includedLabel?.label?.text = getString(R.string.add_profile_title)
        binding?.inputPassword?.setText(getString(R.string.empty_string))
        viewModel?.avatarIdLiveData?.observe(viewLifecycleOwner, AvatarPositionObserver(this))
        if (arguments != null) {
            fromScreen = arguments?.getString("from_screen") ?: ""
            // avatarPics stays null when there are no arguments, and becomes empty when the key is
            // missing; the check below treats both alike.
            avatarPics = arguments?.getStringArrayList("avatar_pics") ?: ArrayList()
        }

        examGrade =
            goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode) ?: ""

        // Without a chosen avatar, pick a random one, preferring avatars not used by other profiles
        if (viewModel?.avatarIdLiveData?.getValue().isNullOrEmpty()) {
            if (!avatarPics.isNullOrEmpty()) {

                val avatarUrls = AvatarHelper.avatarUrls.toList()
                val avatarInUsed = avatarPics!!.toList()
                // List subtraction drops every URL found in avatarPics. If all avatars are taken,
                // the result is empty and the pick falls back to all avatars.
                val result = avatarUrls - avatarInUsed

                // For example, with avatars [a, b, c] and [b] in use, the pick is a or c at
                // random; with all three in use, any of the three can be picked.
                viewModel?.avatarIdLiveData?.setValue(result.ifEmpty { avatarUrls }.random())
            } else {
                viewModel?.avatarIdLiveData?.setValue(AvatarHelper.avatarUrls.random())
            }
            viewModel?.avatarIdLiveData?.getValue()
        } else {
            viewModel?.avatarIdLiveData?.getValue()
        }

        // Fires on every emission: only true navigates, but each value swaps the back callback,
        // removing the old one first so just one stays registered.
        viewModel?.genderLiveData?.observe(
            viewLifecycleOwner
        ) { next ->
            if (next) {
                EditProfileEventsUtils.sendPAProceedClick(examGrade)
                val args = Bundle()
                args.putString("firstname", viewModel?.usernameLiveData?.getValue())
                args.putString("mobile", viewModel?.passwordLiveData?.getValue())
                args.putString("email", viewModel?.avatarLiveData?.getValue())
                args.putString("profilePicFileName", viewModel?.avatarIdLiveData?.getValue())
                // A null value counts as false, so the user type is then "student".
                val userType = viewModel?.termsAcceptedLiveData?.getValue() == true
                if (userType) {
                    args.putString(
                        "userType",
                        "parent"
                    )
                } else {
                    args.putString(
                        "userType",
                        "student"
                    )
                }
                args.putString("from_screen", "add_profile")
                navigateTo("goals", args)
                // Clears the shared view model so a later visit starts fresh.
                viewModel?.resetState()
            }
            backPressedCallback?.remove()
            activity?.onBackPressedDispatcher?.addCallback(
                this@AddProfileFragment,
                AddProfileBackPressedCallback(this@AddProfileFragment).also { backPressedCallback = it }
            )
        }
        binding?.imageLogo?.setSafeOnClickListener(OnClickDispatcher(this))
        // A stored resource id overrides the random pick above, and its entry name becomes the
        // avatar id. This runs after the random choice, so it wins.
        viewModel?.ageLiveData?.getValue()?.let {
            viewModel?.avatarIdLiveData?.setValue(resources.getResourceEntryName(it))
            binding?.imageBack?.setImageResource(it)
        }
        binding?.includedLabel?.icon?.setSafeOnClickListener(ClickDispatcher(this))
        binding?.buttonSubmit?.setSafeOnClickListener(ClickHandler(this))
        binding?.inputPassword?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) = Unit
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // trim { it <= ' ' } strips leading and trailing spaces and control characters, so
                // "  " counts as empty and leaves textError disabled.
                binding?.textError?.isEnabled = s.toString().trim { it <= ' ' }.isNotEmpty()
                // count is the number of characters just inserted. Typing "a" gives 1 and sends
                // the event, a deletion gives 0, and the flag keeps it to one event per fragment
                // instance.
                if (count >= 1) {
                    if (!nameInputTracked) {
                        EditProfileEventsUtils.sendPAInputName(examGrade)
                        nameInputTracked = true
                    }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sends the loading event at creation; the matching ending event is sent from setupViews.
        AddProfileSegmentUtils.trackEventWhenAddUserScreenStartsLoading()
    }

    override fun getLayoutId(): Int = R.layout.fragment_add_profile
    override fun getScreenName() = "Add Profile"
    override fun onVisibilityChanged(visible: Boolean) {}

    /** Screen names (the goals, home) go to the onboarding host, which holds this screen's navigation graph. */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    fun navigateBack(isFromToolbar: Boolean) {
        // Entry from "more" or "manage_profile" returns home and echoes the origin in from_screen;
        // any other origin pops this screen off the back stack.
        when (fromScreen) {
            "more" -> {
                val args = Bundle()
                args.putString(
                    "from_screen",
                    "more"
                )
                navigateTo("home", args)
            }

            "manage_profile" -> {
                val args = Bundle()
                args.putString(
                    "from_screen",
                    "manage_profile"
                )
                navigateTo("home", args)
            }

            else -> {
                hideKeyboard2()
                viewModel?.clearUsername()
                // The back-click event is only sent for back presses that do not come from the
                // toolbar. The grade is looked up again here instead of read from examGrade.
                if (!isFromToolbar) {
                    EditProfileEventsUtils.sendPABackClick(
                        "Add Profile",
                        "Add Profile",
                        "Add_Profile",
                        "Add_Profile",
                        "Add Profile",
                        goalsExamDataManager.getGradeByExamCodeV2(UserSession.examCode)
                            ?: ""
                    )
                }
                NavHostFragment.findNavController(this).navigateUp()
            }
        }
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
