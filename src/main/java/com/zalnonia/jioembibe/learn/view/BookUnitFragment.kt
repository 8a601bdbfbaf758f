/*
 * Shows the table of contents for one book unit, listing its chapters or sub-units in a
 * RecyclerView. setupViews reads the book content, the unit and a sequence number from the
 * fragment arguments. It then shows the list from a local cache keyed by book id and content path,
 * or fetches it through the view model and writes a successful result back to that cache. A row
 * tap reaches onChapterSelected, which either requests learn-path data or fetches chapter details,
 * handing each result to an observer built with this fragment. openTopicSummary packs the current
 * state into arguments for the topic summary screen; setupViews must run first because it assigns
 * the Unit field that every later method reads.
 */
package com.zalnonia.jioembibe.learn.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.animation3.ChapterIndexAdapter
import app.databinding.AbstractBookTopicBinding
import app.fragment.ChapterSelectionListener
import summary.BackPressedCallback
import app.observers2.DataWrapperObserver3
import app.observers2.DispatchingClickListener
import app.observers2.ResultObserver
import app.util2.ViewLayoutUtils
import app.util2.setSafeOnClickListener
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.data.DataWrapper.Status
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.domain.BookChapterResponse
import com.zalnonia.jioembibe.learn.model.Learnpath
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import logging.Logger
import learn.book.ChapterDetailsViewModel
import javax.inject.Inject

/**
 * Serves as the ChapterIndexAdapter callback, set in showChapterList, so taps on list rows arrive
 * in onChapterSelected.
 */
@Instrumented
class BookUnitFragment : BaseViewModelFragment<AbstractBookTopicBinding, ChapterDetailsViewModel>(), ChapterSelectionListener,
    ChapterIndexAdapter.ChapterSelectedListener {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Must be injected before setupViews, which uses it to obtain the view model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in setupViews from the "book_unit_page_data" argument; showChapterList,
     * onChapterSelected and openTopicSummary all read it, so none may run before setupViews.
     */
    lateinit var Unit: Chapter
    /**
     * Set only when the content id is usable; while it is non-null the LOADING state below leaves
     * the progress bar hidden.
     */
    var cachedBook: BookDBModel? = null

    override fun setupViews() {
        Logger.e("initView")
        showProgress(false)

        // Scoped to the activity rather than this fragment, so any other fragment of the same
        // activity that asks the activity's provider for ChapterDetailsViewModel gets this same
        // instance and its content, sequenceNumber and chaptersLiveData.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory)
                .get(ChapterDetailsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.bindViewModel(viewModel)


        binding?.bookTopicRecyclerView?.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        binding?.bookTopicRecyclerView?.setHasFixedSize(false)
        binding?.contentLayout?.visibility = View.GONE

        // run executes even when the argument is missing; Gson returns null for a null string,
        // which leaves content null and skips the whole fetch block below.
        arguments?.getString("book_summary_page_data")
            .run {
                viewModel?.content = Gson().fromJson(
                    this,
                    Content::class.java
                )
            }

        // The unit argument is expected to hold a Chapter serialized as JSON.
        Gson().fromJson(
            arguments?.getString("book_unit_page_data"),
            Chapter::class.java
        ).run {
            Unit = this
        }

        // Falls back to an empty string, so the title below is still set; for example,
        // from_summary_page "Unit" and book_position "3" give the title "Unit 3".
        viewModel?.sequenceNumber = arguments?.getString("book_position") ?: ""

        Unit.display_name?.let {
            binding?.appBarTitle?.subtitleText?.text = it
        }

        viewModel?.sequenceNumber?.let {
            binding?.appBarTitle?.titleText?.text =
                arguments?.getString("from_summary_page") + " " + it
        }

        binding?.appBarTitle?.iconView?.setSafeOnClickListener {
            activity?.onBackPressed()
        }

        // Passing this as the lifecycle owner ties the callback to the fragment's lifecycle, so
        // the dispatcher drops it once the fragment is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            BackPressedCallback(this)
        )


        //Fetching units
        if (viewModel?.content != null && viewModel?.content?.id != null &&
            !viewModel?.content?.id.equals("null", true)
        ) {
            // The same path serves as the cache key here and in cacheChapters; for example, kvPath
            // "books/b1" and Unit.code "u2" give "books/b1/u2". A content id equal to "null" in
            // any letter case is treated as missing, and nothing is loaded.
            val contentPath = "${viewModel?.content?.kvPath}/${Unit.code}"

            this.cachedBook = viewModel?.content?.id?.let { BookDataRepo().getBookDBModel(it, contentPath) }

            Logger.e("getCachedBook = ${this.cachedBook}")

            // also returns the non-null cache entry, so the elvis fetch runs only when no entry
            // exists; an entry whose content_type is null shows no list and triggers no fetch.
            this.cachedBook?.also {
                it.content_type?.let { data ->
                    showChapterList(this.cachedBook?.data, data)
                }
            } ?: kotlin.run {
                viewModel?.fetchBookChapters(contentPath)
                    ?.observe(viewLifecycleOwner, Observer { listWrapper ->
                        when (listWrapper.status) {

                            // On failure every content view is hidden, and only subjectNameHolder
                            // stays visible.
                            Status.ERROR -> {
                                binding?.topicProgressBar?.visibility = View.GONE
                                binding?.topicImageHeader?.visibility = View.GONE
                                binding?.appBarTitle?.root?.visibility = View.GONE
                                binding?.bookTopicTitle?.visibility = View.GONE
                                binding?.bookTopicRecyclerView?.visibility = View.GONE
                                binding?.learnShimmerLayout?.visibility = View.GONE
                                binding?.subjectNameHolder?.root?.visibility = View.VISIBLE
                            }
                            Status.SUCCESS -> {
                                // The response may carry either a Chapter list or a Unit list, and
                                // Chapter wins when present; if both are null, nothing is shown
                                // and the progress bar keeps its LOADING state.
                                val chapterList = (listWrapper.data as BookChapterResponse?)?.Chapter

                                if (chapterList == null) {
                                    if ((listWrapper.data as BookChapterResponse?)?.Unit != null) {

                                        viewModel?.chaptersLiveData?.value = (listWrapper.data as BookChapterResponse?)?.Unit

                                        // The content_type stored here ("Units") is what the cache
                                        // branch above later passes to showChapterList as type, so
                                        // a cached reopen gets the same label as a fresh load.
                                        cacheChapters(
                                            viewModel?.chaptersLiveData?.value,
                                            "Unit",
                                            contentPath,
                                            "Units"
                                        )
                                        showChapterList(
                                            viewModel?.chaptersLiveData?.value,
                                            "Units"
                                        )
                                    }
                                } else {
                                    viewModel?.chaptersLiveData?.value = chapterList

                                    cacheChapters(
                                        viewModel?.chaptersLiveData?.value,
                                        "Chapter",
                                        contentPath,
                                        "Chapters"
                                    )

                                    showChapterList(
                                        viewModel?.chaptersLiveData?.value,
                                        "Chapters"
                                    )
                                }
                            }

                            // Hides any earlier error view; the spinner appears only when no
                            // cached list exists.
                            Status.LOADING -> {
                                binding?.subjectNameHolder?.root?.visibility = View.GONE
                                if (cachedBook == null)
                                    binding?.topicProgressBar?.visibility = View.VISIBLE
                            }
                        }
                    })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        showProgress(false)
        // Set again on every resume so the page session subtype is correct after returning from
        // another screen.
        PageSessionIdData.setSubtype("Book TOC")
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    /**
     * Hides the progress and error views, labels the list with its size, then builds the adapter
     * and the optional practice card.
     */
    fun showChapterList(chapterList: List<Chapter>?, type: String) {

        binding?.subjectNameHolder?.root?.visibility = View.GONE
        binding?.topicProgressBar?.visibility = View.GONE

        // The label is the list size, a space and a localized word: type "Chapters" matches
        // neither exact lowercase case nor Unit or Units, so 5 items give "5 " plus
        // R.string.chapters. A null list appends "null", but the title is hidden in that case.
        binding?.bookTopicTitle?.text = StringBuilder("").append(chapterList?.size).append(' ').let {
            val string = when {
                type == "chapter" -> context?.getString(R.string.chapters)

                type == "topic" -> context?.getString(R.string.topics)

                type.equals("Units", true) -> context?.getString(R.string.units)

                type.equals("Unit", true) -> context?.getString(R.string.units)

                else -> context?.getString(R.string.chapters)
            } ?: ""
            it.append(string).toString()
        }

        // An empty or missing list shows the coming-soon view instead of a title.
        if (chapterList == null || chapterList.isEmpty()) {
            binding?.bookComingSoon?.visibility = View.VISIBLE
            binding?.bookTopicTitle?.visibility = View.GONE
        } else {
            binding?.bookComingSoon?.visibility = View.GONE
            binding?.bookTopicTitle?.visibility = View.VISIBLE
            // The adapter is built only when sequenceNumber is non-null; the adapter passes that
            // value back in onChapterSelected.
            val adapter = viewModel?.sequenceNumber?.let {
                ChapterIndexAdapter(
                    chapterList,
                    it
                )
            }
            adapter?.callback = this
            binding?.bookTopicRecyclerView?.adapter = adapter

            // The practice card appears only when the unit has a practice tile image.
            if (!Unit.practice_tile_image.isNullOrEmpty()) {

                // For premium users the card, title and list are moved into topicLayoutTemp in
                // that order. Each view is first detached from its current parent, because addView
                // throws when the child already has one; on a repeat call this keeps the same
                // order instead of failing.
                if (AppConstants.isPremiumUser) {

                    binding?.apply {

                        this.topicLayoutTemp.visibility = View.VISIBLE
                        this.cardViewHolder.visibility = View.VISIBLE
                        this.bookTopicTitle.visibility = View.VISIBLE
                        this.bookTopicRecyclerView.visibility = View.VISIBLE

                        if (this.cardViewHolder.parent != null) {
                            (this.cardViewHolder.parent as ViewGroup).removeView(
                                this.cardViewHolder
                            )
                        }
                        with(ViewLayoutUtils) {
                            this@apply.cardViewHolder.setMargins(bottom = 10f)
                        }
                        this.topicLayoutTemp.addView(this.cardViewHolder)

                        if (this.bookTopicTitle.parent != null) {
                            (this.bookTopicTitle.parent as ViewGroup).removeView(
                                this.bookTopicTitle
                            )
                        }
                        with(ViewLayoutUtils) {
                            this@apply.bookTopicTitle.setMargins(
                                top = 10f
                            )
                        }
                        this.topicLayoutTemp.addView(this.bookTopicTitle)

                        if (this.bookTopicRecyclerView.parent != null) {
                            (this.bookTopicRecyclerView.parent as ViewGroup).removeView(
                                this.bookTopicRecyclerView
                            )
                        }
                        this.topicLayoutTemp.addView(this.bookTopicRecyclerView)
                    }

                }

                binding?.cardViewHolder?.visibility = View.VISIBLE

                Unit.practice_tile_image?.let { url ->
                    binding?.let { bookSummaryBinding ->
                        Utils.loadImage(
                            bookSummaryBinding.root.context,
                            url,
                            bookSummaryBinding.thumbPracticeImage,
                            R.drawable.placeholder
                        )
                    }
                }
            }

            viewModel?.content?.frontPageImageUrl?.let { frontPageUrl ->
                binding?.let { bookSummaryBinding ->
                    Utils.loadImage(
                        bookSummaryBinding.root.context,
                        frontPageUrl,
                        bookSummaryBinding.topicImageHeader,
                        R.drawable.placeholder
                    )
                }
            }

            // Re-set here with the same action as in setupViews.
            binding?.appBarTitle?.iconView?.setSafeOnClickListener {
                activity?.onBackPressed()
            }

            // Card taps go through DispatchingClickListener, which receives this fragment.
            binding?.cardViewHolder?.setSafeOnClickListener(DispatchingClickListener(this))
        }
    }

    /**
     * Stores a non-null list under the book id and contentPath, with title copied into both title
     * and type; a null list writes nothing.
     */
    fun cacheChapters(
        dataList: List<Chapter>?,
        title: String,
        contentPath: String,
        content_type: String
    ) {
        dataList?.let {

            val bookDbModel = BookDBModel().apply {
                bookId = viewModel?.content?.id
                bookKey = contentPath
                data = it.toMutableList()
                this.title = title
                type = title
                this.content_type = content_type
            }

            BookDataRepo().saveChaptersToDb(bookDbModel, object :
                PlayerViewModel.OnSuccessListener2<String?> {

                override fun onSuccess(response: String?) {
                    val bookId = response as String
                }

            })
        }
    }

    /**
     * Reports the tap with the chapter code, or its _id when the code is null or empty; missing
     * names and bookId become empty strings.
     */
    override fun onChapterSelected(chapter: Chapter, sequenceNumber: String) {
        chapter?.let { topic ->
            BookSummarySegment().trackUnitClick(
                topic.bookId ?: "",
                if (topic.code.isNullOrEmpty()) topic._id else topic.code,
                topic.name ?: "",
                topic.learnpath_name ?: "",
                Utils.inAppPaused, Utils.subscriptionChecked
            )
        }

        // When in-app content is paused, learn-path data is requested, but only if the chapter has
        // both an _id and a learnpath_name; otherwise the tap does nothing more.
        if (Utils.inAppPaused) {
            val learnPathList = arrayListOf<Learnpath>()
            (if (chapter?._id != null && chapter.learnpath_name != null)
                Learnpath(
                    chapter._id!!, chapter.learnpath_name!!
                )
            else null)?.run {
                learnPathList.add(this)
                QuestionNoRequest().apply {
                    formatReference = chapter?._id ?: ""
                    learnpath_name = chapter?.learnpath_name ?: ""
                }.run {
                    viewModel?.fetchLearnPath(this)?.observe(viewLifecycleOwner, ResultObserver(this@BookUnitFragment, chapter, sequenceNumber))
                }
            }
        }else{
            if (viewModel?.content != null && viewModel?.content?.id != null &&
                !viewModel?.content?.id.equals("null", true)
            ) {

                // Extends the unit path by the chapter code; for example, "books/b1/u2" becomes
                // "books/b1/u2/c7".
                val contentPath = "${viewModel?.content?.kvPath}/${Unit.code}/${chapter?.code}"

                fetchChapterContent(sequenceNumber, chapter, contentPath)
            }
        }
    }

    /**
     * Observes getBookDetails for the given path on the view lifecycle; DataWrapperObserver3
     * receives this fragment along with the chapter, sequence number and path to act on the
     * result.
     */
    fun fetchChapterContent(
        sequenceNumber: String,
        chapter: Chapter?,
        contentPath: String
    ) {

        viewModel?.let { viewModel ->

            viewModel.bookSummaryUseCase.getBookDetails(contentPath, false)
                .observe(viewLifecycleOwner, DataWrapperObserver3(this, chapter, sequenceNumber, contentPath))
        }
    }

    /**
     * Serializes the current content, unit and chapter as JSON into arguments for the
     * "bookTopicSummary" destination.
     */
    fun openTopicSummary(
        chapter: Chapter?,
        sequenceNumber: String,
        bookCount: Int,
        questionCount: Int
    ) {
        val args = Bundle().apply {
            putString(
                "book_summary_page_data",
                viewModel?.content?.let { Utils.toJson(it) })
            putString("book_position", sequenceNumber)
            putInt("question_count", questionCount)
            putInt("book_count", bookCount)
            putString("book_topic_page_data", chapter?.let { Utils.toJson(it) })
            putString("from_summary_page", "Unit")
            putString("unit_page", Utils.toJson(Unit))
            // This default is always replaced below. A title such as "5 Chapters" matches
            // R.string.chapters in any case and keeps "Chapters", while "3 Units" yields "Topics".
            // With no context the search text is empty, which always matches, so the result is
            // "Chapters".
            putString("book_title", "Chapters")
            if ("${binding?.bookTopicTitle?.text}".contains(
                    context?.getString(R.string.chapters) ?: "",
                    true
                )
            ) {
                putString("book_title", "Chapters")
            } else {
                putString("book_title", "Topics")
            }
        }
        // Set before navigating, so the subtype still names this page at the moment of the
        // transition.
        PageSessionIdData.setSubtype("Book TOC")
        navigateTo("bookTopicSummary", args)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_topics
    }

    override fun getScreenName(): String {
        // Matches the subtype set in onResume and openTopicSummary.
        return "Book TOC"
    }
}
