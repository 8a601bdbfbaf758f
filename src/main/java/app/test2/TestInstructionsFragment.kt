/*
 * Hosts three instruction tabs, About, Marking scheme and Navigation, in a ViewPager tied to a
 * TabLayout, and sends an analytics event whenever a tab is selected. onViewCreated builds the
 * TabPagerAdapter, hands the companion testCode to the About and Marking scheme tabs, and
 * registers this fragment as the page listener. onPageSelected matches the selected title against
 * the same string resources used when the tabs were added, so the two must stay in step. The
 * companion testCode must be set before the view is created.
 */
package app.test2

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import analytics.TabPagerAdapter
import app.base.BaseFragment
import app.databinding7.TabPagerBinding
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.segment.utils.TestTakingSegmentUtils
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.view.activity.TestActivity
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import java.lang.ref.WeakReference

class TestInstructionsFragment  : BaseFragment<TabPagerBinding, TestActivityViewModel>(),
    ViewPager.OnPageChangeListener {
    /**
     * Created in onViewCreated and cleared in onDestroyView; onPageSelected reads its titleList.
     */
    var pagerAdapter: TabPagerAdapter? = null
    /**
     * Becomes the text null when the adapter or its title list is null.
     */
    var selectedTabTitle = ""

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_instruction
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun onDestroyView() {
        // Both are dropped with the view, so the adapter and its tabs are not held after the view
        // is gone.
        binding = null
        pagerAdapter = null
        super.onDestroyView()
    }

    /**
     * Required by OnPageChangeListener; scroll progress and scroll state changes are not used.
     */
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        // The position indexes the titles in the order addTab was called, so position 1 gives the
        // marking scheme title.
        selectedTabTitle = pagerAdapter?.titleList?.get(position).toString()
        context?.apply {
            // The comparison uses the localized strings, so a title that matches none of the three
            // sends no event.
            when (selectedTabTitle) {
                getString(R.string.about) -> {
                    // Each branch sends the same event and differs only in the tab label. The test
                    // fields come from the view model's current test, and every nullable one
                    // becomes the text null through toString. The session fields come from the
                    // host cast to TestActivity, so any other host throws a ClassCastException.
                    TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                        "About Test",
                        "TINS_Instructions_Tab_Click",
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.name.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.testType.toString(),
                        viewModel.testManager.getTest().test_code.toString(),
                        (activity as TestActivity).trackingSessionId,
                        (activity as TestActivity).testModuleName,
                        (activity as TestActivity).generatedPajId,
                        (activity as TestActivity).testState,
                        (activity as TestActivity).numOfSteps
                    )
                }
                // The marking scheme tab is reported under the label Instructions For Test.
                getString(R.string.marking_scheme) -> {
                    TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                        "Instructions For Test",
                        "TINS_Instructions_Tab_Click",
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.name.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.testType.toString(),
                        viewModel.testManager.getTest().test_code.toString(),
                        (activity as TestActivity).trackingSessionId,
                        (activity as TestActivity).testModuleName,
                        (activity as TestActivity).generatedPajId,
                        (activity as TestActivity).testState,
                        (activity as TestActivity).numOfSteps
                    )
                }
                // The navigation tab is reported under the label Navigation & Legends.
                getString(R.string.navigation) -> {
                    TestTakingSegmentUtils.trackEventTestInstructionScreenCommonClickEvent(
                        "Navigation & Legends",
                        "TINS_Instructions_Tab_Click",
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.name.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.learningMap?.learnpathName.toString(),
                        viewModel.testManager.getTest().testMetaInfoV2?.result?.testType.toString(),
                        viewModel.testManager.getTest().test_code.toString(),
                        (activity as TestActivity).trackingSessionId,
                        (activity as TestActivity).testModuleName,
                        (activity as TestActivity).generatedPajId,
                        (activity as TestActivity).testState,
                        (activity as TestActivity).numOfSteps
                    )
                }
            }
        }

    }

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, under its own name rather than
        // getScreenName().
        Utils.helper.trackScreenView("Test Taking", "")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using childFragmentManager nests the tab fragments under this fragment's lifecycle.
        pagerAdapter = TabPagerAdapter(childFragmentManager)
        val aboutInstructionFragment =
            AboutInstructionFragment().also {
                // The code is copied when the tab is created, so a later change to the companion
                // value does not reach this tab.
                it.testCode = TestInstructionsFragment.testCode
            }
        // The local variable still holds the fragment strongly, so get() returns it and the tab is
        // always added.
        WeakReference(aboutInstructionFragment).get()?.let {
            pagerAdapter?.let { adapter ->
                adapter.addTab(it, context?.getString(R.string.about) ?: "")
            }
        }

        val markingSchemeFragment =
            MarkingSchemeFragment().apply { testCode = TestInstructionsFragment.testCode }
        pagerAdapter?.addTab(
            markingSchemeFragment,
            context?.getString(R.string.marking_scheme) ?: ""
        )
        // The navigation tab receives no test code.
        pagerAdapter?.addTab(
            NavigationInstructionFragment(),
            context?.getString(R.string.navigation) ?: ""
        )
        binding?.viewPager?.adapter = pagerAdapter
        // setupWithViewPager takes its tab titles from the adapter, so it must run after the
        // adapter is set.
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)

        // Only later page changes reach onPageSelected, so the page shown at start sends no event.
        binding?.viewPager?.addOnPageChangeListener(this)
    }

    /**
     * The companion value is shared by every instance, so all of them pass the same code to their
     * tabs.
     */
    companion object {
        // Test code handed to the instruction tabs when they are created
        var testCode = ""
    }
}
