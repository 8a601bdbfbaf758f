package overview

import android.os.Bundle
import android.view.View
import analytics.TabPagerAdapter
import app.base.BaseFragment
import app.databinding7.TabbedInstructionsBinding
import app.test.lock.TestSession
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewPaperFragment
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel

/**
 * The light test's overview: the test's name over its instructions and its paper, one tab each.
 * LightModeTestActivity shows it in place of the two screens when FeatureFlags.useLinearLayout is on,
 * with the test's name and code as "test_name" and "test_code" and its testManager set.
 */
class LightParentOverviewFragment : BaseFragment<TabbedInstructionsBinding, TestActivityViewModel>() {
    lateinit var testManager: TestSession

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleText?.text = arguments?.getString("test_name") ?: ""
        val pagerAdapter = TabPagerAdapter(childFragmentManager)
        pagerAdapter.addTab(LightViewInstructionFragment(), getString(R.string.instruction))
        pagerAdapter.addTab(LightViewPaperFragment(), getString(R.string.view_paper))
        binding?.viewPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.viewPager)
        binding?.imageView?.setOnClickListener { activity?.onBackPressedDispatcher?.onBackPressed() }
    }

    override fun getLayoutId(): Int = R.layout.activity_test_overview

    override fun getViewModelClass(): Class<TestActivityViewModel> = TestActivityViewModel::class.java

    override fun getScreenName(): String = "Test Taking"
}
