/*
 * Shows one test's HTML instructions in a WebView, together with the test's title, using the
 * TestActivityViewModel shared with the host activity. onCreate fetches that view model with the
 * base class's factory. onViewCreated then reads the test_code and is_from_test arguments, looks
 * the test up, fills the views and wires the click handlers for the chosen mode. When no test is
 * found, the host activity is finished.
 */
package app.test2

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base.BaseFragment
import app.click.ClickHandler
import app.click2.ImageClickHandler
import app.databinding7.WebViewBinding2
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.test_migrated.viewmodel.TestActivityViewModel
import onboarding.listeners.ClickDispatcher

class TestDetailFragment : BaseFragment<WebViewBinding2, TestActivityViewModel>() {
    private var activityViewModel: TestActivityViewModel? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the view model is ready before onViewCreated reads it; it is
        // null when there is no activity.
        activityViewModel = activity?.let {
            ViewModelProvider(
                it,
                viewModelProvidersFactory
            ).get(TestActivityViewModel::class.java)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.component_test_instruction
    }

    override fun getScreenName(): String {
        return "Test Instructions"
    }

    override fun getViewModelClass(): Class<TestActivityViewModel> {
        return TestActivityViewModel::class.java
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val test_code = arguments?.getString("test_code")
        val isFromTest = arguments?.getBoolean("is_from_test", false) ?: false

        // The test_code argument is required, since !! throws when it is missing. That only
        // happens if activityViewModel exists, because the safe call skips evaluating its argument.
        val test = activityViewModel?.getTestByCode(test_code!!)
        test?.let {
            // No base URL and no history URL are given, and missing instructions render an empty
            // page.
            binding?.webView?.loadDataWithBaseURL(
                null,
                it.instructions ?: "",
                "text/html",
                "UTF-8", null
            )
            binding?.webView?.isVerticalScrollBarEnabled = false
            binding?.subtitleText?.text = it.title
            // When opened from a test, the title is hidden and only the image is clickable.
            // Otherwise the title is shown with a handler that carries the test code, and the
            // image gets its own handler.
            if (isFromTest) {
                binding?.titleText?.visibility = View.GONE
                binding?.imageView?.setOnClickListener(
                    ClickDispatcher(this)
                )
            } else {
                binding?.titleText?.visibility = View.VISIBLE
                binding?.titleText?.setOnClickListener(
                    ClickHandler(
                        this, test_code
                    )
                )
                binding?.imageView?.setOnClickListener(ImageClickHandler(this))
            }
        }
        // This also runs when activityViewModel is null, because test is then null as well.
        if (test == null) {
            activity?.finish()
        }
        // This runs even after finish was requested above.
        binding?.setBehaviour(this)
    }

    companion object {
        @kotlin.jvm.JvmField
        val defaultFlag = 0
    }
}
