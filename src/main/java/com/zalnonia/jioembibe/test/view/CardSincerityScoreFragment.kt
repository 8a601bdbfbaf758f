/*
 * Shows either the positive or the negative behaviour list from a test feedback view model shared
 * across the host activity, chosen by the "behavior_type" argument. setupViews reads the
 * arguments, fills the adapter and sends a paint-start analytics event. onResume sends the
 * matching paint-end event and a screen view. Tapping a behaviour logs a click event and opens its
 * content URL, in the app for CDN-hosted links and through a separate video intent otherwise.
 */
package com.zalnonia.jioembibe.test.view

import app.feedback.ui.SincerityScoreAdapter
import android.os.Handler
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import bundles.BundleUtils as BundleBuilder
import app.click2.ClickHandler
import com.zalnonia.core.view.BaseViewModelFragment
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.TestFeedbackOtherDetailSegment
import com.zalnonia.jioembibe.common.domain.segment.utils.SegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.feedback.TestBehaviour
import app.databinding7.ResultTitleBinding
import app.util2.setSafeOnClickListener
import app.fragment.ChapterSelectionListener
import app.download2.VideoPlayerHelper
import app.remote.source.RemoteDataHolder
import app.feedback.model.TestFeedbackViewModel
import javax.inject.Inject

class CardSincerityScoreFragment :
    BaseViewModelFragment<ResultTitleBinding, TestFeedbackViewModel>(),
    ChapterSelectionListener {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    var positiveMenuItems = ArrayList<TestBehaviour>()
    var negativeMenuItems = ArrayList<TestBehaviour>()
    @Inject
    lateinit var vimeoRepository: RemoteDataHolder
    /**
     * onResume reads this lateinit field, so setupViews must have assigned it first or the access
     * throws.
     */
    lateinit var improvementStrategyType: String
    private var handler: Handler = Handler()
    lateinit var testCode: String
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override fun setupViews() {
        // A missing argument becomes an empty string, which matches neither analytics branch but
        // still falls into the negative branch when the list is chosen below.
        improvementStrategyType = arguments?.getString("behavior_type") ?: ""


        testCode = arguments?.getString("bundle_code") ?: ""

        // The view model is scoped to the activity, so it shares improveStrategy with the other
        // fragments of that activity.
        viewModel =
            ViewModelProviders.of(requireActivity(), viewModelFactory).get(
                TestFeedbackViewModel::class.java
            )


        if (improvementStrategyType == "negative_behavior") {
            viewModel?.improveStrategy?.negativeBehaviour?.size?.let {
                // No start event is sent when the negative list is null, while the positive branch
                // below still sends one, with an empty count.
                SegmentUtils.trackEventTestFeedbackNBexpandedPaintStart("sincerity_score_negative", it.toString())
            }
        } else if (improvementStrategyType == "positive_behavior") {
            SegmentUtils.trackTestFeedbackPBexpandedPainStart("sincerity_score_positive", viewModel?.improveStrategy?.positiveBehaviour?.size?.toString() ?: "")
        }

        val sincerityScoreAdapter = SincerityScoreAdapter();

        // Any type other than "positive_behavior", including an empty one, shows the negative list
        // and label.
        if (improvementStrategyType == "positive_behavior")
            viewModel?.improveStrategy?.positiveBehaviour?.let {
                // The cast needs the view model to hold an ArrayList; any other List
                // implementation throws ClassCastException here.
                sincerityScoreAdapter.items = it as ArrayList<TestBehaviour>
                sincerityScoreAdapter.sincerityText = context?.getString(R.string.positive) ?: ""
                sincerityScoreAdapter.notifyDataSetChanged();
            }
        else
            viewModel?.improveStrategy?.negativeBehaviour?.let {
                sincerityScoreAdapter.items = it as ArrayList<TestBehaviour>
                sincerityScoreAdapter.sincerityText = context?.getString(R.string.negative) ?: ""
                sincerityScoreAdapter.notifyDataSetChanged();
            }

        binding?.sincerityScoreList?.adapter = sincerityScoreAdapter

        // Null items are ignored; for the rest, a click event matching the list type is sent and
        // then the video is opened.
        sincerityScoreAdapter.clickListener = event@{ item ->
            if (item != null) {
                val position = DEFAULT_POSITION

                if (improvementStrategyType == "negative_behavior") {
                    TestFeedbackOtherDetailSegment().trackNegativeBehaviourAnalysisClick(
                        testCode,
                        item.behavior_name,
                        ""
                    )
                } else if (improvementStrategyType == "positive_behavior") {
                    TestFeedbackOtherDetailSegment().trackPositiveBehaviourAnalysisClick(
                        testCode,
                        item.behavior_name,
                        ""
                    )
                }

                // An item without a content URL is only tracked and opens nothing.
                item.content_url?.let { url ->
                    if (VideoPlayerHelper.isCdnHostUrl(url)) {
                        val bundle = BundleBuilder.create(
                            "from_summary_page" to
                            "from_attempt_score"
                        )

                        // CDN-hosted URLs play in the app, with the bundle naming this screen as
                        // the source.
                        VideoPlayerHelper.startPlaybackFromBundle(
                            null,
                            this,
                            vimeoRepository,
                            bundle,
                            url,
                            true
                        )
                    } else
                        startActivity(requireActivity().let {
                            VideoPlayerHelper.createVideoIntent(
                                url,
                                "",
                                it
                            )
                        })
                }
            }
        }

        binding?.backButton?.setSafeOnClickListener(ClickHandler(this))

        // This marks the shared view model as loaded once the list has been bound.
        viewModel?.dataLoaded = true;
    }

    override fun getScreenName(): String {
        return "Test Feedback - Sincerity Score"
    }

    override fun onResume() {
        super.onResume()

        // These end events pair with the start events from setupViews, so each list type reports
        // its own paint span; an empty type sends no event and no screen view.
        if (improvementStrategyType == "negative_behavior") {
            viewModel?.improveStrategy?.negativeBehaviour?.size?.let {
                SegmentUtils.trackEventTestFeedbackNBexpandedPaintEnd("sincerity_score_negative", it.toString())
            }

            Utils.helper.logScreenView(
                "Test Feedback - Negative Behaviour Analysis",
                ""
            )
        } else if (improvementStrategyType == "positive_behavior") {

            viewModel?.improveStrategy?.positiveBehaviour?.size?.let {
                SegmentUtils.trackTestFeedbackPBexpandedPainEnd("sincerity_score_positive", it.toString())
            }

            Utils.helper.logScreenView(
                "Test Feedback - Positive Behaviour Analysis",
                ""
            )
        }
    }

    override fun onVisibilityChanged(isVisible: Boolean) {

    }

    override fun onStop() {
        super.onStop()
    }

    override fun getLayoutId(): Int {
        // The same layout is used for both the positive and the negative list.
        return R.layout.fragment_sincerity_score_negative
    }
}
