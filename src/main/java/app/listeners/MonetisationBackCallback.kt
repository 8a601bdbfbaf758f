/*
 * Decides what back does on the monetisation web screen. When flag is set, the page is asked to
 * handle it through a JavaScript call. Otherwise web history is walked back before the screen is
 * left by navigating up.
 */
package app.listeners

import androidx.activity.OnBackPressedCallback
import com.zalnonia.jioembibe.onboarding.view.fragments.MonetisationWebViewFragment
import androidx.navigation.fragment.NavHostFragment

class MonetisationBackCallback(
    private val fragment: MonetisationWebViewFragment
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        when (fragment.flag) {
            true -> fragment.binding.webView.evaluateJavascript(
                "CommonWebviewAPI.onBackPressedWebView()", null
            )
            false -> {
                when (fragment.binding.webView.canGoBack()) {
                    true -> fragment.binding.webView.goBack()
                    false -> NavHostFragment.findNavController(fragment).navigateUp()
                }
            }
        }
    }
}
