/*
 * Implements the share callbacks for the test summary screen. Copying puts the stored text on the
 * clipboard, shows a short custom toast and records the share. Picking an app passes the link to
 * ShareIntents and records the share only when that call returns true.
 */
package app.test.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding6.IconTextBinding
import app.webbridge.ShareCallback
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.test.view.TestSummaryFragment
import share2.ShareIntents

class ClipboardCopyCallback(private val fragment: TestSummaryFragment, private val text: String, bitmap: Void?, private val linkUrl: String) : ShareCallback {
    override fun copyToClipboard() {
        val clipboardManager: ClipboardManager = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData: ClipData = ClipData.newPlainText("text", text)
        clipboardManager.setPrimaryClip(clipData)
        val toast = Toast(AppGlobals.context)
        val inflater = fragment.layoutInflater
        // A null parent with attachToRoot false returns an unattached root view, which the toast
        // then takes as its view.
        val dataBinding: IconTextBinding = DataBindingUtil.inflate(inflater, R.layout.layout_custom_toast, null, false)
        dataBinding.labelText.text = "Link Copied"
        dataBinding.iconImage.visibility = View.GONE
        toast.apply {
            duration = Toast.LENGTH_SHORT
            view = dataBinding.root
            show()
        }
        // The share is recorded after the toast is shown, whether or not the clipboard accepted
        // the clip.
        fragment.trackShare()
    }

    override fun onAppSelected(component: ComponentName) {
        // Only linkUrl is sent here, and the copied text is not; trackShare is skipped when
        // shareToApp returns false.
        if (ShareIntents.shareToApp(fragment.requireContext(), component, null, linkUrl)) {
            fragment.trackShare()
        }
    }
}
