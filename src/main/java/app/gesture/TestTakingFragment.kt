/*
 * Hosts a test's three tab pages (summary, instructions, paper) in a ViewPager and sends an
 * analytics event when the user selects one. onViewCreated reads the test name and code from the
 * fragment arguments, sets the title and builds the pager adapter, then registers this fragment as
 * the page-change listener. onPageSelected identifies the chosen tab by its title and reports it
 * only once testManager has been assigned. goToFirstPage resets a flag, asks the host activity to
 * show its paper panel and returns the pager to the first tab.
 */
package app.gesture

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.base.BaseFragment
import app.test.lock.TestSession
import analytics.TabPagerAdapter
import app.databinding7.TabLayoutBinding as FragmentWhoLearningBinding
import app.databinding7.ReportBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.test_migrated.view.activity.LightModeTestActivity
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import onboarding.listeners.ClickDispatcher
import app.util2.FeatureFlags2

class TestTakingFragment : BaseFragment<FragmentWhoLearningBinding, TestActivityViewModel>(),
    ViewPager.OnPageChangeListener {

    /**
     * Assigned from outside this class; until it is set, onPageSelected sends no events.
     */
    lateinit var testManager: TestSession

    /**
     * Tabs are added in a fixed order: 0 is the summary, 1 the instructions and 2 the paper. The
     * reference is cleared in onDestroy.
     */
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Both names are set in onViewCreated, and reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var testName: String
    private lateinit var testCode: String

    // Last non-null fragment arguments
    private var bundle: Bundle? = null

    /**
     * The cast fails if the fragment is detached or hosted by another activity.
     */
    fun goToFirstPage() {
        FeatureFlags2.enabled = false
        val activity = activity as LightModeTestActivity
        activity.showPaperPanel()
        // Scrolls, with animation, only when the pager is not already on the first tab.
        if (binding?.viewPager?.currentItem != DEFAULT_TAB_INDEX) binding?.viewPager?.setCurrentItem(
            DEFAULT_TAB_INDEX,
            true
        )
    }

    override fun getScreenName(): String = "Test Taking"

    override fun onDestroy() {
        pagerAdapter = null
        super.onDestroy()
    }

    override fun getLayoutId(): Int = R.layout.fragment_light_parent_overview

    override fun getViewModelClass() = TestActivityViewModel::class.java

    /**
     * Scroll callbacks are not used; only page selection matters here.
     */
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    /**
     * The tab is matched by its title text against the same localized strings used in
     * onViewCreated, not by index. For example, position 2 has the view_paper title and sends
     * "TQ_View_Paper_Click". If no title matches, nothing is sent.
     */
    override fun onPageSelected(position: Int) {
        val selectedTabText = pagerAdapter?.titleList?.get(position).toString()
        if (::testManager.isInitialized) {
            if (selectedTabText == context?.getString(R.string.summary)) {
                val activity = activity as LightModeTestActivity
                val reportBinding =
                    activity.binding as ReportBinding?
                if (reportBinding!!.detailLayout.visibility == View.GONE) {
                    // For a missing part of the chain, the `.toString()` calls on nullable values
                    // pass the text "null" rather than failing.
                    TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                        testCode,
                        "TQ_View_Summary_Click",
                        testName,
                        testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        testManager.getTest()?.testMetaInfo?.testType.toString(),
                        testCode,
                        TestTakingSegmentUtils.getTestTakingTestSummaryFeatureName(),
                        "test",
                        (activity).testCategory,
                        (activity).achieveSessionId,
                        (activity).generatedPajId,
                        (activity).testState,
                        (activity).numOfSteps
                    )
                }
            } else if (selectedTabText == context?.getString(R.string.instruction)) {
                val activity = activity as LightModeTestActivity
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                    testCode,
                    "TQ_View_Instructions_Click",
                    testName,
                    testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                    testManager.getTest()?.testMetaInfo?.testType.toString(),
                    testCode,
                    TestTakingSegmentUtils.getTestTakingViewTestInstructionFeatureName(),
                    "test",
                    (activity).testCategory,
                    (activity).achieveSessionId,
                    (activity).generatedPajId,
                    (activity).testState,
                    (activity).numOfSteps
                )
            } else if (selectedTabText == context?.getString(R.string.view_paper)) {
                val activity = activity as LightModeTestActivity
                TestTakingSegmentUtils.trackEventTestTakingOptionClick(
                    testCode,
                    "TQ_View_Paper_Click",
                    testName,
                    testManager.getTest()?.testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                    testManager.getTest()?.testMetaInfo?.testType.toString(),
                    testCode,
                    TestTakingSegmentUtils.getTestTakingViewTestPaperFeatureName(),
                    "test",
                    (activity).testCategory,
                    (activity).achieveSessionId,
                    (activity).generatedPajId,
                    (activity).testState,
                    (activity).numOfSteps
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments are null, the bundle from an earlier call is kept.
        arguments?.let { bundle = it }
        // A missing key yields "" through the default. A null bundle yields the text "null"
        // through toString.
        testName = bundle?.getString("test_name", "").toString()
        testCode = bundle?.getString("test_code", "").toString()
        binding?.titleView?.text = testName


        // Uses childFragmentManager, so the tab fragments are nested in this fragment's lifecycle.
        pagerAdapter =
            TabPagerAdapter(childFragmentManager)
        val summaryFragment: TestOverviewFragment? = TestOverviewFragment()
        if (summaryFragment != null) {
            pagerAdapter?.addTab(summaryFragment, this.context?.getString(R.string.summary) ?: "")
        }


        val viewInstructionFragment = LightViewInstructionFragment()
        // The instruction tab gets the same bundle instance; the other two tabs get no arguments.
        viewInstructionFragment.arguments = bundle
        pagerAdapter?.addTab(viewInstructionFragment, this.context?.getString(R.string.instruction) ?: "")


        val paperFragment: LightViewPaperFragment? = LightViewPaperFragment()
        if (paperFragment != null) {
            pagerAdapter?.addTab(paperFragment, context?.getString(R.string.view_paper) ?: "")
        }

        // The listener is registered after the adapter is set, and the tab strip builds its labels
        // from the adapter's titles.
        binding?.viewPager?.adapter = pagerAdapter
        binding?.viewPager?.addOnPageChangeListener(this)
        binding?.tabLayout?.setupWithViewPager(binding!!.viewPager)
        binding?.imageView?.setOnClickListener(ClickDispatcher(this))
    }

    companion object {
        /**
         * Index of the summary tab, which goToFirstPage returns to.
         */
        private const val DEFAULT_TAB_INDEX = 0
    }
}
