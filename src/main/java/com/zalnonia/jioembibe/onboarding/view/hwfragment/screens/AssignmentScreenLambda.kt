/*
 * Draws the assignment screen as one composable body: an outer column holds either a tab row or a
 * tablet search bar, then a box that layers a background image under either an assignment list or
 * an error screen. Every input comes through the constructor. On each composition invoke reads the
 * tab index, the filters and the paging item counts to choose its branches. Handlers passed to the
 * search views are cached in the composer's slots and rebuilt only when their state holder
 * changes. Each group or node opened here is closed at the end of invoke in reverse order, so
 * every branch must balance its own start and end calls.
 */
package com.zalnonia.jioembibe.onboarding.view.hwfragment.screens

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material3.TabRowKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.LayoutDirection
import androidx.paging.compose.LazyPagingItems
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.onboarding.domain.HwAssignments
import com.zalnonia.jioembibe.onboarding.view.hwfragment.HwMainFragment
import com.zalnonia.jioembibe.onboarding.viewmodels.HwMainViewModel
import e.j_2
import h2.d_2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import m0.e_2
import m0.f_2
import m0.k0_2
import m0.u1_2
import p1.c0_2
import w.c_2

/**
 * Holds every input the screen body reads. isSearchMode chooses between the tab row and
 * SearchViewTablet at the top, and between the tablet and non-tablet list views below.
 * selectedTabIndex chooses between pending and completed assignments.
 */
class AssignmentScreenLambda(
    val isSearchMode: Boolean,
    val selectedTabIndex: k0_2<Int>,
    val isSearchVisible: k0_2<Boolean>,
    val searchQuery: k0_2<String>,
    val searchQueryRef: Ref.ObjectRef<k0_2<String>>,
    val filterOptions: List<String>,
    val viewModel: HwMainViewModel,
    val selectedFilters: k0_2<List<String>>,
    val pendingAssignments: LazyPagingItems<HwAssignments>?,
    val completedAssignments: LazyPagingItems<HwAssignments>?,
    val hostFragment: HwMainFragment
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Called with the composer and the caller's change flags, and emits the whole layout into that
     * composer.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags mark nothing as changed ((changed and 11) == 2) and the composer allows
        // skipping, the body is skipped and the earlier output is kept. Otherwise every step below
        // runs again.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val columnModifier = c_2.b(
                SizeKt.e(SizeKt.g(Modifier, 0.0f, 1), 0.0f, 1),
                t1.b_2.a(R.color.hwWhiteDefault, composer, 0),
                null,
                2
            )
            // Opens the outer column's first group. It and group -1323940314 below are closed at
            // the very end of invoke, after all the nested content.
            composer.startReplaceableGroup(-483455358)
            // Arrangement.Top stacks the column's children from the top: first the tab row or
            // search bar, then the box that fills the rest.
            val columnAlignment: c0_2 =
                ColumnKt.columnMeasurePolicy(
                    Arrangement.Top,
                    x0.a_2.a_3.l,
                    composer,
                    0
                )
            composer.startReplaceableGroup(-1323940314)
            // Density, layout direction and view configuration are read from composition locals
            // here, and each is then passed with its matching ComposeUiNode setter for the column
            // node.
            val density: d_2 = composer.consume(CompositionLocalsKt.getLocalDensity())
            val layoutDirection: LayoutDirection =
                composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
            val viewConfiguration: ViewConfiguration =
                composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
            val nodeFactory = ComposeUiNode.Constructor
            val columnContent = LayoutKt.materializerOf(columnModifier)
            if (composer.applier !is e_2<*>) {
                f_2.a()
            }
            composer.startReusableNode()
            // On first composition the composer is inserting, so it creates a new node from
            // ComposeUiNode.Constructor. On later passes it reuses the node already held in that
            // slot.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            composer.disableReusing()
            u1_2.b(composer, columnAlignment, ComposeUiNode.SetMeasurePolicy)
            u1_2.b(composer, density, ComposeUiNode.SetDensity)
            u1_2.b(composer, layoutDirection, ComposeUiNode.SetLayoutDirection)
            val columnUpdater = unnamed.NodeUpdaterOutline.setLastAndMaterialize(
                composer,
                viewConfiguration,
                ComposeUiNode.SetViewConfiguration,
                composer,
                "composer",
                composer
            )
            // Runs the column modifier's content for this node before any child is emitted inside
            // it.
            columnContent.invoke(columnUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(1828217424)

            // Each arm opens and closes its own group with a distinct key, so the tab row and the
            // search bar never share slots when isSearchMode flips.
            if (!isSearchMode) {
                composer.startReplaceableGroup(-1395056263)

                val selectedIndex = readTabIndex(selectedTabIndex)
                val selectedTabColor = t1.b_2.a(R.color.white, composer, 0)

                // The tab content receives searchQueryRef rather than searchQuery, together with
                // the filters holder and the view model, so choosing a tab can act on all of them.
                val tabRowContent = AssignmentTabRowContent(
                    tabTitles = filterOptions,
                    selectedTabIndex = selectedTabIndex,
                    viewModel = viewModel,
                    searchQuery = searchQueryRef,
                    selectedFilters = selectedFilters
                )
                // The value from readTabIndex marks the highlighted tab, and the colour obtained
                // for R.color.white goes in the third argument.
                TabRowKt.TabRow(
                    selectedIndex,
                    null,
                    selectedTabColor,
                    0L,
                    null,
                    null,
                    t0.b_2.a(composer, -1517215677, true, tabRowContent),
                    composer,
                    1572864,
                    58
                )

                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(-1395053799)

                // Caches the tab handler keyed on selectedTabIndex. On first composition
                // rememberedValue returns Composer.Empty, so a SelectedTabChangeHandler is built
                // and stored. Later passes reuse it unless changed reports a different holder.
                composer.startReplaceableGroup(1157296644)
                val tabChanged = composer.changed(selectedTabIndex)
                var rememberedTabHandler: Any? = composer.rememberedValue()
                if (tabChanged || rememberedTabHandler === Composer.Empty) {
                    rememberedTabHandler = SelectedTabChangeHandler(selectedTabIndex)
                    composer.updateRememberedValue(rememberedTabHandler)
                }
                composer.endReplaceableGroup()
                val SelectedTabChange = rememberedTabHandler as Function1<Int, Unit>

                // Same caching as above, keyed on isSearchVisible and producing a
                // SearchVisibleHandler.
                composer.startReplaceableGroup(1157296644)
                val visibleChanged = composer.changed(isSearchVisible)
                var rememberedVisibleHandler: Any? = composer.rememberedValue()
                if (visibleChanged || rememberedVisibleHandler === Composer.Empty) {
                    rememberedVisibleHandler = SearchVisibleHandler(isSearchVisible)
                    composer.updateRememberedValue(rememberedVisibleHandler)
                }
                composer.endReplaceableGroup()
                val OnSearchVisible = rememberedVisibleHandler as Function1<Boolean, Unit>

                // Keyed on searchQuery. This branch builds SearchQueryChangeHandler, whereas the
                // SearchViewMobile path below builds SearchQueryClearHandler from the same holder.
                composer.startReplaceableGroup(1157296644)
                val queryChanged = composer.changed(searchQuery)
                var rememberedQueryHandler: Any? = composer.rememberedValue()
                if (queryChanged || rememberedQueryHandler === Composer.Empty) {
                    rememberedQueryHandler = SearchQueryChangeHandler(searchQuery)
                    composer.updateRememberedValue(rememberedQueryHandler)
                }
                composer.endReplaceableGroup()
                val OnSearchQueryChange = rememberedQueryHandler as Function1<String, Unit>

                // Besides the three cached handlers, it receives the current filters, the tab
                // index and the holder found in searchQueryRef.element at this composition.
                SearchViewTablet(
                    SelectedTabChange,
                    OnSearchVisible,
                    OnSearchQueryChange,
                    readSelectedFilters(selectedFilters),
                    readTabIndex(selectedTabIndex),
                    searchQueryRef.element,
                    false,
                    composer,
                    4096,
                    64
                )

                composer.endReplaceableGroup()
            }

            // Second child of the outer column. The box stacks its children, so anything emitted
            // later is drawn over what came before.
            val boxModifier = SizeKt.f(Modifier, 0.0f, 1)
            composer.startReplaceableGroup(733328855)
            val boxAlignment: c0_2 =
                BoxKt.rememberBoxMeasurePolicy(
                    x0.a_2.a_3.b,
                    false,
                    composer,
                    0
                )
            composer.startReplaceableGroup(-1323940314)
            val boxDensity: d_2 = composer.consume(CompositionLocalsKt.getLocalDensity())
            val boxLayoutDirection: LayoutDirection =
                composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
            val boxViewConfiguration: ViewConfiguration =
                composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
            val boxContent = LayoutKt.materializerOf(boxModifier)
            if (composer.applier !is e_2<*>) {
                f_2.a()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The box node's measure policy, density, layout direction and view configuration are
            // all passed in this one call, each next to its ComposeUiNode setter.
            val boxUpdater = unnamed.NodeSetupOutline.setAllAndMaterialize(
                composer, composer, "composer", composer,
                boxAlignment, ComposeUiNode.SetMeasurePolicy, composer,
                boxDensity, ComposeUiNode.SetDensity, composer,
                boxLayoutDirection, ComposeUiNode.SetLayoutDirection, composer,
                boxViewConfiguration, ComposeUiNode.SetViewConfiguration, composer,
                "composer", composer
            )
            boxContent.invoke(boxUpdater, composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(-1173830058)
            // Emitted first inside the box, so the ic_home_work_bg image lies beneath the list or
            // error screen that follows.
            ImageKt.Image(
                t1.d_2.a(R.drawable.ic_home_work_bg, composer, 0),
                null,
                j_2.b(SizeKt.f(Modifier, 0.0f, 1)),
                null,
                p1.c_2.a_2.f,
                0.0f,
                null,
                composer,
                25016,
                104
            )

            // Whether the selected tab has assignments or active filters to list
            val showError = when {
                // Any index other than 0, including values above 1, is judged by
                // completedAssignments.
                readTabIndex(selectedTabIndex) == 0 ->
                    !(pendingAssignments?.itemCount == 0) || readSelectedFilters(selectedFilters).size != 0

                else ->
                    !(completedAssignments?.itemCount == 0) || readSelectedFilters(selectedFilters).size != 0
            }

            // A true value lays out the list column, and a false one shows AssignmentErrorScreen.
            // Example: tab 0 with pendingAssignments.itemCount 0 and no filters gives false, so
            // the error screen shows. With a null pendingAssignments the comparison with 0 is
            // false, so the list path runs and receives a null list.
            if (showError) {
                composer.startReplaceableGroup(945289731)

                // The list column is a new node inside the box, opened with the same group, node
                // and setter steps as the outer column.
                val columnModifier = SizeKt.g(Modifier, 0.0f, 1)
                composer.startReplaceableGroup(-483455358)
                val columnAlignment: c0_2 = ColumnKt.columnMeasurePolicy(
                    Arrangement.Top,
                    x0.a_2.a_3.l,
                    composer,
                    0
                )
                composer.startReplaceableGroup(-1323940314)
                val density: d_2 = composer.consume(CompositionLocalsKt.getLocalDensity())
                val layoutDirection: LayoutDirection =
                    composer.consume(CompositionLocalsKt.getLocalLayoutDirection())
                val viewConfiguration: ViewConfiguration =
                    composer.consume(CompositionLocalsKt.getLocalViewConfiguration())
                val listContent = LayoutKt.materializerOf(columnModifier)
                if (composer.applier !is e_2<*>) {
                    f_2.a()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val listUpdater = unnamed.NodeSetupOutline.setAllAndMaterialize(
                    composer, composer, "composer", composer,
                    columnAlignment, ComposeUiNode.SetMeasurePolicy, composer,
                    density, ComposeUiNode.SetDensity, composer,
                    layoutDirection, ComposeUiNode.SetLayoutDirection, composer,
                    viewConfiguration, ComposeUiNode.SetViewConfiguration, composer,
                    "composer", composer
                )
                listContent.invoke(listUpdater, composer, 0)
                composer.startReplaceableGroup(2058660585)
                composer.startReplaceableGroup(2003411943)
                // Wraps the optional search view in its own group so that its slots stay apart
                // from the list groups that follow.
                composer.startReplaceableGroup(366287383)
                // When isSearchMode is false, SearchViewMobile sits at the top of the list column.
                // It therefore appears only when the list path is taken, while the tablet search
                // bar sits above the box regardless of showError.
                if (!isSearchMode) {
                    // The handlers are cached as in the tablet branch, keyed on isSearchVisible
                    // and searchQuery respectively.
                    composer.startReplaceableGroup(1157296644)
                    val visibilityChanged = composer.changed(isSearchVisible)
                    var rememberedVisibilityHandler: Any? = composer.rememberedValue()
                    if (visibilityChanged || rememberedVisibilityHandler === Composer.Empty) {
                        rememberedVisibilityHandler = SearchVisibilityChangeHandler(isSearchVisible)
                        composer.updateRememberedValue(rememberedVisibilityHandler)
                    }
                    composer.endReplaceableGroup()
                    val onVisibilityChange = rememberedVisibilityHandler as Function1<Boolean, Unit>

                    composer.startReplaceableGroup(1157296644)
                    val queryChanged = composer.changed(searchQuery)
                    var rememberedQueryHandler: Any? = composer.rememberedValue()
                    if (queryChanged || rememberedQueryHandler === Composer.Empty) {
                        rememberedQueryHandler = SearchQueryClearHandler(searchQuery)
                        composer.updateRememberedValue(rememberedQueryHandler)
                    }
                    composer.endReplaceableGroup()
                    val onQueryChange = rememberedQueryHandler as Function1<String, Unit>

                    SearchViewMobile(
                        onVisibilityChange,
                        onQueryChange,
                        readSelectedFilters(selectedFilters),
                        searchQueryRef.element,
                        false,
                        composer,
                        512,
                        16
                    )
                }
                composer.endReplaceableGroup()

                // Reads selectedTabIndex.value directly. A value of 0 shows the pending list and 1
                // the completed list. Any other value opens and closes an empty group, so only the
                // background image remains.
                val tabIndex = selectedTabIndex.value
                if (tabIndex != 0) {
                    if (tabIndex != 1) {
                        composer.startReplaceableGroup(366289345)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(366288592)
                        // isSearchMode true picks the tablet card list. Both variants get
                        // completedAssignments, hostFragment and the holder in
                        // searchQueryRef.element.
                        if (isSearchMode) {
                            composer.startReplaceableGroup(366288652)

                            CompletedAssignmentCardListViewTablet(
                                completedAssignments,
                                hostFragment,
                                searchQueryRef.element,
                                composer,
                                72
                            )

                            composer.endReplaceableGroup()
                        } else {
                            composer.startReplaceableGroup(366288980)
                            CompletedAssignmentCardListView(
                                completedAssignments,
                                hostFragment,
                                query = searchQueryRef.element,
                                composer, 72
                            )

                            composer.endReplaceableGroup()
                        }
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.startReplaceableGroup(366287963)
                    // The same split applies to pending assignments: either ActiveAssignmentTablet
                    // or ActiveAssignment, each given pendingAssignments as activeAssignments.
                    if (isSearchMode) {
                        composer.startReplaceableGroup(366287977)
                        ActiveAssignmentTablet(
                            activeAssignments = pendingAssignments,
                            query = searchQueryRef.element,
                            hostFragment = hostFragment,
                            composer, 520
                        )

                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(366288301)
                        ActiveAssignment(
                            activeAssignments = pendingAssignments,
                            query = searchQueryRef.element,
                            hostFragment = hostFragment,
                            composer,
                            520
                        )

                        composer.endReplaceableGroup()
                    }
                    composer.endReplaceableGroup()
                }

                // Closes the list column in reverse order of opening: groups 2003411943 and
                // 2058660585, the list node, then groups -1323940314, -483455358 and 945289731.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endNode()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
            } else {
                composer.startReplaceableGroup(945291878)

                // Reached only when showError is false, that is, when the selected tab's list
                // reports zero items and no filter is set.
                AssignmentErrorScreen(
                    composer,
                    0
                )

                composer.endReplaceableGroup()
            }

            // Closes the box: groups -1173830058 and 2058660585, the box node, then groups
            // -1323940314 and 733328855.
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()

            // Closes the outer column: groups 1828217424 and 2058660585, its node, then groups
            // -1323940314 and -483455358.
            composer.endReplaceableGroup()

            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
