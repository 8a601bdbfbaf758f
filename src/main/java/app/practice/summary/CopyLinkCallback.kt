/*
 * Carries out the share sheet's two outcomes for the practice screen. One copies the given text to
 * the system clipboard and confirms with a short custom toast. The other forwards to the chosen
 * app through ShareIntents with the label.
 */
package app.practice.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.practice.view.PracticeActivity
import app.databinding6.IconTextBinding
import share2.ShareIntents
import app.webbridge.ShareCallback

class CopyLinkCallback(
    val activity: PracticeActivity,
    val text: String,
    queryString: Nothing?,
    val label: String
) : ShareCallback {

    override fun copyToClipboard() {
        val clipboard: ClipboardManager =
            activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is fixed; only text carries the payload.
        val clipData = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clipData)
        val binding = IconTextBinding.inflate(activity.layoutInflater)
        binding.labelText.text = "Link Copied"
        binding.iconImage.visibility = View.GONE
        // The toast is created on the application context but shows a view inflated with the
        // activity's inflater, with the icon hidden so only the label text appears.
        Toast(AppGlobals.context).apply {
            this.setDuration(Toast.LENGTH_SHORT)
            view = binding.root
        }.show()
    }

    override fun onAppSelected(it: ComponentName) {
        // The selected component is passed straight through with the activity and label.
        ShareIntents.shareToApp(activity, it, null, label)
    }
}
