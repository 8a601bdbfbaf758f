/*
 * Handles the two share actions of a live class page. Copying puts shareClip on the clipboard and
 * shows a custom toast. Picking an app hands finalShareNote to that app through ShareIntents. Both
 * paths report the share through LiveClassWebViewActivity.trackLiveClassShare, but the app path
 * reports it only when the hand-off succeeds.
 */
package app.dialog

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
import com.zalnonia.jioembibe.stylekit.view.LiveClassWebViewActivity
import share2.ShareIntents

class ClipboardCopyAction(
    private val activity: LiveClassWebViewActivity,
    private val shareClip: String?,
    shareSubjectParam: Void?,
    private val finalShareNote: String?
) : ShareCallback {

    override fun copyToClipboard() {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE)
                as ClipboardManager
        val clip = ClipData.newPlainText("text", shareClip)
        clipboard.setPrimaryClip(clip)

        val layoutBinding: IconTextBinding = DataBindingUtil.inflate(activity.layoutInflater,
            R.layout.layout_custom_toast, null, false)
        // The toast reuses the icon-and-text layout with the icon hidden, so only the label shows.
        layoutBinding.labelText.text = "Link Copied"
        layoutBinding.iconImage.visibility = View.GONE
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = layoutBinding.root
        toast.show()
        LiveClassWebViewActivity.trackLiveClassShare(activity)
    }

    override fun onAppSelected(componentName: ComponentName) {
        // A null note is sent as an empty string, and the share is tracked only when shareToApp
        // returns true.
        if (ShareIntents.shareToApp(activity, componentName, null, finalShareNote.orEmpty()))
            LiveClassWebViewActivity.trackLiveClassShare(activity)
    }
}
