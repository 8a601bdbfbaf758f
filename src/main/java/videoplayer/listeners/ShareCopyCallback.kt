/*
 * Handles the two outcomes of a share sheet for the player fragment. Copy puts the text on the
 * system clipboard as plain text, then shows a short custom toast built from an inflated
 * icon-and-label layout with the icon hidden, and logs playback progress. Choosing an app hands
 * the share to ShareIntents and logs progress only when that call returns true.
 */
package videoplayer.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding as CustomToastBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import share2.ShareIntents

class ShareCopyCallback(
    val fragment: ExoplayerFragMobile,
    val text: String,
    placeholder: Void?,
    val sourceLabel: String
) : ShareCallback {
    override fun copyToClipboard() {
        // requireContext throws if the fragment is not attached, so this callback must only fire
        // while the fragment is attached.
        val clipboard: ClipboardManager =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        val layoutInflater = fragment.layoutInflater
        val baseContext = fragment.requireContext()
        val layout = CustomToastBinding.inflate(layoutInflater)
        layout.labelText.text = "Link Copied"
        layout.iconImage.visibility = View.GONE
        // The toast uses the application context but shows the view inflated through the
        // fragment's inflater.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layout.root
        toast.show()
        ExoplayerFragMobile.logPlaybackProgress(fragment)
    }

    override fun onAppSelected(componentName: ComponentName) {
        // Progress is logged only when shareToApp reports success.
        if (ShareIntents.shareToApp(fragment.requireContext(), componentName, null, sourceLabel)) {
            ExoplayerFragMobile.logPlaybackProgress(fragment)
        }
    }
}
