/*
 * Routes the hardware back key on HelpCenterFragment. On the helpdesk it goes straight to the
 * activity; elsewhere the web view's history is unwound first.
 */
package app.listeners

import android.view.KeyEvent
import android.view.View
import com.zalnonia.jioembibe.onboarding.view.fragments.HelpCenterFragment

class HelpCenterKeyListener(val helpCenterFragment: HelpCenterFragment) : View.OnKeyListener {
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
        var consumed = false
        // Only the key-up of back is consumed; the key-down and all other keys return false and
        // pass through.
        if (event!!.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            consumed = true
            when (helpCenterFragment.isOnHelpdesk) {
                true -> {
                    helpCenterFragment.activity?.onBackPressed()
                }
                else -> {
                    if (helpCenterFragment.binding.webView.canGoBack()) helpCenterFragment.binding.webView.goBack()
                    else helpCenterFragment.activity?.onBackPressed()
                }
            }
        }
        return consumed
    }

}
