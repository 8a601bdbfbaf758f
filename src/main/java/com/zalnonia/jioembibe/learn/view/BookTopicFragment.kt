/*
 * Shows the topics of one book chapter or unit and opens a topic's video summary or learn-path
 * fetch when a topic is tapped. setupViews reads the chapter and content JSON from the arguments,
 * or from the activity-scoped ChapterDetailsViewModel's savedArguments when the fragment has none.
 * It then builds a slash-joined topic path from content.kvPath and the chapter or unit codes. That
 * path is the key for a cached BookDBModel; on a hit the topics are bound at once, and otherwise
 * fetchBookTopics is observed by FragmentDataObserver. showTopics fills the RecyclerView through a
 * TopicAdapter that calls back into onTopicClick. navigateToVideoSummary hands its data over
 * through the shared view model rather than the navigation bundle.
 */
package com.zalnonia.jioembibe.learn.view

import app.animation3.TopicAdapter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import summary.BackPressedCallback
import app.observers2.DataWrapperObserver3
import app.observers2.DispatchingClickListener
import app.observers2.FragmentDataObserver
import app.clicks.ClickHandler
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.OnClickDispatcher
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDBModel
import com.zalnonia.jioembibe.common.domain.cache.cacheBook.BookDataRepo
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.LearningMap
import com.zalnonia.jioembibe.common.domain.model.book.Chapter
import com.zalnonia.jioembibe.common.domain.model.book.Topic
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.BookSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.model.Learnpath
import com.zalnonia.jioembibe.learn.model.QuestionNoRequest
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.Instrumented
import app.databinding.AbstractBookTopicBinding
import javax.inject.Inject
import app.fragment.ChapterSelectionListener
import logging.Logger
import app.elrazo.ClickDispatcher
import app.binding.ClickDispatcher as TopicCardClickListener
import learn.book.ChapterDetailsViewModel
import app.util2.ViewLayoutUtils
import app.util2.setSafeOnClickListener

@Instrumented
class BookTopicFragment : BaseViewModelFragment<AbstractBookTopicBinding, ChapterDetailsViewModel>(),
    ChapterSelectionListener, TopicAdapter.TopicClickListener {

    /**
     * Supplies the factory for the activity-scoped ChapterDetailsViewModel in setupViews, so it
     * must be injected before setupViews runs.
     */
    @set:Inject
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in setupViews only when selectedSubject is "Chapter" or "Unit"; for any other value it
     * stays unset, and later reads are guarded by isInitialized.
     */
    lateinit var unitPage: Chapter
    /**
     * Every tap is tracked first, with the topic's code (or its _id when the code is empty) as the
     * topic key and an empty bookId when the chapter has none.
     */
    override fun onTopicClick(topic: Topic, sequenceNumber: String, chapter: Chapter) {
        topic?.let {
            BookSummarySegment().trackTopicClick(
                chapter.bookId ?: "",
                if (!topic.code.isNullOrEmpty()) topic.code else topic._id,
                it.name ?: "",
                it.learnpath_name ?: "",
                Utils.inAppPaused,
                Utils.subscriptionChecked
            )
        }
        // When either Utils flag is true, the tap becomes a learn-path request; otherwise it goes
        // straight to the video summary.
        if (Utils.inAppPaused || Utils.subscriptionChecked) {
            // A Learnpath is built only when the topic has both an _id and a learnpath_name; if
            // either is null the tap does nothing beyond the tracking call.
            val learnpath: Learnpath? = topic?.let { t ->
                t._id?.let { id -> t.learnpath_name?.let { name -> Learnpath(id, name) } }
            }
            learnpath?.let { lp ->
                val list = arrayListOf(lp)
                val questionNoRequest = QuestionNoRequest()
                questionNoRequest.formatReference = Utils.lastSearchQuery
                questionNoRequest.learnpath_name = topic?.learnpath_name ?: ""
                // The LiveData is observed with the viewLifecycleOwner, so delivery stops when the
                // view is destroyed; DataWrapperObserver3 receives the topic, position and chapter
                // to act on the result.
                viewModel?.fetchLearnPath(questionNoRequest)
                    ?.observe(viewLifecycleOwner, DataWrapperObserver3(this, topic, sequenceNumber, chapter))
            }
        } else {
            // Question and book counts are passed as 0 from a topic tap.
            navigateToVideoSummary(topic, sequenceNumber, chapter, 0, 0)
        }
    }

    /**
     * Filled only when the arguments carry "book_unit_page_data"; the Unit path at 182 checks
     * isInitialized before reading it.
     */
    lateinit var unitData: Chapter
    override fun setupViews() {
        Logger.e("initView")
        hideKeyboard2()
        // Scoped to the activity, so the same view model instance, with its chapter, content and
        // savedArguments, outlives this fragment's view.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(ChapterDetailsViewModel::class.java)
        binding?.lifecycleOwner = this
        binding?.bindViewModel(viewModel)
        binding?.bookTopicRecyclerView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding?.bookTopicRecyclerView?.setHasFixedSize(false)
        // If the fragment has no arguments or an empty bundle, it adopts the bundle kept on the
        // view model, so a recreated view can still rebuild its state.
        if (viewModel?.savedArguments != null) {
            if ((arguments != null && requireArguments().isEmpty) || arguments == null) {
                arguments = viewModel?.savedArguments
            }
        }
        if (arguments != null) {
            if (requireArguments().containsKey("book_topic_page_data")) {
                viewModel?.chapter = Gson().fromJson(
                    arguments?.getString("book_topic_page_data"),
                    Chapter::class.java
                )
            }
            if (requireArguments().containsKey("book_summary_page_data")) {
                viewModel?.content = Gson().fromJson(
                    arguments?.getString("book_summary_page_data"),
                    Content::class.java
                )
            }
        }
        // Each view is detached from its current parent before being added to topicLayoutTemp,
        // because adding a View that still has a parent throws IllegalStateException. Views are
        // added in this order: card, cheat sheet (10 top margin), title (10 start margin), topic
        // list.
        if (AppConstants.isPremiumUser) {

            binding?.apply {
                topicLayoutTemp?.visibility = View.VISIBLE
                cardViewHolder?.parent?.let {
                    (it as ViewGroup).removeView(cardViewHolder)
                }
                topicLayoutTemp?.addView(cardViewHolder)
                cheatSheet?.root?.parent?.let {
                    (it as ViewGroup).removeView(cheatSheet?.root)
                }
                with(ViewLayoutUtils) { cheatSheet?.root?.setMargins(top = 10f) }
                topicLayoutTemp?.addView(cheatSheet?.root)

                bookTopicTitle?.parent?.let {
                    (it as ViewGroup).removeView(bookTopicTitle)
                }
                with(ViewLayoutUtils) { bookTopicTitle?.setMargins(start = 10f) }
                topicLayoutTemp?.addView(bookTopicTitle)

                bookTopicRecyclerView?.parent?.let {
                    (it as ViewGroup).removeView(bookTopicRecyclerView)
                }
                topicLayoutTemp?.addView(bookTopicRecyclerView)
            }

        }

        // The cheat-sheet row appears only when the chapter has a cheat_sheet value; its title is
        // hidden and its subtitle shows the chapter's display name.
        if (!viewModel?.chapter?.cheat_sheet.isNullOrEmpty()) {
            binding?.cheatSheet?.root?.visibility = View.VISIBLE
            binding?.cheatSheet?.titleView?.visibility = View.GONE
            binding?.cheatSheet?.subtitleView?.text = (viewModel?.chapter?.display_name ?: "")
            binding?.cheatSheet?.root?.setSafeOnClickListener(ClickHandler(this))
        }
        // A missing "from_summary_page" gives an empty type, and then neither the Chapter nor the
        // Unit branch below runs.
        viewModel?.type = arguments?.getString("from_summary_page") ?: ""
        // The level the topics open from ("Chapter" or "Unit") keys their path below.
        viewModel?.selectedSubject = viewModel?.type
        viewModel?.sequenceNumber = arguments?.getString("book_position") ?: ""
        // Shows the count from whatever list topicsLiveData holds now; the cached-data branch and
        // showTopics rewrite this text once topics are known.
        binding?.bookTopicTitle?.text =
            context?.getString(R.string.topics) + "(" + (viewModel?.topicsLiveData?.value as List<Topic>?)?.size + ")"
        val bookTitle = viewModel?.chapter?.display_name
        if (bookTitle != null) binding?.appBarTitle?.titleText?.text = bookTitle

        val bookPosition = viewModel?.sequenceNumber
        val bName = arguments?.getString("book_title") ?: ""
        // Sets the title to the book title and position, for example "Physics 3" from book_title
        // "Physics" and book_position "3".
        binding?.appBarTitle?.titleText?.text = "$bName $bookPosition"
        // Bound to this fragment's view lifecycle, so the callback is removed when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, BackPressedCallback(this))
        if (arguments?.getString("book_unit_page_data") != null) {
            unitData = Gson().fromJson(
                arguments?.getString("book_unit_page_data"),
                Chapter::class.java
            )
        }
        viewModel?.content?.let {
            // Topic loading is skipped entirely when the content id is null or the literal text
            // "null" in any case.
            if (it.id != null && !it.id.equals("null", true)) {
                var topicPath = ""
                if (viewModel?.selectedSubject == "Chapter") {
                    // For a chapter, the path is kvPath/chapterCode, for example "b/k" with kvPath
                    // "b" and code "k".
                    topicPath = viewModel?.content?.kvPath + "/" + viewModel?.chapter?.code
                    // The cached topics' practice tile is the chapter's own.
                    viewModel?.chapter?.let { unitPage = it }
                    if (Utils.inAppPaused || Utils.subscriptionChecked) {
                    }
                }
                if (viewModel?.selectedSubject == "Unit") {
                    // Decodes "unit_page" on every Unit pass, so a Unit caller must supply it.
                    unitPage = Gson().fromJson(
                        arguments?.getString("unit_page"),
                        Chapter::class.java
                    )
                    // With kvPath "b", chapter code "k" and unit code "u": a null unit code gives
                    // "b/k"; a different unit code gives "b/p/u/k" when unitData's code is "p",
                    // else "b/u/k"; a unit code equal to the chapter's gives "b/k/k".
                    if (getUnit().code == null) {
                        topicPath = viewModel?.content?.kvPath + "/" + viewModel?.chapter?.code
                    } else if (getUnit().code != viewModel?.chapter?.code) {
                        topicPath =
                            if (this::unitData.isInitialized) {
                                viewModel?.content?.kvPath + "/" + unitData.code +
                                        "/" + getUnit().code + "/" + viewModel?.chapter?.code
                            } else {
                                viewModel?.content?.kvPath + "/" + getUnit().code +
                                        "/" + viewModel?.chapter?.code
                            }
                    } else {
                        topicPath =
                            viewModel?.content?.kvPath + "/" + viewModel?.chapter?.code +
                                    "/" + getUnit().code
                    }
                    if (Utils.inAppPaused || Utils.subscriptionChecked) {
                    }
                }
                // The cache lookup is keyed by both the content id and the topic path, so the same
                // book opened at another level is a separate entry.
                val cachedBook: BookDBModel? = viewModel?.content?.id?.let { contentId ->
                    BookDataRepo().getBookDBModel(contentId, topicPath)
                }
                Logger.e("getCachedBook = $cachedBook")
                // A non-null cached model is applied right away; a null one falls through to the
                // network fetch in the run block below.
                cachedBook?.let { cd ->
                    viewModel?.topicsLiveData?.value = cd.topicsData
                    cd.topicsData?.also { topicsData ->
                        if (Utils.inAppPaused || Utils.subscriptionChecked) {
                            // In this pass, the practice card follows the chapter's
                            // practice_tile_image.
                            if (viewModel?.chapter?.practice_tile_image.isNullOrEmpty()) {
                                binding?.cardViewHolder?.visibility = View.GONE
                            } else {
                                binding?.cardViewHolder?.visibility = View.VISIBLE
                                viewModel?.chapter?.practice_tile_image?.also {
                                    binding?.apply {
                                        Utils.loadImage(
                                            root.context,
                                            it,
                                            thumbPracticeImage,
                                            R.drawable.unselected_item
                                        )
                                    }
                                }
                                if (binding != null) {
                                    binding?.questionBooksTag?.visibility = View.VISIBLE
                                    // getInt falls back to 0 when a key is missing, so the
                                    // "questions from" line appears only when both counts were
                                    // passed and are positive.
                                    val bookIndex = arguments?.getInt("book_count", 0)
                                    val questionCount = arguments?.getInt("question_count", 0)
                                    if (bookIndex != null && questionCount != null && bookIndex > 0 && questionCount > 0) {
                                        binding?.apply {
                                            pbWatchedDurationText?.visibility = View.VISIBLE
                                            pbWatchedDurationText?.text =
                                                root.context.getString(
                                                    R.string.questions_from,
                                                    "$questionCount",
                                                    "$bookIndex"
                                                )
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the block above, so the card's final visibility here follows
                        // unitPage's tile image; an unset unitPage hides the card instead of
                        // throwing.
                        if (!this::unitPage.isInitialized || getUnit().practice_tile_image.isNullOrEmpty()) {
                            binding?.cardViewHolder?.visibility = View.GONE
                        } else {
                            binding?.cardViewHolder?.visibility = View.VISIBLE
                            getUnit().practice_tile_image?.also {
                                binding?.apply {
                                    Utils.loadImage(
                                        root.context,
                                        it,
                                        thumbPracticeImage,
                                        R.drawable.unselected_item
                                    )
                                }
                            }
                            if (binding != null) {
                                val bookIndex = arguments?.getInt("book_count", 0)
                                val questionCount = arguments?.getInt("question_count", 0)
                                if (bookIndex != null && questionCount != null && bookIndex > 0 && questionCount > 0) {
                                    binding?.apply {
                                        pbWatchedDurationText?.visibility = View.VISIBLE
                                        pbWatchedDurationText?.text = root.context.getString(
                                            R.string.questions_from,
                                            "$questionCount",
                                            "$bookIndex"
                                        )
                                    }
                                }
                            }
                        }
                        viewModel?.content?.frontPageImageUrl?.also {
                            binding?.apply {
                                Utils.loadImage(
                                    root.context,
                                    it,
                                    topicImageHeader,
                                    R.drawable.unselected_item
                                )
                            }
                        }
                        // The cached list's size goes into the heading, for example "Topics (12)".
                        binding?.bookTopicTitle?.text = context?.getString(R.string.topics) +
                                " (" + topicsData.size + ")"
                        val bookTitle = viewModel?.chapter?.display_name
                        if (bookTitle != null) binding?.appBarTitle?.titleText?.text = bookTitle
                        val bookPosition = viewModel?.sequenceNumber
                        val bName = arguments?.getString("book_title") ?: ""
                        // Replaces the plain title with the type-specific title from
                        // Utils.getTitleForType, followed by the position.
                        binding?.appBarTitle?.titleText?.text =
                            "${
                                context?.let {
                                    Utils.getTitleForType(
                                        it,
                                        bName
                                    )
                                }
                            } $bookPosition"
                        binding?.appBarTitle?.iconView?.setSafeOnClickListener(OnClickDispatcher(this))
                        binding?.cardViewHolder?.setSafeOnClickListener(
                            ClickDispatcher(
                                this
                            )
                        )
                    }
                    // Reads the list back from the live data just set and binds it, so a cached
                    // model with null topics ends in the "coming soon" state.
                    val topicList = viewModel?.topicsLiveData?.value as List<Topic>?
                    showTopics(topicList)
                } ?: kotlin.run {
                    // Without a selectedSubject nothing is fetched, and the progress bar stays as
                    // the layout left it.
                    viewModel?.selectedSubject?.let { subject ->
                        viewModel?.fetchBookTopics(topicPath)
                            ?.observe(
                                viewLifecycleOwner,
                                FragmentDataObserver(this, subject, topicPath)
                            )
                    }
                }
            }
        }
    }

    /**
     * Clears the restored arguments as the view goes, so the next setupViews adopts them only if
     * they have been stored again.
     */
    override fun onDestroyView() {
        viewModel?.savedArguments = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so the session subtype is right again after returning from
        // another screen.
        PageSessionIdData.setSubtype("Book TOC")
    }

    /**
     * Binds a topic list from either the cache branch or an observer, and replaces the loading
     * state with either the list or "coming soon".
     */
    fun showTopics(topicsList: List<Topic>?) {
        binding?.subjectNameHolder?.root?.visibility = View.GONE
        binding?.topicProgressBar?.visibility = View.GONE
        // A null or empty list hides the heading and shows the "coming soon" view instead of an
        // adapter.
        if (topicsList.isNullOrEmpty()) {
            binding?.bookComingSoon?.visibility = View.VISIBLE
            binding?.bookTopicTitle?.visibility = View.GONE
        } else {
            // The heading here puts the count first, for example "12 Topics".
            binding?.bookTopicTitle?.text = "${topicsList.size} ${context?.getString(R.string.topics)}"
            binding?.bookComingSoon?.visibility = View.GONE
            binding?.bookTopicTitle?.visibility = View.VISIBLE
            // The adapter is built only when both sequenceNumber and chapter are non-null;
            // otherwise the RecyclerView is given a null adapter.
            val topicAdapter =
                viewModel?.sequenceNumber
                    ?.let { viewModel?.chapter?.let { chapter -> TopicAdapter(topicsList, it, chapter) } }
            topicAdapter?.setCallback(this)
            binding?.bookTopicRecyclerView?.adapter = topicAdapter
            // In showTopics, the practice card always follows the chapter's tile image, not
            // unitPage's.
            if (viewModel?.chapter?.practice_tile_image.isNullOrEmpty()) {
                binding?.cardViewHolder?.visibility = View.GONE
            } else {
                binding?.cardViewHolder?.visibility = View.VISIBLE
                viewModel?.chapter?.practice_tile_image?.also {
                    binding?.apply {
                        Utils.loadImage(root.context, it, thumbPracticeImage, R.drawable.unselected_item)
                    }
                }
                if (Utils.inAppPaused || Utils.subscriptionChecked) {
                    binding?.questionBooksTag?.visibility = View.VISIBLE
                    val bookIndex = arguments?.getInt("book_count", 0)
                    val questionCount = arguments?.getInt("question_count", 0)
                    // Same rule as in setupViews: both counts must come from the arguments and be
                    // above zero.
                    if (bookIndex != null && questionCount != null && bookIndex > 0 && questionCount > 0) {
                        binding?.pbWatchedDurationText?.visibility = View.VISIBLE
                        binding?.pbWatchedDurationText?.text =
                            getString(R.string.questions_from, "$questionCount", "$bookIndex")
                    }
                }
            }
            viewModel?.content?.frontPageImageUrl?.also {
                binding?.apply {
                    Utils.loadImage(root.context, it, topicImageHeader, R.drawable.unselected_item)
                }
            }
            // These listener classes differ from the ones attached in the cached branch of
            // setupViews.
            binding?.appBarTitle?.iconView?.setSafeOnClickListener(
                DispatchingClickListener(
                    this
                )
            )
            binding?.cardViewHolder?.setSafeOnClickListener(
                TopicCardClickListener(
                    this
                )
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_book_topics
    }

    override fun getScreenName(): String {
        return "Book TOC"
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    /** A topic's video summary opens by its page name through the host (navigateToVideoSummary). */
    override fun navigateTo(pageName: String, bundle: Bundle) = navigateToScreen(pageName, bundle)

    /**
     * The level the topics open from: the unit when selectedSubject is "Unit", the chapter when it
     * is "Chapter". Throws UninitializedPropertyAccessException until setupViews assigns it.
     */
    fun getUnit(): Chapter {
        return unitPage
    }

    /**
     * Packs the topic and chapter as JSON, plus position, book id, kvPath and the counts, into a
     * bundle.
     */
    fun navigateToVideoSummary(topic: Topic?, position: String, chapter: Chapter, question_count: Int, book_count: Int) {
        val bundle = Bundle()
        bundle.putString("book_video_page_data", topic?.let { Utils.toJson(it) })
        bundle.putString("book_topic_page_data", Utils.toJson(chapter))
        bundle.putString("topic_position", position)
        bundle.putString("book_id", viewModel?.content?.id)
        bundle.putString("book_kv_path", viewModel?.content?.kvPath)
        bundle.putInt("question_count", question_count)
        bundle.putInt("book_count", book_count)
        // The bundle is parked on the activity-scoped view model, and navigation gets an empty
        // Bundle, so the destination has to read these values from the view model.
        viewModel?.videoSummaryArguments = bundle
        navigateTo("bookVideoSummary", Bundle())
    }

    /**
     * Builds practice Content as JSON for a chapter, choosing the branch by the same two Utils
     * flags used elsewhere.
     */
    fun buildContentJson(chapter: Chapter): String {
        val content = Content()
        val learningMap = LearningMap()
        // In this branch, titles and learn-path names come from the view model's chapter, with
        // only the thumbnail from the argument; the mode is "Normal" and formatId is
        // Utils.lastSearchQuery, and neither content.id nor learningMap.code is set.
        if (Utils.inAppPaused || Utils.subscriptionChecked) {
            val mode = AppConstants.Companion.PracticeModes.Normal
            learningMap.mode = "Normal"
            learningMap.lpcode = viewModel?.chapter?.lpcode
            content.learnmapId = Utils.lastSearchQuery + "/" + viewModel?.chapter?.learnpath_name
            learningMap.formatId = Utils.lastSearchQuery
            content.title = viewModel?.chapter?.display_name
            content.learnpathName = viewModel?.chapter?.learnpath_name
            content.learnpathFormatName = viewModel?.chapter?.learnpath_format_name
            content.learnmapId = viewModel?.chapter?.learnpath_name
            content.thumb = chapter.practice_tile_image
        } else {
            // In this branch, every field comes from the passed chapter, and the mode is
            // "BookPractice".
            learningMap.code = chapter.code
            learningMap.mode = "BookPractice"
            learningMap.lpcode = chapter.lpcode
            content.id = chapter._id
            content.title = chapter.display_name
            content.learnpathName = chapter.learnpath_name
            content.learnpathFormatName = chapter.learnpath_format_name
            content.learnmapId = chapter.learnpath_name
            content.thumb = chapter.practice_tile_image
        }
        content.learningMap = learningMap
        return Gson().toJson(content)
    }

    companion object {
        const val defaultIndex = 0
    }

}
