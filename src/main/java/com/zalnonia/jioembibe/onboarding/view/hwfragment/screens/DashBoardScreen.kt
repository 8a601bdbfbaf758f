/*
 * Builds the homework dashboard in Compose. DashboardScreen picks one of three views from two
 * local flags: the terms screen, the profile screen, or the main layout, which is a modal drawer
 * around HwMainTopBarView. Drawer items set those flags or call the view model, and back presses
 * clear them one layer at a time. When the view model's tour flow is false and the tour flag is
 * on, the drawer is blurred and HomeworkContent lays a guided-tour walkthrough over it. The
 * walkthrough's stage counter is a MutableState shared with GuidedTourDescriptionCard, whose
 * buttons move it forward or reset it.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.activity.compose.BackHandler
import android.graphics.Rect
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.res.painterResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.zalnonia.jioembibe.onboarding.view.hwfragment.util.CustomSearchTextField
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.TermsAndConditionScreen
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HomeWorkOnboardViewModel
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Unless the caller passes them, navHostController, coroutineScope and drawerState are remembered
 * in this composition. The drawer scope is needed because opening and closing the drawer are
 * suspend calls. selectedTab is only forwarded to HwMainTopBarView.
 */
@Composable
fun DashboardScreen(
    viewModel: HwMainViewModel?,
    homeWorkOnboardViewModel : HomeWorkOnboardViewModel,
    modifier: Modifier = Modifier,
    navController: NavHostController?,
    hwAssignments: HwMainFragment,
    navHostController: NavHostController = rememberNavController(),
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    drawerState: DrawerState = rememberDrawerState(initialValue = DrawerValue.Closed),
    selectedTab: Int
) {
    // These three remembered flags decide which branch of the when below is composed. Each
    // survives recomposition and resets only if DashboardScreen leaves composition.
    var profileVisibility by remember { mutableStateOf(false) }
    var termsAndCondition by remember { mutableStateOf(false) }
    // Forwarded to HwMainTopBarView as request.
    var request by remember { mutableStateOf<Any?>(null) }
    // Passed to the terms screen as showHeader.
    var showSearchBar by remember { mutableStateOf(false) }
    // Collected as Compose state, so a change in the view model's tour flow recomposes this
    // screen. It is null when viewModel is null, and then both the blur and the tour overlay stay
    // off.
    val isTourInProgress:State<Boolean>? = viewModel?.isTourInProgress?.collectAsState()

    // Enabled only while something can be closed; otherwise the press falls through to the next
    // back handler in the dispatcher.
    BackHandler(enabled = drawerState.isOpen || profileVisibility || termsAndCondition) {
        when {
            // Order of checks: drawer first, then profile, then terms. Each press clears only the
            // first match.
            drawerState.isOpen -> {
                coroutineScope.launch {
                    drawerState.close()
                }
            }

            // Clearing the flag recomposes into the next branch of the when below.
            profileVisibility -> profileVisibility = false
            termsAndCondition -> termsAndCondition = false
        }
    }
    when {

        // Checked before profileVisibility, so when both flags are true the terms screen is the
        // one shown. Its trailing lambda clears the flag to return.
        termsAndCondition -> {
            TermsAndConditionScreen(
                showHeader = showSearchBar
            ) {
                termsAndCondition = false

            }
        }

        profileVisibility -> {
            // Clears the profile status before ProfileScreen composes. This assignment runs on
            // every recomposition of this branch, not just once.
            viewModel?.profileStatusLiveData?.value = null

            ProfileScreen(viewModel, homeWorkOnboardViewModel, {
                profileVisibility = false

            }
            )
        }

        else -> {
            // Holds the drawer and, during the tour, the overlay. The overlay is the later child,
            // so it draws above the drawer.
            ConstraintLayout(
                modifier = modifier
            ) {

                // The blur below uses the same condition as the overlay at the end of this layout.
                // The drawer is blurred exactly while the walkthrough covers it.
                ModalNavigationDrawer(
                    drawerContent = {
                        NavigationDrawerContent(
                            selectedItem = null,
                            onItemClick = {
                                when (it) {
                                    // Both items only close the drawer. close() animates and
                                    // suspends, so it runs in the remembered scope rather than
                                    // inline in the click.
                                    NavigationItemData.UserProfile, NavigationItemData.Close -> {
                                        coroutineScope.launch {
                                            drawerState.close()
                                        }

                                    }

                                    // Leaves the drawer and flags as they are and hands the click
                                    // to the view model.
                                    NavigationItemData.HelpAndSupport -> {

                                        viewModel?.onSupportClick()

                                    }

                                    // Setting the flag makes the when above compose the terms
                                    // screen in place of this whole drawer layout.
                                    NavigationItemData.TermsAndCondition -> {
                                        termsAndCondition = true

                                    }

                                    // Swaps this layout for ProfileScreen on the next
                                    // recomposition. Back or the screen's callback clears the
                                    // flag.
                                    NavigationItemData.EditProfile -> {
                                        profileVisibility = true

                                    }

                                    else -> {}

                                }
                            },
                        )
                    },
                    modifier = modifier
                        .blur(
                            if (isTourInProgress != null && !isTourInProgress.value && AppConstants.IS_TOUR_GUIDE_ENABLED) 8.dp else 0.dp
                        ),
                    drawerState = drawerState
                )
                {
                    // The menu icon in this bar opens the drawer through a launched suspend
                    // open(). It receives navHostController, not the navController parameter.
                    HwMainTopBarView(
                        onProfileClick = {
                            coroutineScope.launch {
                                drawerState.open()
                            }

                        },
                        modifier = modifier,
                        viewModel = viewModel,
                        navController = navHostController,
                        hwAssignments = hwAssignments,
                        request = request,
                        selectedTab = selectedTab
                    )
                }

                // The argument from Utils.isTablet lands in HomeworkContent's showSearchBar
                // parameter, which chooses the walkthrough's item modifier.
                if (isTourInProgress != null && !isTourInProgress.value && AppConstants.IS_TOUR_GUIDE_ENABLED) {
                    HomeworkContent(Utils.isTablet(LocalContext.current), viewModel)
                }

            }
        }
    }
}

/**
 * Shows the walkthrough stages over the dashboard. It shows the first loaded assignment, or a
 * placeholder when none has loaded, together with a description card that drives the stage. Its
 * root swallows taps so nothing underneath reacts.
 */
@Composable
fun HomeworkContent(
    showSearchBar: Boolean,
    viewModel: HwMainViewModel?
) {
    // Null when viewModel is null, which sends the code below to the placeholder branch.
    val lazyPagingItem = viewModel?.assignmentList?.collectAsLazyPagingItems()
    val currentTimeMillis = System.currentTimeMillis()
    // 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms. Adding this Int to the Long time widens it, so
    // futureTimeMillis falls three days from now.
    val threeDaysInMillis =  259200000
    val futureTimeMillis = currentTimeMillis + threeDaysInMillis

   // True both when the paging items are null and when no page has loaded yet. In either case the
   // walkthrough still has a card to show.
   val items: HwAssignments? = if (lazyPagingItem?.itemSnapshotList?.items.isNullOrEmpty()){
        // Placeholder assignment shown while the guided tour runs without real data
        val dummyHomework = HwAssignments(
            80,
            "Physics",
            futureTimeMillis,
            false,
            "School_HOMEWORK",
            "en",
            "",
            2,
            "Create Your Own Homework",
            "663e59797392b63211c45a70",
            "1588797758",
            false,
            thumbUrls = listOf(
                "https://cdn.example/images/test_tiles/en/327437c0-b73b-4618-b156-d106dea5c171.png"
            ),
            assignmentName = "Create Your Own Homework",
            startDate = 1718284313516L,
            duration = 5400L
            )

        dummyHomework
    }else{
        // The non-empty check above guarantees index 0 exists, so get does not throw here.
        val gerActiveAssignments =
            lazyPagingItem?.itemSnapshotList?.items?.get(0)

        gerActiveAssignments
    }

    // The tour stage starts at 1. Only GuidedTourDescriptionCard writes it, through the same
    // MutableState.
    val tapCount = remember { mutableStateOf(1) }
    val tabItems =
        listOf(stringResource(id = R.string.hw_tab_active), stringResource(id = R.string.hw_tab_completed))

    // With showSearchBar true, each stage element gets a fixed 483 dp height. Otherwise it spans
    // the full width at its natural height.
    val itemModifier = if (!showSearchBar) Modifier.fillMaxWidth() else
        Modifier.height(483.dp)

    // verticalScroll keeps the card reachable when a tall stage element plus the card exceed the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .background(colorResource(id = R.color.chipBgColor))
            // Swallows taps so nothing behind the tour overlay reacts
            .clickable(
                interactionSource = MutableInteractionSource(),
                indication = null
            ) {},
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Stages go: 1 shows the tab row with tab 0 selected, Enroll moves to 2 and the read-only
        // search bar, then to 3 and the assignment card. At 4 or higher, or 0 after Close, nothing
        // is drawn above the card.
        if (tapCount.value == 1){
            HomeworkTabRow(0, tabItems, modifier = itemModifier)
        }else if (tapCount.value == 2) {
            GuidedTourSearch(modifier = itemModifier)

        } else if (tapCount.value == 3){
            // The 220 dp top padding pushes the sample card down inside the fixed-height or
            // full-width item.
            Box(
                modifier = itemModifier.padding(top = 220.dp)
            ) {
               // The empty two-argument click lambda leaves the sample card inert during the tour.
               AssignmentCardView(items, false, 0) { _, _ -> }
            }

        }

       // Composed at every stage below the stage element. The state is passed so that its button
       // clicks recompose HomeworkContent.
       GuidedTourDescriptionCard(tapCount, viewModel, itemModifier)
    }

}


/**
 * Reuses HomeworkSearchBar in read-only mode with no-op callbacks, a fresh empty query and a
 * single empty filter. The empty filter string means no count badge appears, and read-only means
 * the filter button does nothing.
 */
@Composable
fun GuidedTourSearch(modifier: Modifier) {

        Box(
            modifier = modifier.padding(top = 130.dp)
        ) {
            HomeworkSearchBar(
                {},
                {},
                listOf(""),
                remember { mutableStateOf("") },
                true
            )
        }


}

/**
 * The Enroll button adds one to tourStage, and Close sets it to 0 and asks the view model to hide
 * the tour. Both changes land in the MutableState owned by HomeworkContent, which recomposes the
 * stage shown above this card.
 */
@Composable
fun GuidedTourDescriptionCard(tourStage: MutableState<Int>, viewModel: HwMainViewModel?, modifier: Modifier) {

        Card(
            modifier = modifier
                .wrapContentHeight()
                .padding(20.dp)
                .padding(top = 10.dp)
                .clip(RoundedCornerShape(8.dp)),
            shape = CardDefaults.shape,
            colors = CardDefaults.cardColors(containerColor = colorResource(id = R.color.white))
        ) {
            ConstraintLayout {
                // Vertical chain: description at the top spanning the card, the Enroll button
                // stretched beneath it, and Close under the button, pinned to the end edge.
                val (descriptionText, guidedTourButton, closeButton) = createRefs()

                // Description Text
                Text(
                    text = "We are here to help you succeed with your assignments!",
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 17.sp,
                    modifier = Modifier.constrainAs(descriptionText) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        width = Dimension.fillToConstraints
                    }
                )

                // Guided Tour Button
                Button(
                    onClick = {
                        tourStage.value = tourStage.value + 1
                    },
                    modifier = Modifier
                        .constrainAs(guidedTourButton) {
                            // Dimension.fillToConstraints makes the button span between the
                            // parent's start and end links rather than wrap its label.
                            top.linkTo(descriptionText.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        }
                        .padding(bottom = 8.dp)
                ) {
                    Text("Enroll in the Guided Tour")
                }

                // Close Button
                TextButton(
                    onClick = {
                        tourStage.value = 0
                        viewModel?.changeGuidedTourVisibility(false)
                    },
                    modifier = Modifier.constrainAs(closeButton) {
                        // Only the top and end are linked, so Close keeps its own width and sits
                        // flush right.
                        top.linkTo(guidedTourButton.bottom)
                        end.linkTo(parent.end)
                    }
                ) {
                    Text("Close", color = Color.Red)
                }
            }
        }

}

/**
 * tapCount is used only as the initially selected tab index. HomeworkContent passes 0, selecting
 * the first label.
 */
@Composable
private fun HomeworkTabRow(
    tapCount: Int,
    tabItems: List<String>,
    modifier: Modifier
) {
    var selectedIndex: Int = tapCount
    TabRow(
        selectedTabIndex = selectedIndex,
        modifier = modifier.padding(top = 90.dp),
        containerColor = colorResource(id = R.color.white),
    ) {
        // One Tab per label. A tab reads as selected when its index equals selectedIndex, so
        // exactly one tab is highlighted.
        tabItems.forEachIndexed { index, element ->
            Tab(
                selected = selectedIndex == index,
                onClick = { selectedIndex = index },
                text = {
                    Text(
                        text = element,
                        style = TextStyle(color = colorResource(id = R.color.hwFontColor))
                    )
                },
                selectedContentColor = MaterialTheme.colorScheme.primary,
                unselectedContentColor = colorResource(id = R.color.hwFontColor)
            )
        }
    }
}

/**
 * The dashboard's main view: the bar (menu button calling onProfileClick, the assignments title
 * with the notification bell) over the nav host whose start is the assignment screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HwMainTopBarView(
    onProfileClick: () -> Unit,
    modifier: Modifier,
    viewModel: HwMainViewModel?,
    navController: NavHostController,
    hwAssignments: HwMainFragment,
    request: Any?,
    selectedTab: Int
) {
    // Starts as an empty android.graphics.Rect and is remembered across recompositions. The same
    // state object goes to DashboardConstraintLayout in the bar title.
    val bounds = remember { mutableStateOf(Rect()) }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { DashboardConstraintLayout(bounds, 0, hwAssignments) },
                modifier = Modifier.fillMaxWidth(),
                navigationIcon = {
                    IconButton(onClick = onProfileClick, modifier = Modifier.padding(end = 8.dp)) {
                        Icon(imageVector = Icons.Filled.Menu, contentDescription = null)
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = colorResource(id = R.color.hwWhiteDefault))
            )
        }
    ) { padding ->
        NavHost(navController, startDestination = "HomeAssignmentScreen", modifier = modifier.padding(padding)) {
            // The only route, and the start destination. When viewModel is null the destination
            // composes nothing.
            composable("HomeAssignmentScreen") {
                viewModel?.let { AssignmentScreenEntry(hwAssignments, it) }
            }
        }
    }
}

/**
 * The assignments' search bar: the query field (read-only during the guided tour) and the filter
 * button, which opens the filter sheet through onVisibilityChange; selectedFilters counts beside it.
 */
@Composable
fun HomeworkSearchBar(
    onVisibilityChange: (Boolean) -> Unit,
    onQueryChange: (String) -> Unit,
    selectedFilters: List<String>,
    searchQuery: MutableState<String>,
    readOnly: Boolean
) {
    // weight(1f) gives the text field all width left after the filter icon and the optional count.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        CustomSearchTextField(
            modifier = Modifier.weight(1f),
            leadingIcon = { Image(painter = painterResource(R.drawable.ic_hw_search), contentDescription = null) },
            placeholder = stringResource(R.string.hw_search_assignments),
            searchString = onQueryChange,
            query = searchQuery,
            readOnly = readOnly
        )
        // readOnly blocks the filter sheet as well as typing, so the tour's copy of the bar opens
        // nothing.
        IconButton(onClick = { if (!readOnly) onVisibilityChange(true) }) {
            Image(painter = painterResource(R.drawable.ic_hw_filter), contentDescription = null)
        }
        // Blank entries don't count. For example, ["", "Math"] shows "1", while [""] shows no
        // badge at all.
        if (selectedFilters.any { it.isNotEmpty() }) {
            Text(text = selectedFilters.count { it.isNotEmpty() }.toString(), color = MaterialTheme.colorScheme.primary)
        }
    }
}
