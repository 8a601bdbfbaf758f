package topicsummary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.topic.view.TopicSummaryFragment
import share2.ShareIntents

/**
 * [ShareCallback] for the topic summary that copies the link or shares to a chosen app.
 */
class CopyLinkCallback(private val fragment: TopicSummaryFragment, private val url: String, action: Void?,
                       private val logoUrl: String) : ShareCallback {
    // Copy url to the clipboard and show toast to the user.
    override fun copyToClipboard() {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label. The copied content is the url.
        val clip = ClipData.newPlainText("text", url)
        clipboard.setPrimaryClip(clip)
        val binding = IconTextBinding.inflate(fragment.layoutInflater)
        binding.labelText.text = "Link Copied"
        // The icon is hidden, so the custom toast view shows only the label.
        binding.iconImage.visibility = View.GONE
        val myToast = Toast(AppGlobals.context)
        myToast.duration = Toast.LENGTH_SHORT
        myToast.view = binding.root
        myToast.show()
        // The share click is recorded every time the link is copied.
        TopicSummaryFragment.sendShareClick(fragment)
    }

    // An app was chosen; share to it.
    override fun onAppSelected(componentName: ComponentName) {
        val isClosed = ShareIntents.shareToApp(fragment.requireContext(), componentName, null, logoUrl)
        // The share click is recorded only when shareToApp returns true. A false result records
        // nothing.
        if (isClosed) {
            TopicSummaryFragment.sendShareClick(fragment)
        }
    }
}
