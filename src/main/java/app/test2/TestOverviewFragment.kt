/*
 * Hosts a three-tab pager for one test: Summary, Instructions and View paper, added in that order
 * at positions 0, 1 and 2. onViewCreated reads the test name and code from the arguments, builds
 * the tabs and registers this fragment as the pager's page listener. Each page change stores the
 * tab title in selectedSection. Once testManager has been set, each page change also sends a click
 * event built from the test's metadata and the hosting TestActivity's tracking fields.
 * returnToFirstTab lets the activity reset the screen to the Summary tab.
 */
package app.test2

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.databinding7.TabbedInstructionsBinding
import app.util2.FeatureFlags2
import app.test.lock.TestSession
import analytics.TabPagerAdapter
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.ViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import onboarding.listeners.BackClickListener
import java.lang.ref.WeakReference

/**
 * Must be hosted by TestActivity, because returnToFirstTab and onPageSelected cast the activity
 * and throw otherwise.
 */
class TestOverviewFragment : BaseFragment<TabbedInstructionsBinding, TestActivityViewModel>(), ViewPager.OnPageChangeListener {
    private var pagerAdapter: TabPagerAdapter? = null
    private lateinit var testName: String
    private lateinit var testCode: String
    /**
     * Title of the last selected tab. It stays uninitialized until the first page change, which is
     * why it is checked before use.
     */
    lateinit var selectedSection: String

    /**
     * Not assigned here. Until something else sets it, page changes still record the title but
     * send no events.
     */
    lateinit var testManager: TestSession

    /**
     * Clears FEEDBACK_CHAPTER_APPER and hides the activity's question list before moving the
     * pager, so both happen even when the pager is already on the first tab.
     */
    fun returnToFirstTab() {
        FeatureFlags2.FEEDBACK_CHAPTER_APPER = false
        val activity = activity as TestActivity
        activity.hideQuestionList()
        // The animated scroll is skipped when the pager is already on the first tab. An actual
        // change also fires onPageSelected and its tracking.
        if (binding?.viewPager?.currentItem != INITIAL_TAB) {
            binding?.viewPager?.setCurrentItem(INITIAL_TAB, true)
        }
        if (this::selectedSection.isInitialized && this::testManager.isInitialized) {
            // No section needs extra handling when returning to the first tab
            if (selectedSection == context?.getString(R.string.summary)) {
            } else if (selectedSection == context?.getString(R.string.instruction)) {
            } else if (selectedSection == context?.getString(R.string.view_paper)) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if no bundle was supplied, and missing keys fall back to empty
        // strings.
        testName = requireArguments().getString("testName", "")
        testCode = requireArguments().getString("testCode", "")
        binding?.titleText?.text = testName
        pagerAdapter = TabPagerAdapter(getChildFragmentManager())

        // The local variable still holds the fragment strongly, so get() returns it and the
        // Summary tab lands at position 0.
        val testOverviewFragment = TestOverviewFragment2()
        val reference: WeakReference<TestOverviewFragment2> = WeakReference<TestOverviewFragment2>(testOverviewFragment)
        val testOverviewFragment2: TestOverviewFragment2? = reference.get()
        if (testOverviewFragment2 != null) {
            pagerAdapter?.addTab(testOverviewFragment2, context?.getString(R.string.summary)?:"")
        }

        val instructionsFragment = TestInstructionsFragment()
        // The code reaches the instructions tab through a class-level field rather than its
        // arguments, so every instance sees whichever value was set last.
        TestInstructionsFragment.testCode = testCode
        pagerAdapter?.addTab(instructionsFragment, context?.getString(R.string.instruction)?:"")
        val viewPaperFragment = ViewPaperFragment()
        val viewPagerReference: WeakReference<ViewPaperFragment> = WeakReference<ViewPaperFragment>(viewPaperFragment)
        val viewPagerFragment: ViewPaperFragment? = viewPagerReference.get()
        if (viewPagerFragment != null) {
            pagerAdapter?.addTab(viewPagerFragment, context?.getString(R.string.view_paper)?:"")
        }
        binding?.viewPager?.adapter = pagerAdapter
        // Registering this fragment is what drives onPageSelected. The tab layout takes its labels
        // from the adapter's titles.
        binding?.viewPager?.addOnPageChangeListener(this)
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.imageView?.setOnClickListener(BackClickListener(this))
    }

    override fun onDestroy() {
        pagerAdapter = null
        super.onDestroy()
    }

    override fun onPageSelected(position: Int) {
        // Tab order maps each position to a title; for example, position 1 gives the instruction
        // string. A null adapter or title list becomes the text "null", which matches no branch.
        selectedSection = pagerAdapter?.titleList?.get(position).toString()
        if (this::testManager.isInitialized) {
            if (selectedSection == context?.getString(R.string.summary)) {
                val activity = activity as TestActivity
                // The summary event is sent only while the activity's bottom layout is GONE. The
                // other two tabs report on every selection.
                if (activity.binding.bottomLayout.visibility == View.GONE) {
                    // Missing metadata fields are sent as the text "null", because toString is
                    // applied to the nullable chain.
                    TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                            testCode,
                            "TQ_View_Summary_Click",
                            testName,
                            testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                            testManager.getTest()?.testMetaInfo?.testType.toString(),
                            testCode,
                            TestTakingSegmentUtils.getTestTakingTestSummaryFeatureName(),
                            "test",
                            activity.testModuleName,
                            activity.trackingSessionId,
                            activity.generatedPajId,
                            activity.testState,
                            activity.numOfSteps)
                }
            } else if (selectedSection == context?.getString(R.string.instruction)) {
                val activity = activity as TestActivity
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                        testCode,
                        "TQ_View_Instructions_Click",
                        testName,
                        testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        testManager.getTest()?.testMetaInfo?.testType.toString(),
                        testCode,
                        TestTakingSegmentUtils.getTestTakingViewTestInstructionFeatureName(),
                        "test",
                        activity.testModuleName,
                        activity.trackingSessionId,
                        activity.generatedPajId,
                        activity.testState,
                        activity.numOfSteps)
            } else if (selectedSection == context?.getString(R.string.view_paper)) {
                val activity = activity as TestActivity
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                        testCode,
                        "TQ_View_Paper_Click",
                        testName,
                        testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        testManager.getTest()?.testMetaInfo?.testType.toString(),
                        testCode,
                        TestTakingSegmentUtils.getTestTakingViewTestPaperFeatureName(),
                        "test",
                        activity.testModuleName,
                        activity.trackingSessionId,
                        activity.generatedPajId,
                        activity.testState,
                        activity.numOfSteps)
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.activity_test_overview
    override fun getViewModelClass(): Class<TestActivityViewModel>
        = TestActivityViewModel::class.java

    /**
     * Required by OnPageChangeListener but unused.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun getScreenName(): String
        = "Test Taking"

    companion object {
        /**
         * Position of the Summary tab, which is the first one added.
         */
        const val INITIAL_TAB = 0
    }
}
