/*
 * The book arrives as JSON in setupViews and is posted to contentLiveData, whose observer leads
 * into setupContent. setupContent reads the top level from BookDataRepo, or fetches it through the
 * activity-scoped ChapterDetailsViewModel, and a fetched level is stored with saveChaptersToDb or
 * saveTopicsToDb. A chapter tap runs onChapterSelected, which may first fetch a learn path, then
 * openChapterSummary, which picks a unit, chapter or topic page from the cached entry's
 * content_type or fetches that level. Every page change passes through navigateTo, which sends the
 * user to the subscription page while the subscription is invalid.
 */
package com.zalnonia.jioembibe.learn.view

import adapters2.SectionAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation3.ChapterIndexAdapter
import app.cardholder.ClickHandler2
import app.databinding.AbstractContentBinding
import app.dialog.ShareBottomSheetDialog
import app.fragment.ChapterSelectionListener
import app.learn.summary.BookSummaryChapterObserver
import app.learn.summary.BookSummaryClickListener
import app.learn.summary.DataObserver
import app.observers.DispatchingObserver
import app.observers2.DataWrapperObserver2
import app.share.DeepLinkViewModel
import app.util2.setSafeOnClickListener
import app.webbridge.DialogActionListener
import app.webbridge.NavigationListener
import com.google.gson.Gson
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.Section
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.home.stylekit.adapter.ELCSectionsAdapter
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import learn.book.BookSummaryViewModel
import learn.book.ChapterDetailsViewModel
import javax.inject.Inject

/**
 * The table of contents of a book ("bookSummary", the book as JSON under "book_summary_page_data"):
 * its header, the add-to-my-books, share and cheat-sheet buttons, and its top level of units or
 * chapters. A chapter opens its units, chapters or topics, each fetched once and then kept in the
 * book cache under the book's path and the codes on the way down.
 */
class BookSummaryFragment : BaseViewModelFragment<AbstractContentBinding, BookSummaryViewModel>(),
    ChapterSelectionListener, NavigationListener, DialogActionListener, ChapterIndexAdapter.ChapterSelectedListener {

    /**
     * Tracks the share with the book held in contentLiveData; nothing is sent before a book is
     * set, and a null id, title or learn path goes out as an empty string.
     */
    companion object {
        fun trackBookShare(fragment: BookSummaryFragment) {
            fragment.viewModel?.contentLiveData?.value?.let {
                BookSummarySegment().trackBookShareClick(it.id ?: "", it.title ?: "", it.type, it.learnpathName ?: "")
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity (see setupViews), so the chapter, sequence number and content stored
     * on it are shared with any other fragment of that activity that asks for the same model.
     */
    lateinit var bookTopicViewModel: ChapterDetailsViewModel
    lateinit var shareViewModel: DeepLinkViewModel
    lateinit var elcSectionsAdapter: ELCSectionsAdapter
    /**
     * First part of every cache key; while it is null getCachedBook returns null, so each lookup
     * misses and the level is fetched from the server. It is also the fallback bookId in
     * saveTopicsToDb.
     */
    var summaryContentId: String? = null
    var isPendingRefresh = false
    /**
     * Written to PageSessionIdData.subtype in setupViews and again in openTopicSummary before
     * leaving for a topic.
     */
    var bookTocPageName = "Book TOC"
    var dialogFragment: ShareBottomSheetDialog? = null
    /**
     * The top-level cache entry found by setupContent; clearBookData sets it back to null.
     */
    var cachedBook: BookDBModel? = null
    var sectionAdapter: SectionAdapter? = null
    /** The tablet's unit column; phones have none and navigate instead. */
    var unitLayout: ViewGroup? = null
    /** The book's live-class videos and its topics: each a layout_book_topic block under the contents. */
    val llBookVideoLayout: View by lazy { addBookBlock() }
    /**
     * Each lazy block is inflated and appended to contentLayout the first time it is read, so the
     * blocks' order on screen follows the order in which they are first used.
     */
    val llBookTopicLayout: View by lazy { addBookBlock() }

    /**
     * Inflated without attaching, then added, so the block lands at the end of contentLayout; with
     * no binding it is inflated with no parent and never added.
     */
    private fun addBookBlock(): View =
        layoutInflater.inflate(R.layout.layout_book_topic, binding?.contentLayout, false).also { binding?.contentLayout?.addView(it) }

    /** The practice tile at the foot of a book block: the book's practice, shown or hidden. */
    fun bindPracticeTile(block: View, show: Boolean) {
        // Each lookup is null-safe, so a block lacking one of these views simply skips that step;
        // the title is the current book's, or empty before one is set.
        block.findViewById<View>(R.id.clFullTile)?.visibility = if (show) View.VISIBLE else View.GONE
        block.findViewById<TextView>(R.id.textPractice)?.text = getString(R.string.practice_label)
        block.findViewById<TextView>(R.id.textTitle)?.text = viewModel?.contentLiveData?.value?.title
    }

    override fun getLayoutId() = R.layout.fragment_book_chapter

    override fun getScreenName() = "Book TOC"

    override fun setupViews() {
        viewModel = ViewModelProviders.of(this, viewModelFactory)[BookSummaryViewModel::class.java]
        // The activity is the owner here, unlike the two models beside it, which live only as long
        // as this fragment.
        bookTopicViewModel = ViewModelProviders.of(requireActivity(), viewModelFactory)[ChapterDetailsViewModel::class.java]
        shareViewModel = ViewModelProviders.of(this, viewModelFactory)[DeepLinkViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.setViewModel(viewModel)
        binding?.topicsRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        PageSessionIdData.subtype = bookTocPageName
        binding?.bookmarkIcon?.imageView?.setSafeOnClickListener({ activity?.onBackPressed() })
        // Observer 0 handles each book posted to contentLiveData, including the one set just below
        // from the arguments.
        viewModel?.contentLiveData?.observe(viewLifecycleOwner, BookSummaryChapterObserver(0, this))
        // Gson returns null for a missing argument, so with no book JSON nothing is posted and the
        // page stays empty.
        Gson().fromJson(arguments?.getString("book_summary_page_data"), Content::class.java)?.let {
            bookTopicViewModel.content = it
            viewModel?.contentLiveData?.value = it
        }
    }

    /** Shows the book's top level, from the cache or the server. */
    fun setupContent(content: Content) {
        // The cache key is the book's kvPath, else its id; with neither there is nothing to look
        // up or fetch.
        val key = content.kvPath ?: content.id ?: return
        cachedBook = getCachedBook(key)
        val cached = cachedBook?.data
        if (cached != null) {
            // An entry without a content_type is labelled as chapters.
            showChapterList(cached, cachedBook?.content_type ?: "Chapters")
            bindBookHeader()
        } else bookTopicViewModel.fetchBookChapters(key).observe(viewLifecycleOwner, BookSummaryChapterObserver(1, this))
    }

    /** Fills the header from the book and wires its buttons, once its contents have come. */
    fun bindBookHeader() {
        // Nothing is bound until a book is present in contentLiveData.
        val content = viewModel?.contentLiveData?.value ?: return
        binding?.apply {
            serverDownLayout.root.visibility = View.GONE
            contentLayout.visibility = View.VISIBLE
            titleText.text = content.title
            bookmarkIcon.textView.text = content.title
            nameText.text = content.authors?.joinToString(", ")
            subjectText.text = content.subject
            descriptionView.text = content.description
            secondaryButton.setOnClickListener(ClickHandler2(content, this@BookSummaryFragment))
            // Listener index 0 is the share action and index 1 below is the cheat sheet; the index
            // selects which one BookSummaryClickListener runs.
            shareIcon.setOnClickListener(BookSummaryClickListener(this@BookSummaryFragment, 0))
            // The phone's binding (BookChapterBinding) holds no actions row: the cheat sheet's
            // button is the tablet layouts'.
            actionsLayout?.setOnClickListener(BookSummaryClickListener(this@BookSummaryFragment, 1))
        }
    }

    /**
     * The entry is found by the pair of summaryContentId and the level's key, a book path or a
     * path plus chapter codes.
     */
    fun getCachedBook(key: String) = summaryContentId?.let { BookDataRepo().getBookDBModel(it, key) }

    /** Keeps the book's top level in the cache under the book's path. */
    fun saveChaptersToDb(list: List<Chapter>?, type: String) {
        val content = viewModel?.contentLiveData?.value ?: return
        if (list == null) return
        BookDataRepo().saveChaptersToDb(BookDBModel().also {
            it.bookId = content.id
            // Stored under the same kvPath-or-id key that setupContent reads, so the next visit
            // finds this level in the cache.
            it.bookKey = content.kvPath ?: content.id
            it.data = list.toMutableList()
            // One string fills title, type and content_type; content_type is the field
            // setupContent and openChapterSummary read back.
            it.title = type
            it.type = type
            it.content_type = type
        })
    }

    /** Keeps one level of the book (units, chapters) in the cache under its key. */
    fun saveTopicsToDb(list: List<Chapter>?, chapter: Chapter, key: String, type: String) {
        if (list == null) return
        BookDataRepo().saveChaptersToDb(BookDBModel().also {
            // The chapter's own bookId wins; summaryContentId is used only when the chapter has
            // none.
            it.bookId = chapter.bookId ?: summaryContentId
            it.bookKey = key
            it.data = list.toMutableList()
            // Title and type come from the chapter, while content_type comes from the fetched
            // level, and that is what openChapterSummary routes on.
            it.title = chapter.type
            it.type = chapter.type
            it.content_type = type
        })
    }

    fun showChapterList(list: List<Chapter>?, type: String) {
        dismissProgressDialog()
        // The count line is the list size and the type's title, e.g. three chapters give "3"
        // followed by Utils' title for "Chapters"; a null list counts as 0.
        binding?.courseDetailsText?.text = "${list?.size ?: 0} ${context?.let { Utils.getTitleForType(it, type) }}"
        // An empty or null list sets no adapter, which clears any list shown before.
        binding?.topicsRecycler?.adapter = if (list.isNullOrEmpty()) null else ChapterIndexAdapter(list, "").also { it.callback = this }
    }

    /**
     * The position is ignored; units are shown like any other level.
     */
    fun showUnits(list: List<Chapter>?, type: String, position: String) = showChapterList(list, type)

    /**
     * Always labelled as chapters, whatever the list holds.
     */
    fun showChapterListTablet(list: List<Chapter>?, position: String) = showChapterList(list, "Chapters")

    /** The sections of a book whose contents are sections rather than chapters. */
    fun showSections(sections: ArrayList<Section>) {
        dismissProgressDialog()
        // Without a context no adapter is built, the calls after it are skipped and the list is
        // cleared.
        sectionAdapter = context?.let { SectionAdapter(it, sections) }
        sectionAdapter?.setSections(sections)
        sectionAdapter?.setNavigationListener(this)
        binding?.topicsRecycler?.adapter = sectionAdapter
    }

    /**
     * The topics passed in are not used; the topic page opens with the chapter and sequence number
     * stored on bookTopicViewModel by openChapterSummary.
     */
    fun showTopics(topics: List<Topic>?) = openTopicSummary(bookTopicViewModel.chapter, bookTopicViewModel.sequenceNumber)

    fun showInitialDialog() {
        binding?.progressBar?.visibility = View.VISIBLE
    }

    fun dismissProgressDialog() {
        binding?.progressBar?.visibility = View.GONE
    }

    /**
     * Routes the base class's progress request to the same progress bar used by the list methods.
     */
    override fun showProgress(show: Boolean) = if (show) showInitialDialog() else dismissProgressDialog()

    override fun onChapterSelected(chapter: Chapter, sequenceNumber: String) {
        // The tap is tracked before any routing, with the chapter's _id standing in when it has no
        // code.
        BookSummarySegment().trackChapterClick(chapter.bookId ?: "", chapter.code ?: chapter._id, chapter.name ?: "",
            chapter.learnpath_name ?: "", Utils.inAppPaused, Utils.subscriptionChecked)
        // When either flag is set, the learn path is fetched first and DataWrapperObserver2
        // receives the chapter and sequence number to carry on.
        if (Utils.inAppPaused || Utils.subscriptionChecked) {
            val request = QuestionNoRequest()
            request.formatReference = Utils.lastSearchQuery
            request.learnpath_name = chapter.learnpath_name ?: ""
            viewModel?.fetchLearnPath(request)?.observe(viewLifecycleOwner, DataWrapperObserver2(this, chapter, sequenceNumber))
        } else openChapterSummary(chapter, sequenceNumber)
    }

    /** Opens what lies under a chapter of the book, from the cache or the server. */
    fun openChapterSummary(chapter: Chapter, position: String, questionCount: Int = 0, bookCount: Int = 0) {
        val content = viewModel?.contentLiveData?.value ?: return
        // Stored before any branch so that showTopics, reached later through an observer, opens
        // this chapter.
        bookTopicViewModel.chapter = chapter
        bookTopicViewModel.sequenceNumber = position
        // The level's key is the book's kvPath plus the chapter code, e.g. "books/b1" and "c2"
        // give "books/b1/c2".
        val key = "${content.kvPath}/${chapter.code}"
        val bundle = Bundle().apply {
            putString("book_summary_page_data", Utils.toJson(content))
            putString("book_position", position)
            putString("from_summary_page", chapter.type)
            putInt("question_count", questionCount)
            putInt("book_count", bookCount)
        }
        val cached = getCachedBook(key)
        // Checked in order: a cached units level, a cached chapters level, cached topics, and only
        // on a miss a fetch that DispatchingObserver sends to the right page.
        when {
            cached?.content_type == "Units" -> navigateTo("bookUnitSummary", bundle.apply { putString("book_unit_page_data", Utils.toJson(chapter)) })
            cached?.content_type == "Chapters" -> navigateTo("bookChapterSummary", bundle.apply { putString("book_chapter_page_data", Utils.toJson(chapter)) })
            cached?.topicsData != null -> openTopicSummary(chapter, position)
            else -> bookTopicViewModel.fetchBookChapters(key).observe(viewLifecycleOwner, DispatchingObserver(this, chapter, key, position, bundle))
        }
    }

    fun loadChapterTopics(chapter: Chapter, position: String) {
        bookTopicViewModel.sequenceNumber = position
        // Topics are fetched under the same path-plus-code key that openChapterSummary uses;
        // DataObserver gets no extra argument here.
        bookTopicViewModel.fetchBookTopics("${viewModel?.contentLiveData?.value?.kvPath}/${chapter.code}")
            .observe(viewLifecycleOwner, DataObserver(this, null))
    }

    /**
     * Tablet and phone load topics the same way.
     */
    fun loadTabletTopics(chapter: Chapter, position: String) = loadChapterTopics(chapter, position)

    fun openTopicSummary(chapter: Chapter, position: String) {
        val args = Bundle()
        args.putString("book_summary_page_data", viewModel?.contentLiveData?.value?.let { Utils.toJson(it) })
        args.putString("book_topic_page_data", Utils.toJson(chapter))
        args.putString("book_position", position)
        // The topics lie under a chapter of the book's top level (BookTopicFragment keys their path by "Chapter").
        args.putString("from_summary_page", "Chapter")
        args.putString("book_title", "Topics")
        // Reset so that the topic page's session is recorded from the book's contents.
        PageSessionIdData.subtype = bookTocPageName
        navigateTo("bookTopicSummary", args)
    }

    /**
     * Page events and openScreen both pass through navigateTo, so the subscription check applies
     * to them too.
     */
    fun onPageEvent(screenName: String, bundle: Bundle) = navigateTo(screenName, bundle)

    fun openScreen(pageName: String, bundle: Bundle) = navigateTo(pageName, bundle)

    /** Forgets the book's cached table of contents, so that it is fetched again. */
    fun clearBookData() {
        // Only the in-memory entry is dropped; the top level is then fetched again and shown
        // through observer 1, as on a cache miss.
        cachedBook = null
        val content = viewModel?.contentLiveData?.value ?: return
        val key = content.kvPath ?: content.id ?: return
        bookTopicViewModel.fetchBookChapters(key).observe(viewLifecycleOwner, BookSummaryChapterObserver(1, this))
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {
        // The cheat sheet stays reachable with an invalid subscription; any other page goes to the
        // subscription page with the same bundle.
        if (LocaleHelper.isSubscriptionInvalid(persistenceManager) && pageName != "to_cheat_sheet") {
            navigateToScreen("monetisation_subscription_expired", bundle)
        } else navigateToScreen(pageName, bundle)
    }

    override fun onAction(type: String, inputValue: String) {
        // Only these two actions close the shared dialog; any other action is ignored.
        if (type == "close_no_content_dialog" || type == "close") Utils.customScreenDialog?.dismissDialog()
    }

    /**
     * Visibility changes need no handling on this page.
     */
    override fun onVisibilityChanged(visible: Boolean) {}
}
