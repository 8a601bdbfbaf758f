/*
 * Handles the two share actions for a live class. Copying puts the given text on the clipboard as
 * plain text and shows a short custom toast whose icon is hidden. Choosing an app hands the
 * subScript text to that component through ShareIntents. Both paths then report the share through
 * ELCDetailFragment.shareLiveClass. For the app path, this happens only when shareToApp returns
 * true.
 */
package app.elc.callback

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
import com.zalnonia.jioembibe.mobile.embibeliveclasses.view.ELCDetailFragment
import share2.ShareIntents

class ELCCopyLinkCallback(
    private val fragment: ELCDetailFragment,
    private val copyData: String,
    openImage: Void?,
    private val subScript: String?,
) : ShareCallback {

    override fun copyToClipboard() {
        // requireContext throws if the fragment is not attached, so this must only run while the
        // fragment is alive.
        val clipBoard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText("text", copyData)
        clipBoard.setPrimaryClip(clip)
        // The layout is inflated with no parent because its root becomes the toast's own view.
        val binding: IconTextBinding =
            DataBindingUtil.inflate(fragment.layoutInflater, R.layout.layout_custom_toast,
                null, false)
        binding.labelText.text = "Link Copied"
        binding.iconImage.visibility = View.GONE
        // The toast is built on the application-wide context from AppGlobals, not the fragment's
        // context.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
        ELCDetailFragment.shareLiveClass(fragment)
    }

    override fun onAppSelected(componentName: ComponentName) {
        // A null subScript is shared as an empty string rather than skipped.
        if (ShareIntents.shareToApp(
                fragment.requireContext(),
                componentName,
                null,
                subScript.orEmpty()
            )
        ) {
            ELCDetailFragment.shareLiveClass(fragment)
        }
    }
}
