/*
 * Shows a book's table of contents: the chapters or topics under the chapter (and optional unit)
 * passed in as JSON arguments. setupViews parses those arguments into the activity-scoped view
 * model and builds a cache key from the book path. It then renders the cached list or fetches it
 * through an observer that reports back here. Selecting an item is tracked, may fetch a learn path
 * first, and ends in openChapter, which loads that item's topics before navigateToTopics builds
 * the next screen's arguments. The `Unit` and `chapter` fields are set in setupViews, so the other
 * methods depend on it having run first.
 */
package com.zalnonia.jioembibe.learn.view

import app.animation3.ChapterIndexAdapter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import learn.book.ChapterDetailsViewModel
import app.clicks.ClickHandler
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.model.LearnPathData
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.AbstractBookTopicBinding
import javax.inject.Inject
import app.fragment.ChapterSelectionListener
import logging.Logger
import app.observers2.DataWrapperObserver2
import app.observers2.DispatchingClickListener
import app.observers2.ResponseObserver
import summary.BackPressedCallback
import app.learn.summary.BookTopicObserver
import app.util2.setSafeOnClickListener
import app.viewmodel.PlayerViewModel

@Instrumented
class BookChapterFragment : BaseViewModelFragment<AbstractBookTopicBinding, ChapterDetailsViewModel>(),
    ChapterSelectionListener, ChapterIndexAdapter.ChapterSelectedListener {

    /**
     * Injected factory that setupViews uses to get the view model; it must be injected before
     * setupViews runs.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @JvmField
    var cachedBook: BookDBModel? = null
    /**
     * Parsed only when the "book_unit_page_data" argument exists, so every read is guarded by
     * isInitialized; when it is set, its code adds one segment to the cache keys.
     */
    lateinit var Unit: Chapter
    /**
     * The chapter whose contents this screen lists. openChapter and navigateToTopics read it
     * without a check, so setupViews must have assigned it.
     */
    lateinit var chapter: Chapter

    companion object {
        /**
         * Fallback for book and question counts when no LearnPathData is available.
         */
        const val DEFAULT_VALUE = 0
    }

    /**
     * Bundles the shared book content, the selected item, this screen's chapter (as "unit_page")
     * and the unit, when one is set, for the "bookTopicSummary" destination.
     */
    fun navigateToTopics(chapter: Chapter?, sequenceNumber: String, bookCount: Int, questionCount: Int) {
        val args = Bundle()
        args.putString(
            "book_summary_page_data",
            viewModel?.content?.let { Utils.toJson(it) }
        )
        args.putString("book_position", sequenceNumber)
        args.putInt("question_count", questionCount)
        args.putInt("book_count", bookCount)
        args.putString(
            "book_topic_page_data",
            chapter?.let { Utils.toJson(it) }
        )
        args.putString("from_summary_page", "Unit")
        args.putString("unit_page", Utils.toJson(this.chapter))
        // This default is always overwritten by the check below.
        args.putString("book_title", "Chapters")
        if (this::Unit.isInitialized) args.putString("book_unit_page_data", Utils.toJson(this.Unit))
        // The title depends on whether the header text contains the localized "chapters" string. A
        // header like "12 Chapters" gives "Chapters" and anything else gives "Topics". With no
        // context the search string is empty, which always matches, so the result is "Chapters".
        if (binding?.bookTopicTitle?.text.toString().contains(context?.getString(R.string.chapters) ?: "", ignoreCase = true)) {
            args.putString("book_title", "Chapters")
        } else {
            args.putString("book_title", "Topics")
        }
        // Sets the session subtype before leaving; onResume sets it again when this screen
        // returns.
        PageSessionIdData.subtype = "Book TOC"
        navigateTo("bookTopicSummary", args)
    }

    override fun onChapterSelected(chapter: Chapter, sequenceNumber: String) {
        if (chapter != null) {
            // The tracked identifier is the chapter code, or _id when the code is null or empty.
            BookSummarySegment().trackChapterClick(
                chapter.bookId ?: "",
                if (!chapter.code.isNullOrEmpty()) chapter.code else chapter._id,
                chapter.name ?: "",
                chapter.learnpath_name ?: "",
                Utils.inAppPaused,
                Utils.subscriptionChecked
            )
        }
        // When either flag is set, the learn path is fetched first, and the observer gets the
        // chapter and sequence number to handle the result for this selection. Otherwise the
        // chapter opens at once with null data, so both counts fall back to 0.
        if (Utils.inAppPaused || Utils.subscriptionChecked) {
            val content = QuestionNoRequest()
            content.formatReference = Utils.lastSearchQuery
            content.learnpath_name = chapter?.learnpath_name ?: ""
            val resultLiveData = viewModel?.fetchLearnPath(content)
            resultLiveData?.observe(viewLifecycleOwner, DataWrapperObserver2(this,  chapter,
                sequenceNumber))
        } else openChapter(chapter, sequenceNumber, null)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_topics
    }

    override fun onVisibilityChanged(visible: Boolean) {}

    override fun getScreenName(): String {
        return "Book TOC"
    }

    override fun setupViews() {
        Logger.e("initView")
        setBottomBarVisible(false)
        // Scoped to the activity, so this instance is shared with other fragments of the same
        // activity; it must exist before the arguments below are written into it.
        viewModel  =
            ViewModelProviders.of(requireActivity(), viewModelFactory)[ChapterDetailsViewModel::class.java]
        binding?.lifecycleOwner = this
        binding?.bindViewModel(viewModel)
        binding?.bookTopicRecyclerView?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding?.bookTopicRecyclerView?.setHasFixedSize(false)
        binding?.contentLayout?.visibility = View.GONE

        viewModel?.let {
            it.content = GsonInstrumentation.fromJson(
                Gson(),
                arguments?.getString("book_summary_page_data"),
                Content::class.java
            )
        }

        if (arguments?.getString("book_unit_page_data") != null) {
            Unit = GsonInstrumentation.fromJson(
                Gson(),
                arguments?.getString("book_unit_page_data"),
                Chapter::class.java
            )
        }
        chapter = GsonInstrumentation.fromJson(
            Gson(),
            arguments?.getString("book_chapter_page_data"),
            Chapter::class.java
        )
        // Defaults to an empty string, so the title block below is skipped only when there is no
        // view model.
        viewModel?.sequenceNumber = arguments?.getString("book_position") ?: ""
        chapter.display_name?.let {
            binding?.appBarTitle?.subtitleText?.text = it
        }

        val sequenceNumber: String? = viewModel?.sequenceNumber
        if (sequenceNumber != null) {
            var title = arguments?.getString("from_summary_page")
            // A non-empty "from_unit_page" takes precedence over "from_summary_page" as the type
            // shown in the title, which is followed by the sequence number, e.g. the type's title
            // plus " 3".
            if (!arguments?.getString("from_unit_page").isNullOrEmpty()) {
                title = arguments?.getString("from_unit_page")
            }
            binding?.appBarTitle?.titleText?.text = "${context?.let { Utils.getTitleForType(it,title?:"") }} $sequenceNumber"
        }

        // updateTopicList later replaces this listener with a ClickHandler.
        binding?.appBarTitle?.iconView?.setSafeOnClickListener(DispatchingClickListener(this))

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressedCallback(this@BookChapterFragment)
        )

        // Nothing is loaded when the book id is missing or is the literal text "null".
        viewModel?.content?.id?.let { id ->
            if (!id.equals("null", ignoreCase = true)) {
                val kvPath = viewModel?.content?.kvPath
                // Cache key: book path, then the unit code when opened from a unit, then the chapter code
                val key = if (!this::Unit.isInitialized) {
                    "$kvPath/${chapter.code}"
                } else {
                    "$kvPath/${this.Unit.code}/${chapter.code}"
                }
                // Example keys: kvPath "a/b" with chapter code "c1" gives "a/b/c1"; with unit code
                // "u1" it gives "a/b/u1/c1".
                cachedBook = getCachedBook(key)
                // A cached entry is rendered only when its content_type is non-null; a miss
                // fetches the chapters, and the key is passed to the observer.
                if (cachedBook != null) {
                    cachedBook?.content_type?.let { content_type ->
                        updateTopicList(cachedBook?.data, content_type) }
                } else {
                    val call = viewModel?.fetchBookChapters(key)
                    call?.observe(
                        viewLifecycleOwner,
                        ResponseObserver(this,  key)
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setBottomBarVisible(false)
        PageSessionIdData.subtype = "Book TOC"
    }

    /**
     * Hides the loading views, then either shows the list or the coming-soon view.
     */
    fun updateTopicList(list: List<Chapter>?, contentType: String) {
        binding?.subjectNameHolder?.root?.visibility = View.GONE
        binding?.topicProgressBar?.visibility = View.GONE

        // The count is written before the empty check; for a null list it reads "null", but the
        // header is hidden just below in that case.
        binding?.bookTopicTitle?.text = "${list?.size} ${context?.let { Utils.getTitleForType(
            it, contentType) }}"

        // The method returns early here, so empty data never gets an adapter or a header image.
        if (list.isNullOrEmpty()) {
            binding?.bookComingSoon?.visibility = View.VISIBLE
            binding?.bookTopicTitle?.visibility = View.GONE
            return
        } else {
            binding?.bookComingSoon?.visibility = View.GONE
            binding?.bookTopicTitle?.visibility = View.VISIBLE
        }
        // No adapter is attached when there is no view model.
        val adapter = viewModel?.sequenceNumber?.let { ChapterIndexAdapter(list, it) }
        adapter?.callback=this
        binding?.bookTopicRecyclerView?.adapter = adapter

        // The header image loads only when the content has a front page URL, with the default
        // cover as placeholder.
        viewModel?.content.let {
            it?.frontPageImageUrl.let { imageUlr ->
                imageUlr?.let { url ->
                    binding?.let {
                        it.root.context.let { context ->
                            Utils.loadImage(
                                context,
                                url,
                                it.topicImageHeader,
                                R.drawable.default_book_cover
                            )
                        }
                    }
                }
            }
        }

        binding?.appBarTitle?.iconView?.setSafeOnClickListener(ClickHandler(this@BookChapterFragment))
    }

    /**
     * Saves the list under bookKey for the current book id, using the title as both title and
     * type; a null list saves nothing.
     */
    fun cacheChapters(list: List<Chapter>?, title: String, bookKey: String, contentType: String) {
        if (list != null) {
            val data = BookDBModel()
            data.bookId = viewModel?.content?.id
            data.bookKey = bookKey
            data.data = list.toMutableList()
            data.title = title
            data.type = title
            data.content_type = contentType
            BookDataRepo().saveChaptersToDb(data,SuccessCallback())
        }
    }

     /**
      * Save results are ignored.
      */
     class SuccessCallback : PlayerViewModel.OnSuccessListener2<String?> {
        override fun onSuccess(value: String?) {
        }
    }

    /**
     * Fetches topics for the key, and the observer carries all the navigation values so it can
     * continue once data arrives.
     */
    fun loadChapterData(
        sequenceNumber: String,
        chapter: Chapter?,
        key: String,
        chapter_type: String,
        bookCount: Int,
        questionCount: Int
    ) {
        viewModel?.fetchBookTopics(key)?.let {
            it.observe(
                viewLifecycleOwner,
                BookTopicObserver(
                    this, chapter, sequenceNumber, chapter_type, key,  bookCount, questionCount
                )
            )
        }
    }

    /**
     * The key goes one level below the setupViews key by adding the selected item's code, e.g.
     * "a/b/c1/t2" or "a/b/u1/c1/t2".
     */
    fun openChapter(chapter: Chapter?, sequenceNumber: String, data: LearnPathData?) {
        viewModel?.content?.id?.let { id ->
            if (!id.equals("null", ignoreCase = true)) {
                val kvPath = viewModel?.content?.kvPath
                val key = if (!this::Unit.isInitialized) {
                    "$kvPath/${this.chapter.code}/${chapter?.code}"
                } else {
                    "$kvPath/${this.Unit.code}/${this.chapter.code}/${chapter?.code}"
                }
                val cachedBook = getCachedBook(key)
                // On a cache hit the topics are pushed into the view model before navigating; a
                // cached entry without topicsData leads to neither navigation nor a fetch.
                if (cachedBook != null) {
                    cachedBook.topicsData?.let {
                        viewModel?.topicsLiveData?.value = it
                        navigateToTopics(chapter, sequenceNumber,
                            data?.bookCount ?: 0, data?.questionCount ?: DEFAULT_VALUE
                        )
                    }
                } else {
                    // On a cache miss the topics are fetched instead, with the selected item's
                    // type defaulting to an empty string.
                    loadChapterData(
                        sequenceNumber,
                        chapter,
                        key,
                         chapter?.type ?: "",
                         data?.bookCount ?: DEFAULT_VALUE,
                         data?.questionCount ?: DEFAULT_VALUE)
                }
            }
        }
    }

    /**
     * Returns null when the view model, content or book id is missing; otherwise looks up the
     * repository by book id and key, and logs the result either way.
     */
    fun getCachedBook(key: String) = viewModel?.content?.id?.let { BookDataRepo().getBookDBModel(it, key) }.let {
        Logger.e("getCachedBook = ${it}")
        it
    }
}
