/*
 * Composes the dashboard's assignments screen. A tab row chooses between the view model's active
 * and expired assignment loads, a search bar and an optional filter sheet hold the query and
 * filters, and a card list shows the paged assignments. Screen state lives in remembered holders
 * created on first composition, and the view model is also provided to descendants through a
 * composition local.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.collectAsLazyPagingItems
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.internal.Ref
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel

@Composable
fun AssignmentScreenEntry(
    fragment: HwMainFragment,
    viewModel: HwMainViewModel
) {
    // Adds nothing of its own and forwards both arguments unchanged.
    AssignmentScreen(fragment, viewModel)
}

/** The selected tab's index (0 active, 1 completed). */
internal fun MutableState<Int>.readTabIndex(): Int = value

/** Loads the assignments of the given tab again (0 active, any other expired). */
internal fun fetchAssignments(filters: List<String>, viewModel: HwMainViewModel, tabIndex: Int, context: Context) {
    if (tabIndex == 0) viewModel.callActiveAssignmentApi() else viewModel.callExpiredAssignmentApi()
}

/**
 * The class's assignments: the active and completed tabs, the search bar with its filter sheet,
 * and the cards of the selected tab (two columns on tablets), which open their summary.
 */
@Composable
fun AssignmentScreen(fragment: HwMainFragment, viewModel: HwMainViewModel) {
    // The first tab comes from the view model's pageIndex, and remember reads it only once, so
    // later changes to pageIndex do not move the selection.
    val selectedTab = remember { mutableStateOf(viewModel.pageIndex) }
    val searchQuery = remember { mutableStateOf("") }
    // A plain mutable holder around the same search query state, which is passed to each tab's
    // click action.
    val searchQueryRef = remember { Ref.ObjectRef<MutableState<String>>().apply { element = searchQuery } }
    val isSearchVisible = remember { mutableStateOf(false) }
    // Starts from a list copied from the view model's cached filters; the filter sheet's callback
    // later replaces it wholesale.
    val selectedFilters = remember { mutableStateOf(viewModel.cachedItems.toList()) }
    val assignments = viewModel.assignmentList.collectAsLazyPagingItems()
    val isTablet = Utils.isTablet(LocalContext.current)
    val tabs = listOf(stringResource(R.string.hw_tab_active), stringResource(R.string.hw_tab_completed))
    // Runs once when the screen enters composition, not on recomposition, and loads the starting
    // tab; for example, a pageIndex of 1 calls the expired assignment API.
    LaunchedEffect(Unit) {
        if (selectedTab.readTabIndex() == 0) viewModel.callActiveAssignmentApi() else viewModel.callExpiredAssignmentApi()
    }
    // Descendants can read the view model through LocalHwMainViewModel without it being passed as
    // a parameter.
    CompositionLocalProvider(LocalHwMainViewModel provides viewModel) {
        Column(Modifier.fillMaxSize().background(colorResource(R.color.hwWhiteDefault))) {
            TabRow(selectedTabIndex = selectedTab.readTabIndex()) {
                tabs.forEachIndexed { index, label ->
                    Tab(
                        selected = selectedTab.readTabIndex() == index,
                        onClick = TabSelectAction(index, viewModel, searchQueryRef, selectedTab, selectedFilters),
                        text = { Text(label) }
                    )
                }
            }
            HomeworkSearchBar(SearchActiveFlagHandler(isSearchVisible), SearchQueryChangeHandler(searchQuery),
                selectedFilters.value, searchQuery, false)
            // The filter sheet exists only while the flag is true; dismissing it clears the flag
            // and removes the sheet from composition.
            if (isSearchVisible.value) {
                SearchBottomFilterChips(
                    filterType = selectedTab.readTabIndex(),
                    selectedFiler = selectedFilters.value,
                    onDismiss = { isSearchVisible.value = false }
                ) { filters ->
                    selectedFilters.value = filters
                    // The new filters are stored before the refresh is requested.
                    viewModel.refreshAssignments()
                }
            }
            // Both layouts get the same paged items and query state; only the device check decides
            // between them.
            if (isTablet) CompletedAssignmentCardListViewTablet(assignments, fragment, searchQuery)
            else CompletedAssignmentCardListView(assignments, fragment, searchQuery)
        }
    }
}
