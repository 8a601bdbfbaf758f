/*
 * Shows a list of test feedback topics, or an empty-state picture and message when there are none,
 * and opens a topic summary screen when a topic is tapped. Setup reads the fragment arguments.
 * With the chapter flag set, it takes the topics from the arguments and builds the list at once;
 * otherwise it asks the activity-scoped TestFeedbackViewModel for a topic summary and observes the
 * result with a FragmentDataObserver. The sectionLabel and subjectSummary on that shared view
 * model choose the empty-state text and image. A tap turns the item into a bundle, logs an
 * analytics event chosen by the source screen and chapter flag, and navigates.
 */
package com.zalnonia.jioembibe.test.view

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.adapter2.FeedbackDetailAdapter
import app.cardholder.FragmentDataObserver
import app.click2.ClickHandler
import app.databinding7.ListItemBinding as FragmentTopicListBinding
import app.feedback.model.TestFeedbackViewModel
import app.fragment.ChapterSelectionListener
import app.webbridge.NavigationListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.extension.DataExtension
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackOtherDetailSegment
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.SubFeedbackDetailMenuModel
import com.zalnonia.jioembibe.test_migrated.utils.FeedbackUtils
import com.facebook.drawee.view.SimpleDraweeView
import androidx.navigation.fragment.NavHostFragment
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder as ImageRequestBuilder2
import javax.inject.Inject

/**
 * Of the listener callbacks shown here, navigateTo is empty, and onMenuItemClick handles taps from
 * the FeedbackDetailAdapter built in setupTopics.
 */
class TopicListFragment : BaseViewModelFragment<FragmentTopicListBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener, NavigationListener, FeedbackDetailAdapter.OnItemClickListener {

    /**
     * Set from the is_chapter argument. It decides whether topics come from the arguments or are
     * fetched, which analytics event a tap logs, and whether onResume logs a screen view.
     */
    private var isChapter = false

    private var testCode = ""
    /**
     * onMenuItemClick and onResume compare this with the exact, case-sensitive string "Test
     * Feedback - Strong And Weak Analysis" to choose their analytics.
     */
    var fromScreen: String = ""

    /**
     * This field, the three after chapterName and topicLearnpathList are filled only in
     * non-chapter mode, where they go straight into the summary fetch. Each one is empty when its
     * argument is missing.
     */
    private var childId = ""
    /**
     * In chapter mode this is the view model's sectionLabel, or "--" when the label is null or
     * empty. Otherwise it is the chapter_name argument. It is shown as the subtitle and inserted
     * into the empty-state message.
     */
    private var chapterName = ""
    private var chapterLearningMap = ""
    private var formatReference = ""
    private var version = ""
    private var topicLearnpathList: ArrayList<String>? = null
    /**
     * Filled only in chapter mode, from the topics_list parcelable list.
     */
    private var topicList: MutableList<SubFeedbackDetailMenuModel> = ArrayList()

    /**
     * One builder is shared by every showResourceImage call. It is created in setupViews, so
     * reading it any earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var frescoDrawerController: ImageRequestBuilder2

    /**
     * Must be injected before setupViews runs, because the view model is built from it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun getLayoutId(): Int = R.layout.fragment_topic_list


    override fun onVisibilityChanged(isVisible: Boolean) {
    }

    override fun getScreenName(): String {
        return "Test Feedback - Not attempted"
    }

    /**
     * The order matters here: the view model is obtained before chapter mode reads sectionLabel,
     * and the Fresco builder is created before setupTopics can call showResourceImage.
     */
    override fun setupViews() {
        // The view model is scoped to the activity, so this fragment shares one
        // TestFeedbackViewModel instance, including sectionLabel and subjectSummary, with other
        // fragments of that activity.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(
            TestFeedbackViewModel::class.java
        )
        frescoDrawerController = Fresco.newDraweeControllerBuilder()

        // With no arguments nothing is loaded, and the subtitle shows the empty chapterName.
        if (arguments != null) {
            // Comparing with true turns a null result into false.
            isChapter = arguments?.getBoolean("is_chapter", false) == true
            testCode = arguments?.getString("test_code") ?: ""
            fromScreen = arguments?.getString("from_screen") ?: ""

            if (isChapter) {
                chapterName = if (viewModel?.sectionLabel?.isNotEmpty() == true) {
                    viewModel?.sectionLabel.toString()
                } else {
                    "--"
                }
                // A missing list becomes an empty one, so setupTopics falls through to the
                // empty-state branch.
                topicList = arguments?.getParcelableArrayList<SubFeedbackDetailMenuModel>(
                    "topics_list"
                ) ?: mutableListOf<SubFeedbackDetailMenuModel>()

                setupTopics(topicList as ArrayList<SubFeedbackDetailMenuModel>)
            } else {
                childId = arguments?.getString("child_id") ?: ""
                chapterName = arguments?.getString("chapter_name") ?: ""
                chapterLearningMap = arguments?.getString("chapter_learning_map") ?: ""
                formatReference = arguments?.getString("format_reference") ?: ""
                version = arguments?.getString("version") ?: ""
                topicLearnpathList = arguments?.getStringArrayList("topic_learnpath_list")
                    ?: ArrayList()

                // The LiveData is observed with viewLifecycleOwner, so the observer stops when the
                // view is destroyed. If the view model is null, no fetch happens.
                viewModel?.fetchTestFeedbackTopicSummary(
                    testCode,
                    childId,
                    chapterName,
                    chapterLearningMap,
                    formatReference,
                    topicLearnpathList.orEmpty(),
                    version
                )?.observe(
                    viewLifecycleOwner,
                    FragmentDataObserver(this)
                )
            }
        }
        // These run in both modes, after the arguments have been read.
        binding?.iconView?.setOnClickListener(ClickHandler(this))
        binding?.subtitleView?.text = chapterName
    }

    override fun navigateTo(pageName: String, bundle: Bundle) {}

    /**
     * The item is serialised to JSON with its topicId, or with an empty string when topicId is
     * null, and handed to the topic summary destination.
     */
    override fun onMenuItemClick(item: SubFeedbackDetailMenuModel) {
        val bundle = Bundle()
        bundle.putString(
            "summary_page_data",
            Utils.helper.toJson(FeedbackUtils.toContent(item, item.topicId ?: ""))
        )
        // The topic id stands in for a missing or empty topic code
        if (fromScreen == "Test Feedback - Strong And Weak Analysis") {
            // For example, if topicCode is null or empty and topicId is "t1", the event records
            // "t1".
            TestFeedbackOtherDetailSegment().trackStrongAndWeakAnalysisLearnTopicClick(
                testCode,
                if (item.topicCode.isNullOrEmpty()) item.topicId else item.topicCode,
                item.title,
                item.learnpathName
            )
        } else {
            // When the source screen is not strong/weak analysis, the chapter flag picks the
            // event: false logs chapter-wise analysis and true logs topic-wise analysis.
            if (!isChapter) TestFeedbackOtherDetailSegment().trackChapterWiseAnalysisLearnTopicClick(
                testCode,
                if (item.topicCode.isNullOrEmpty()) item.topicId else item.topicCode,
                item.title,
                item.learnpathName
            ) else TestFeedbackOtherDetailSegment().trackTopicWiseAnalysisLearnTopicClick(
                testCode,
                if (item.topicCode.isNullOrEmpty()) item.topicId else item.topicCode,
                item.title,
                item.learnpathName
            )
        }
        bundle.putString("from_screen", "topic_summary")
        AppConstants.isCacheValid = true
        val fragmentBundle = Bundle()
        // with(DataExtension) puts the putContentExtras extension in scope, which stores the
        // summary bundle inside fragmentBundle.
        with(DataExtension) { fragmentBundle.putContentExtras(bundle, null) }
        fragmentBundle.putInt("source", 1)
        // Navigates with no NavOptions, so the graph's default transition for nav_topic_summery
        // applies.
        NavHostFragment.findNavController(this).navigate(
            R.id.nav_topic_summery,
            fragmentBundle,
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Logs a screen view only in chapter mode and only when the fragment was not opened from
        // strong/weak analysis. For example, with isChapter true and an empty fromScreen, it
        // pushes "Test Feedback - Topicwise Analysis".
        if (fromScreen != "Test Feedback - Strong And Weak Analysis") {
            if (isChapter) Utils.helper.pushSchoolScreenEvent(
                "Test Feedback - Topicwise Analysis",
                ""
            )
        }
    }

    fun getFrescoDrawerController(): ImageRequestBuilder2 {
        return frescoDrawerController
    }

    private fun showResourceImage(imageView: SimpleDraweeView, resId: Int) {
        val uri =
            Uri.parse("android.resource://" + activity?.packageName + '/'.toString() + resId.toString())
        // Settings made on the shared builder carry over to later calls, and each build() makes a
        // new controller for the given view.
        getFrescoDrawerController().autoPlayAnimations = true
        getFrescoDrawerController().setUri(uri)
        imageView.controller = getFrescoDrawerController().build()
    }

    fun setupTopics(topics: ArrayList<SubFeedbackDetailMenuModel>) {
        // A non-empty list shows the adapter. An empty list hides the list and shows the title and
        // picture instead.
        if (topics.isNotEmpty()) {
            val adapter = FeedbackDetailAdapter()
            // The list and searchKeyword are given to the adapter only when sectionLabel is
            // non-null; otherwise neither is assigned.
            viewModel?.sectionLabel.let {
                if (it != null) {
                    adapter.list = topics; adapter.searchKeyword = it
                }
            }
            adapter.listener = this
            binding?.listView?.adapter = adapter

            binding?.listView?.visibility = View.VISIBLE
            // The divider is hidden in both branches.
            binding?.divider?.visibility = View.GONE
        } else {
            binding?.listView?.visibility = View.GONE
            binding?.divider?.visibility = View.GONE
            binding?.titleView?.visibility = View.VISIBLE

            binding?.imageView?.let { image ->
                image.visibility = View.VISIBLE
                // The view's context is needed to resolve the string resources. If it is null, the
                // title text and image are left as they are, but both stay visible.
                image.context?.let {
                    // This is an exact, case-sensitive match on "test_cwa_weak". It shows the
                    // laptop picture and the unlock message whatever the section label is.
                    if (viewModel?.subjectSummary.equals(
                            "test_cwa_weak",
                            ignoreCase = false
                        )
                    ) {
                        showResourceImage(image, R.drawable.embi_laptop)
                        binding?.titleView?.text = it.getString(R.string.take_more_to_unlock)
                    } else {
                        // The message is formatted with chapterName, so chapter mode with a blank
                        // label shows "--" in it.
                        binding?.titleView?.text = it.getString(R.string.you_dont_have_any, chapterName)
                        // Pick the illustration that matches the section label
                        when {
                            // Each label is compared with a string resource, ignoring case, and
                            // the first match chooses the picture. If nothing matches, the image
                            // stays visible with no controller set. For example, a label equal to
                            // topics_you_got_wrong shows embi_sad.
                            viewModel?.sectionLabel
                                .equals(getString(R.string.your_strong_topic_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_laptop)
                            }
                            viewModel?.sectionLabel
                                .equals(getString(R.string.your_strong_topic_you_got_wrong), true) -> {
                                showResourceImage(image, R.drawable.embi_laptop)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.weak_chapters_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_laptop)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.chapters_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_confused)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.your_strong_chapters_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_laptop)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.your_strong_chapters_you_got_wrong), true) -> {
                                showResourceImage(image, R.drawable.embi_sad)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.chapters_you_got_wrong), true) -> {
                                showResourceImage(image, R.drawable.embi_sad)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.topics_you_got_wrong), true) -> {
                                showResourceImage(image, R.drawable.embi_sad)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.chapters_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_confused)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.weak_topics_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_confused)
                            }
                            viewModel?.sectionLabel
                                .equals(getString(R.string.topic_you_did_not_attempt), true) -> {
                                showResourceImage(image, R.drawable.embi_confused)
                            }

                            // Labels for items answered correctly map to embi_dab.
                            viewModel?.sectionLabel
                                .equals(getString(R.string.weak_topics_you_got_right), true) -> {
                                showResourceImage(image, R.drawable.embi_dab)
                            }
                            viewModel?.sectionLabel
                                .equals(getString(R.string.topic_you_got_right), true) -> {
                                showResourceImage(image, R.drawable.embi_dab)
                            }
                            viewModel?.sectionLabel
                                .equals(getString(R.string.weak_chapters_you_got_right), true) -> {
                                showResourceImage(image, R.drawable.embi_dab)
                            }

                            viewModel?.sectionLabel
                                .equals(getString(R.string.chapters_you_got_right), true) -> {
                                showResourceImage(image, R.drawable.embi_dab)
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }

}
