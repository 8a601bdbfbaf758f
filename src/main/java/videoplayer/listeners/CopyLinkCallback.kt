/*
 * Handles the two share choices: copying the link to the clipboard and showing a custom toast, or
 * sending the fallback text to a chosen app. Both paths log the share event through the fragment.
 */
package videoplayer.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import app.webbridge.ShareCallback
import share2.ShareIntents
import app.databinding6.IconTextBinding as LayoutCustomToastBinding

class CopyLinkCallback(
    private val view: VideoPlayerFragment,
    private val linkText: String,
    emptyExtra: Void?,
    private val fallbackText: String
) : ShareCallback {
    override fun copyToClipboard() {
        // The clip is plain text labelled "text" and holds linkText, not fallbackText.
        val clipboardManager = view.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText("text", linkText))
        // Inflated with no parent, since the layout becomes the toast's own view.
        val layoutToastBinding: LayoutCustomToastBinding = DataBindingUtil.inflate(
            view.layoutInflater, R.layout.layout_custom_toast, null, false
        )
        layoutToastBinding.labelText.text = "Link Copied"
        layoutToastBinding.iconImage.visibility = View.GONE

        // Uses the application context from AppGlobals rather than the fragment's context.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layoutToastBinding.root
        toast.show()
        view.trackVideoEvent()
    }

    override fun onAppSelected(clickedComponent: ComponentName) {
        // The share event is logged only when shareToApp returns true.
        if (ShareIntents.shareToApp(view.requireContext(), clickedComponent, null, fallbackText)) {
            view.trackVideoEvent()
        }
    }

}
