/*
 * Shows the user's classrooms as a paged, pull-to-refresh list and sends a selection on to the
 * homework main screen. On first composition it shows a blocking loader, waits two seconds and
 * asks HwMainViewModel for the list. The loader closes when a row composes, when the refresh ends
 * empty or with an error, or after a leave request finishes. Leave-classroom results arrive
 * through a state flow that this screen watches, resets and answers with a reload. Tapping a card
 * stores the chosen class in the view model and in persistence. It then either goes back or
 * replaces the class room route with mainScreen, depending on isPagingActive, which the screen
 * sets to true on the first selection.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.view.LayoutInflater
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.analytics5.ModuleEventTracker
import app.databinding6.IconTextBinding
import app.dialog.LoaderDialog
import logging.Logger
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import kotlinx.coroutines.delay

/**
 * Both view models are nullable. When viewModel is null the list has no items, nothing is loaded
 * and no back button appears. onClassSelect is called after each class selection, once the
 * navigation call has been made.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@SuppressLint("UnusedMaterial3ScaffoldPaddingParameter")
fun ClassRoomListScreen(
    viewModel: HwMainViewModel?,
    navController: NavHostController,
    homeWorkOnboardViewModel: HomeWorkOnboardViewModel?,
    onClassSelect: () -> Unit,
) {
    val context = LocalContext.current
    // Rows come from the paging flow, and its refresh load state, read at the end of the list,
    // decides when the loader is hidden without any rows.
    val classList = viewModel?.classRoomListState?.collectAsLazyPagingItems()
    val connectedProfileState = viewModel?.observeConnectedProfiles()?.collectAsState()
    // This data is passed to selectChildProfile when a class is chosen and may still be null
    // before the flow emits.
    val connectedProfile = connectedProfileState?.value?.data
    val isTabletCheck = Utils.isTablet(context)

    // The value is read here so the effect below is keyed on each new wrapper, including the null
    // written back after handling.
    val leaveClassRoomState = viewModel?.leaveClassRoomState?.collectAsState()?.value

    // Resolved during composition because stringResource is composable and cannot be called from
    // the LaunchedEffect coroutine below.
    val refresher = stringResource(R.string.hw_remove_student)

    // Initialize SwipeRefreshState for pull-to-refresh
    val swipeRefreshState = rememberSwipeRefreshState(isRefreshing = false)

    // This assignment sits directly in the composable body, so it runs on every recomposition and
    // clears the onboarding classRoomState each time.
    homeWorkOnboardViewModel?.classRoomState?.value = null

    // Keyed on Unit, so this runs once while the screen stays in composition: the loader appears,
    // and after 2000 ms the list request is made.
    LaunchedEffect(key1 = Unit) {
        LoaderDialog.show(context)
        delay(2000L)
        viewModel?.callClassRoomList()
    }

    // Restarts on every change of leaveClassRoomState. The null written in the success/error
    // branch triggers one more run, which falls into the else branch and does nothing.
    LaunchedEffect(leaveClassRoomState) {
        when (leaveClassRoomState?.status) {
            DataWrapper.Status.LOADING -> {
                LoaderDialog.show(context)
            }

            // Success and error are handled the same way: the state is reset, the list is
            // reloaded and the loader is closed. The removal message is shown only on success.
            DataWrapper.Status.SUCCESS, DataWrapper.Status.ERROR -> {
                viewModel?.leaveClassRoomState?.value = null
                viewModel?.callClassRoomList()
                // Tests the captured leaveClassRoomState, not the flow, so the SUCCESS check still
                // holds after the flow was reset to null above.
                if (leaveClassRoomState?.status == DataWrapper.Status.SUCCESS) {
                    Utils.showToast(refresher, context)
                }
                // Closes the loader opened by the LOADING branch, or the one from the first
                // effect.
                LoaderDialog.dismiss()
            }

            else -> Unit
        }
    }

    Scaffold(
        modifier = Modifier,
        topBar = {
            // The top app bar title
            TopAppBar(
                title = {
                    ClassRoomListScreenComposables.myClassTitleContent()
                },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    // Back button
                    if (viewModel != null) {
                        // The back button shows only when isPagingActive is true, the same flag
                        // that makes a class selection go back instead of opening mainScreen.
                        if (viewModel.isPagingActive) {
                            IconButton(onClick = {
                                navController.navigateUp()
                            }) {
                                ClassRoomListScreenComposables.searchIconContent()
                            }
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = colorResource(R.color.hwWhiteDefault)
                )
            )
        },
        bottomBar = {
            Box(
                Modifier.fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // On tablets the button gets a fixed 372 dp width. Otherwise it
                // fills the width.
                Button(
                    modifier = (if (isTabletCheck) Modifier.width(372.dp) else Modifier.fillMaxWidth())
                        .padding(8.dp),
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = colorResource(R.color.hwPrimaryDark),
                        contentColor = colorResource(R.color.hwWhiteDefault)
                    ),
                    onClick = {
                        ModuleEventTracker.trackModuleClick(
                            "My Classroom",
                            "My Classroom",
                            "My Classroom",
                            "MC_Join New_Classroom_Click",
                            "My_Classrooms"
                        )
                        navController.navigate("JoinClassRoom")
                    }
                ) {
                    // this is the button's RowScope, handed to the label content.
                    ClassRoomListScreenComposables.joinNewClassLabel(this)
                }
            }
        },
        content = { innerPadding ->
            // Use SwipeRefresh for swipe-to-refresh functionality
            SwipeRefresh(
                state = swipeRefreshState,
                onRefresh = {
                    swipeRefreshState.isRefreshing =
                        true

                    val isConnected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // On API 23 and later the device counts as online when the active network
                        // reports a cellular, Wi-Fi or Ethernet transport. A null capabilities
                        // result counts as offline.
                        val connectivityService =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        try {
                            val capabilities =
                                connectivityService.getNetworkCapabilities(connectivityService.activeNetwork)
                            capabilities != null && (capabilities.hasTransport(
                                NetworkCapabilities.TRANSPORT_CELLULAR
                            ) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(
                                        NetworkCapabilities.TRANSPORT_ETHERNET
                                    ))
                        } catch (e: Exception) {
                            // Any failure while reading capabilities is logged and treated as no
                            // connection.
                            Logger.d(e)
                            false
                        }
                    } else {
                        val connectivityManager =
                            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        // On older APIs, missing network info means offline, and a network that is
                        // still connecting counts as online.
                        connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
                    }
                    if (isConnected) {
                        // isRefreshing goes back to false at the end of this same callback without
                        // waiting, so the indicator is not tied to when refreshData finishes.
                        viewModel?.refreshData()
                    } else {
                        val lineInflater = LayoutInflater.from(context)
                        val text = context.getString(R.string.please_connect_to_internet)
                        // The offline message uses a custom toast view inflated from
                        // IconTextBinding, with the connect-to-internet text put in its label.
                        val binding = IconTextBinding.inflate(lineInflater)
                        binding.labelText.text = text
                        // The toast is built on AppGlobals.context, while the view was inflated
                        // with the composable's context.
                        Toast(AppGlobals.context).apply {
                            duration = Toast.LENGTH_SHORT
                            view = binding.root
                            show()
                        }
                    }
                    swipeRefreshState.isRefreshing = false
                }
            ) {
                Box(
                    modifier = Modifier.padding(innerPadding).fillMaxSize(),
                    contentAlignment = Alignment.TopCenter // This ensures content starts from the top
                ) {
                    // Drawn first in the Box, so the cropped full-size background sits beneath the
                    // list.
                    Image(
                        painter = painterResource(id = R.drawable.ic_home_work_bg),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).fillMaxSize().clipToBounds(),
                        contentScale = ContentScale.Crop,
                    )
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Card for each class
                        items(classList?.itemCount ?: 0) { index ->
                            val classItem = classList?.get(index)
                            // Runs each time a row composes, so the loader from the first effect
                            // closes as soon as any class row appears.
                            LoaderDialog.dismiss()

                            // Slots for which get returns null render nothing.
                            if (classItem != null) {
                                ClassRoomCardView(
                                    cardData = classItem,
                                    viewModel = viewModel,
                                    goClassRoomClick = { classData ->
                                        classItem.classId?.let {
                                            // Only a non-null classId is persisted. The steps run
                                            // in this order: save the id, save the card data, set
                                            // themeMutable from testAppStudentId, select the child
                                            // profile with connectedProfile, navigate, then call
                                            // onClassSelect.
                                            viewModel?.persistenceManager?.putString2(
                                                "hw_selected_class_id",
                                                it
                                            )
                                        }
                                        viewModel?.saveClassCardData(classItem)
                                        viewModel?.themeMutable?.value =
                                            classItem.testAppStudentId.toString()
                                        viewModel?.selectChildProfile(
                                            classItem,
                                            connectedProfile
                                        )
                                        if (viewModel?.isPagingActive == true) {
                                            // In paging mode the list was opened from the main
                                            // screen, so going up returns there.
                                            navController.navigateUp()
                                        } else {
                                            // On the first selection mainScreen opens and
                                            // ClassRoomScreen is popped inclusively, so back does
                                            // not return to this list.
                                            navController.navigate("mainScreen") {
                                                // Set inside the navigation builder, which runs
                                                // before the navigation happens. Later selections
                                                // and the back button then take the isPagingActive
                                                // path.
                                                viewModel?.isPagingActive = true
                                                popUpTo("ClassRoomScreen") {
                                                    inclusive = true
                                                }
                                            }
                                        }
                                        onClassSelect()
                                    }
                                )
                            }
                        }
                        // Hide the loader when loading failed or finished without any class
                        if (classList?.loadState?.refresh is LoadState.Error ||
                            (classList?.loadState?.refresh is LoadState.NotLoading && classList.itemCount == 0)
                        ) {
                            // Covers the cases where no row composes, since the per-row dismiss
                            // then never runs.
                            LoaderDialog.dismiss()
                        }
                    }
                }
            }
        }
    )
}
