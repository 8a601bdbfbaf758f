/*
 * Lets the user pick books shown in carousels loaded from the repository for the session's exam
 * and goal, and shows how many distinct books are selected. `setupViews` creates a page session
 * id, stores it in `PageSessionIdData`, gets the activity-scoped view model and starts observing
 * the manage-book data. Each `manage_book_selection` navigation parses the tapped book and copies
 * its selected flag to every matching carousel entry. It then refreshes the affected item views,
 * toggles the book in `selectedBooks`, rebuilds `selectedObjectIds` from adapter data and rewrites
 * the count text. `onDestroy` detaches adapter listeners and leaves full-screen mode.
 */
package com.zalnonia.jioembibe.home.view

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.binding.ClickDispatcher
import app.databinding4.ManageBooksBaseBinding
import app.fragment.ChapterSelectionListener
import app.home.ui.HomeCardViewHolder
import app.home.ui2.DataWrapperObserver
import app.notifications.UserSession
import app.util2.setSafeOnClickListener
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.home.FavouriteBook
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import home.sections.HomeSectionsAdapter
import javax.inject.Inject

class ManageBooksFragment : BaseViewModelFragment<ManageBooksBaseBinding, MyHomeViewModel>(),
    ChapterSelectionListener, NavigationListener,
    PaginationListener, DialogActionListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    var homeAdapter: HomeSectionsAdapter? = null

    /**
     * Starts at `initialCount` (0) and is overwritten on each selection with the number of
     * distinct selected object ids.
     */
    var selectedCount = initialCount

    /**
     * Works as a toggle list: a book whose objectId matches an entry, ignoring case, removes that
     * entry; otherwise the book is appended.
     */
    var selectedBooks = ArrayList<FavouriteBook>()

    var sessionId = ""
    /**
     * Rebuilt from scratch on each selection, so a book selected in two carousels appears twice
     * here until deduplicated for the count.
     */
    var selectedObjectIds = ArrayList<String>()


    /**
     * Only the `manage_book_selection` page name is handled; any other name does nothing.
     */
    override fun navigateTo(pageName: String, bundle: Bundle) {
        if (pageName == "manage_book_selection") {
            val gson = Gson()
            val dataJson = bundle.getString("selectedBook")
            val book = gson.fromJson(dataJson, FavouriteBook::class.java)
            val objId = book.objectId
            // With a null objectId the carousel and list updates are skipped, but the count below
            // is still recomputed from the previous `selectedObjectIds`.
            if (objId != null) {
                // Maps a carousel's adapter position to the child indexes that need refreshing
                // because the same book repeats there.
                val mutableMap = HashMap<Int, ArrayList<Int>>()
                var originalObjectId: String? = null

                // Collect the positions of the same book appearing in more than one carousel
                val selectedBooksList = homeAdapter?.data?.carousels
                selectedBooksList?.let {
                    var firstIndex = -1
                    var secondIndex = 0
                    var carouselIndex = -1
                    var isMultiple = 0
                    var positionInTheList = -1

                    // The loop counts matches across all carousels; the first match only records
                    // `firstIndex` and `positionInTheList`. Example: matches at carousel 0 index 2
                    // and carousel 3 index 5. The second match adds 5 to `childIndexes` and maps 3
                    // to that list, then adds 2 and maps 0 to the same list object, giving [5, 2].
                    for (carousel in it.withIndex()) {
                        val childIndexes = ArrayList<Int>()
                        val dataList = carousel.value.data
                        carouselIndex = carousel.index

                        dataList?.withIndex()?.forEach { chapter ->

                            if (chapter.value.objectId == objId) {
                                chapter.value.selected = book.selected
                                isMultiple++
                                if (isMultiple > 1) {
                                    originalObjectId = chapter.value.objectId
                                    childIndexes.add(chapter.index)
                                    mutableMap[carouselIndex] = childIndexes

                                    // `secondIndex` ensures the first occurrence is added only
                                    // once, at the second match.
                                    if (firstIndex != -1 && secondIndex == 0) {
                                        childIndexes.add(positionInTheList)
                                        mutableMap[firstIndex] = childIndexes
                                        secondIndex++
                                    }
                                } else {
                                    firstIndex = carouselIndex
                                    positionInTheList = chapter.index
                                }
                            }
                        }
                    }
                }

                // The tapped card's row comes from the bundle's `parentPosition`, and its inner
                // item at `position` is redrawn to show the new selected state.
                val viewHolder = binding?.manageBooksRecyclerView?.findViewHolderForAdapterPosition(
                    bundle.getInt("parentPosition")
                ) as HomeCardViewHolder

                (viewHolder.recyclerView.adapter)?.notifyItemChanged(bundle.getInt("position"))


                // `originalObjectId` is set only when the book occurs more than once, so other
                // rows are refreshed only for repeats. Rows whose view holder is not currently
                // bound are skipped.
                originalObjectId?.let {
                    mutableMap.forEach { (key, childIndexes) ->
                        val duplicateViewHolder =
                            binding?.manageBooksRecyclerView?.findViewHolderForAdapterPosition(key) as? HomeCardViewHolder
                                ?: return@forEach
                        val duplicateAdapter = duplicateViewHolder.recyclerView.adapter
                        childIndexes.forEach { index ->
                            duplicateAdapter?.notifyItemChanged(index)
                        }
                    }
                }

                if (selectedBooks.isEmpty()) {
                    selectedBooks.add(book)
                } else {
                    var indexToBeRemoved = -1
                    selectedBooks.withIndex().forEach {
                        if (objId.equals(it.value.objectId, true)) {
                            indexToBeRemoved = it.index
                        }
                    }
                    if (indexToBeRemoved >= 0) {
                        selectedBooks.removeAt(indexToBeRemoved)
                    } else {
                        selectedBooks.add(book)
                    }
                }
                // Selected ids come from the adapter's `selected` flags, not from `selectedBooks`.
                selectedObjectIds.clear()
                val homeResponse = homeAdapter?.data
                homeResponse?.let { home ->
                    home.carousels?.forEach {
                        it.data?.forEach {
                            if (it.selected == true) {
                                it.objectId?.let { objectId -> selectedObjectIds.add(objectId) }
                            }
                        }
                    }
                }
            }
            // Deduplication makes a book selected in two carousels count once: the ids [a, a] give
            // a count of 1.
            val uniqueList = HashSet<String>()
            uniqueList.addAll(selectedObjectIds)
            selectedCount = uniqueList.size

            // A count of 0 or 1 uses the singular string resource, and larger counts use the
            // plural one.
            if (selectedCount == 0 || selectedCount == 1) {
                binding?.txtBookCount?.text =
                    "$selectedCount " + context?.getString(R.string.unique_book_selected)
            } else {
                binding?.txtBookCount?.text =
                    "$selectedCount " + context?.getString(R.string.unique_books_selected)
            }
        }
    }

    companion object {
        const val initialCount = 0
    }


    override val layoutId: Int get() = R.layout.fragment_manage_book

    override fun setupViews() {
        this.setFullScreen(true)
        this.setToolbarVisible(false)
        // A new id is generated on each `setupViews` and published, with a fresh `Content`,
        // through the shared `PageSessionIdData` object.
        this.sessionId = Utils.generateUuid()

        val content = Content()

        val sessionData = PageSessionIdData
        sessionData.manageBooksContent = content
        sessionData.manageBookSessionId = sessionId

        val activity = requireActivity()

        // Scoping the view model to the activity lets it outlive this fragment's view.
        this.viewModel =
            ViewModelProviders.of(activity, this.viewModelFactory).get(MyHomeViewModel::class.java)
        this.viewModel?.let { viewModel ->
            val exam = UserSession.exam
            val goal = UserSession.goal
            val repository = viewModel.homeUseCase.repository

            // Requests all subjects (`All`) and delivers results to `DataWrapperObserver`, which
            // wraps this fragment. The observation ends with the view lifecycle.
            repository.getManageBook(
                exam,
                goal,
                "All"
            ).observe(viewLifecycleOwner, DataWrapperObserver(this))
        }

        // The app-bar icon and the Done text both route clicks through dispatchers that wrap this
        // fragment.
        binding?.customAppBar?.icon?.setSafeOnClickListener(
            OnClickDispatcher(
                this
            )
        )
        binding?.txtDone?.setSafeOnClickListener(
            ClickDispatcher(
                this
            )
        )
    }

    /**
     * The same name is reported to screen tracking in `onResume`.
     */
    override fun getScreenName(): String {
        return "Manage Books"
    }


    /**
     * Dialog actions and pagination requests are accepted but ignored by this screen.
     */
    override fun onAction(type: String, inputValue: String) {
    }

    override fun loadPage(
        adapter: Any,
        subjectName: String,
        contentSectionType: String,
        chapterId: Int,
        selectedPosition: Int,
        position: Int
    ) {
    }


    /**
     * Screen tracking fires on every resume, not only on first display.
     */
    override fun onResume() {
        super.onResume()
        Utils.trackScreen(getScreenName(), "")
    }

    override fun onDestroy() {
        // Listeners and the card style are detached from the adapter before super.onDestroy().
        // setFullScreen(false) undoes the setFullScreen(true) call in setupViews.
        homeAdapter?.clearListeners()
        homeAdapter?.sectionListener = null
        homeAdapter?.carouselHolder?.cardStyle = null
        setFullScreen(false)
        super.onDestroy()
    }


    override fun onVisibilityChanged(visible: Boolean) {}
}
