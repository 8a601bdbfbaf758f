/*
 * Hosts the homework onboarding and dashboard flow in a Compose view. setupViews picks a start
 * route from the stored class ids and the user's primary goal code, and onViewCreated builds the
 * NavHost that reads that route. The route is Compose state, so a class-list request that finishes
 * later moves the graph off the loader by assigning it. The activity-scoped view models are handed
 * to the screens, while HwMainViewModel and the NotificationViewModel used here are scoped to this
 * fragment. Navigation outside the graph is forwarded to the grandparent fragment.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import homework.backpress.AppCloseBackCallback
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.core.view.extensions.getBackStackData
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.domain.JoinClassRoomRequest
import com.zalnonia.jioembibe.onboarding.domain.NewFcmTokenRequest
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.ClassRoomListScreen
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.DashboardScreen
import com.zalnonia.jioembibe.onboarding.view.hwfragment.screens.SetUserNameScreen
import unnamed.JoinClassRoomScreen
import com.zalnonia.jioembibe.onboarding.view.hwfragment.uitheme.AppTheme
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.WhoLearningViewmodel
import app.webbridge.DialogActionListener
import app.databinding8.ComposeHostBaseBinding as HwFragmentMainBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.dialog.LoaderDialog
import app.api.model.NotificationReadRequest
import app.viewmodel.NotificationViewModel as NotificationSharedViewModel
import app.viewmodel.NotificationViewModel
import app.fragment.ChapterSelectionListener
import validation.InputValidator
import app.notifications.UserSession
import com.zalnonia.core.constants.AppConstants
import app.viewmodel3.ProfileSyncViewModel as VersionViewModel
import javax.inject.Inject

/**
 * The fragment is passed as both arguments of AppCloseBackCallback, as a DialogActionListener for
 * onAction and as hwAssignments to DashboardScreen.
 */
class HwMainFragment : BaseViewModelFragment<HwFragmentMainBinding, HwMainViewModel>(),
    ChapterSelectionListener,
    DialogActionListener {
    override fun getLayoutId(): Int = R.layout.hw_fragment_main
    override fun getScreenName(): String = "LandingScreen"

    /**
     * These three lateinit fields are assigned in setupViews and must be set before the Compose
     * graph reads them, or access throws UninitializedPropertyAccessException.
     */
    private lateinit var whoLearningViewmodel: WhoLearningViewmodel

    private lateinit var homeWorkOnboardViewModel: HomeWorkOnboardViewModel

    private lateinit var versionViewModel: VersionViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * This is Compose state, so assigning another route recomposes NavHost. NavHost reads whatever
     * route it holds when it is composed, so the loader route is used until one of the branches
     * below assigns another.
     */
    private var startDestination by mutableStateOf("AppInitialLoader")
    /**
     * Null until setupViews runs, and every call on it goes through ?., so calls made before then
     * are skipped.
     */
    private var notificationViewModel: NotificationViewModel? = null
    /**
     * Collected in onViewCreated and passed to DashboardScreen as selectedTab, starting at tab 0.
     */
    private val pageIndex = MutableStateFlow(0)

    /**
     * Only the unavailable case reacts: it inflates the custom toast layout, puts the
     * connect-to-internet text in it and shows it briefly, using the application context from
     * AppGlobals.
     */
    override fun onVisibilityChanged(available: Boolean) {

        if (!available) {
            val _binding = DataBindingUtil.inflate<LayoutCustomToastBinding>(
                layoutInflater,
                R.layout.layout_custom_toast,
                null,
                false
            )
            _binding.labelText.text = getString(R.string.please_connect_to_internet)

            Toast(AppGlobals.context).apply {
                duration = Toast.LENGTH_SHORT
                view = _binding.root
            }.show()
        }
    }

    /**
     * Only "close_video" is handled, by finishing the host activity; any other type is ignored.
     */
    override fun onAction(type: String, inputValue: String) {
        when (type) {
            "close_video" -> {

                activity?.finish()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupViews() {
        // Scoped to this fragment, unlike the activity-scoped models below.
        viewModel = ViewModelProviders.of(
            this,
            viewModelFactory
        )[HwMainViewModel::class.java]

        // Creates the activity-scoped view model so later screens share the same instance
        ViewModelProviders.of(requireActivity(), viewModelFactory)[NotificationSharedViewModel::class.java]

        homeWorkOnboardViewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(HomeWorkOnboardViewModel::class.java)
        versionViewModel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(VersionViewModel::class.java)
        whoLearningViewmodel = ViewModelProviders
            .of(requireActivity(), viewModelFactory)
            .get(WhoLearningViewmodel::class.java)
        notificationViewModel =
            ViewModelProvider(this, viewModelFactory)[NotificationViewModel::class.java]

        binding?.lifecycleOwner = this

        // Cleared each time the views are set up.
        homeWorkOnboardViewModel.isNavigated = false
        viewModel?.let {
            // isVisible takes the stored "guide_tour_visible_already" flag, so the guide tour
            // state survives restarts.
            it.isVisible.value = it.persistenceManager.getBoolean2("guide_tour_visible_already")
        }

        // A stored selected class id means a class was chosen before. The loader is shown, then
        // dismissed in both callbacks. On success the class card is saved, the child profile is
        // selected, the route becomes mainScreen, and profiles and notifications are reloaded. On
        // failure the route becomes ClassRoomScreen.
        val childId = persistenceManager.getString2("hw_selected_class_id")
        if (childId.isNotEmpty()) {
            LoaderDialog.show(activity)
            viewModel?.classRoomList(childId, onSuccess = {
                LoaderDialog.dismiss()
                viewModel?.saveClassCardData(it)
                viewModel?.selectChildProfile(it, whoLearningViewmodel.connectedProfileResponse)
                startDestination = "mainScreen"
                getUser()
                refreshNotifications()
            }, onFailure = {
                LoaderDialog.dismiss()
                startDestination = "ClassRoomScreen"
            })
        } else {
            // Without a selected class, the goal code decides the route. An empty code or exactly
            // "Student" leads to SetProfileDetails. Any other code, for example "Teacher", leads
            // to ClassRoomScreen, and a join request is sent first only when hw_class_id is
            // stored.
            val classId = persistenceManager.getString2("hw_class_id")
            if (UserSession.getPrimaryGoalCode()
                    .isNotEmpty() && UserSession.getPrimaryGoalCode() != "Student"
            ) {
                if (classId.isNotEmpty()) {
                    startDestination = "ClassRoomScreen"
                    // Mobile and email are each sent only when InputValidator accepts them,
                    // otherwise as null.
                    viewModel?.callJoinClassRoom(
                        JoinClassRoomRequest(
                            firstName = if (UserSession.getPrimaryGoalCode()
                                    .isNotEmpty()
                            ) UserSession.getPrimaryGoalCode() else "Student",
                            accountId = persistenceManager.getString2("key_master_id"),
                            classId = classId,
                            mobile = if (InputValidator.isMobile(UserSession.mobile)
                            ) UserSession.mobile else null,
                            email = if (
                                InputValidator.isEmail(
                                    UserSession.email
                                )
                            ) UserSession.email else null
                        )
                    )
                } else {
                    startDestination = "ClassRoomScreen"
                }
            } else {
                startDestination = "SetProfileDetails"
            }
        }
        // Requested whichever branch was taken above.
        viewModel?.callClassRoomList()
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            AppCloseBackCallback(this, this)
        )

        val androidId = LocaleHelper.getAndroidId(requireActivity())
        // The token request carries the device token, the Android id and the fixed platform and
        // app labels. The empty observer only subscribes to the returned LiveData; its result is
        // not used here.
        versionViewModel.registerFcmToken(
            newFcmTokenRequest = NewFcmTokenRequest(
                AppConstants.deviceToken,
                androidId,
                "ANDROID",
                "HOMEWORK_APP"
            ), zalnoniaToken = persistenceManager.getString2(
                "key_master_zalnonia_token"
            )
        ).observe(this) { }


        // Marks the given notification ids as "READ". The response observer is empty.
        val readNotification: (ids: List<String>) -> Unit = { it ->
            notificationViewModel?.readNotifications(
                NotificationReadRequest("READ", it)
            )?.observe(this) {

            }
        }

        // Registers readNotification for values stored under "notification_ids".
        getBackStackData("notification_ids", readNotification)

    }


    /**
     * Full-size white backdrop for the "AppInitialLoader" route, which is the start route until
     * setupViews or a class-list callback assigns another.
     */
    @Composable
    fun AppInitialLoader() {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.white))
        ) {
            LoaderDialog.show(activity, false, null)
        }
    }

    /**
     * Builds the five-route graph. startDestination is read from Compose state, so a later
     * assignment recomposes this NavHost with the new start route.
     */
    @Composable
    fun SetComposableViewWithStartDestination(
        rTheme: String,
        pageIndex: Int,
        navController: NavHostController
    ) {

        AppTheme(rTheme) {

            Column {
                NavHost(
                    navController = navController, startDestination = startDestination
                ) {
                    composable(route = "AppInitialLoader") {
                        AppInitialLoader()
                    }
                    composable(route = "SetProfileDetails") {
                        SetUserNameScreen(
                            onboardViewModel = homeWorkOnboardViewModel,
                            hwMainViewModel = viewModel,
                            navController = navController,
                            persistenceManager = persistenceManager,
                        )
                    }
                    composable(route = "ClassRoomScreen") {
                        // Picking a class reloads profiles and notifications, the same follow-up
                        // as the successful class-list path in setupViews.
                        ClassRoomListScreen(
                            viewModel = viewModel,
                            navController = navController,
                            homeWorkOnboardViewModel = homeWorkOnboardViewModel,
                            onClassSelect = {
                                getUser()
                                refreshNotifications()
                            },
                        )
                    }
                    composable(route = "mainScreen") {
                        DashboardScreen(
                            viewModel = viewModel,
                            homeWorkOnboardViewModel = homeWorkOnboardViewModel,
                            navController = navController,
                            hwAssignments = this@HwMainFragment,
                            selectedTab = pageIndex
                        )
                    }
                    composable(route = "JoinClassRoom") {
                        // Runs as part of composing this destination, so it is called again on
                        // each recomposition of the entry.
                        homeWorkOnboardViewModel.checkUserExists2()
                        JoinClassRoomScreen(
                            navController, homeWorkOnboardViewModel,
                            viewModel,
                            showPopup = true,
                            masterZalnoniaId = persistenceManager.getString2("key_master_id")
                        )
                    }
                }
            }
        }

    }

    private fun refreshNotifications(){
        // The class-list callback may arrive after the view is gone. viewLifecycleOwnerLiveData is
        // then null and the refresh is skipped.
        val owner = viewLifecycleOwnerLiveData.value ?: return
        // Only the first unread item is requested (page 0, size 1). Each emission calls
        // observeNotificationResponse.
        notificationViewModel?.getUnreadNotifications(
            page = 0, pageSize = 1)
            ?.observe(owner) { observeNotificationResponse() }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held through the binding.
        binding = null
        // Dismisses the shared loader only if it is showing, then nulls its static reference.
        // Dismissing a dialog whose window is no longer attached throws IllegalArgumentException,
        // which is logged here instead of crashing.
        try {
            if (LoaderDialog.dialog != null) {
                if (LoaderDialog.dialog?.isShowing == true) {
                    LoaderDialog.dialog?.dismiss()
                }
            }
            LoaderDialog.dialog = null
        } catch (e: IllegalArgumentException) {
            Log.e("Exception", e.localizedMessage)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.composeView?.setContent {
            // The theme starts from the persisted dynamic theme and is remembered across
            // recompositions.
            var theme = remember { mutableStateOf<String>(persistenceManager.getDynamicTheme()) }
            val pageIndex by this@HwMainFragment.pageIndex.collectAsState()
            val navController = rememberNavController()
            // Keyed on the theme value: each value collected from themeState that changes the
            // theme restarts this effect, cancelling the old collection and starting a new one.
            LaunchedEffect(theme.value) {
                viewModel?.themeState?.collectLatest { incomingValue ->
                    theme.value = incomingValue
                }
            }
            // pageIndex and theme come from state here, so a change to either recomposes the whole
            // graph host.
            SetComposableViewWithStartDestination(
                rTheme = theme.value,
                pageIndex = pageIndex,
                navController = navController
            )
        }
    }

    private fun observeNotificationResponse() {
    }

    /** The bell: the notification list, through the onboarding host's screen names. */
    fun onNotificationClick() = handleAction("notifications", Bundle())

    /** Hands a screen name to the host that holds this fragment's nav graph (OnBoardingFragment). */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        (parentFragment?.parentFragment as? ChapterSelectionListener)?.navigateTo(pageName, bundle)
    }

    /**
     * Same as navigateTo. When the grandparent fragment is missing or is not a
     * ChapterSelectionListener, the safe cast gives null and nothing happens.
     */
    fun handleAction(screenName: String, bundle: Bundle) = navigateTo(screenName, bundle)

    /** Loads the account's connected profiles again, for the chosen class's student. */
    private fun getUser() {
        // The result is not observed here; the call only asks the view model to reload.
        viewModel?.getConnectedProfiles()
    }
}
