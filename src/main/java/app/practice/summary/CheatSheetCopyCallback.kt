/*
 * Answers a share sheet for a cheat sheet. Copying puts text on the clipboard and shows a short
 * custom toast, while picking an app passes extraText to ShareIntents for that component. Both
 * paths call requireContext, which throws if the fragment is detached.
 */
package app.practice.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding as LayoutCustomToastBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.practice.view.CheatSheetFragment
import share2.ShareIntents

/**
 * The third parameter has type Nothing?, so only null can be passed, and it is never stored.
 */
class CheatSheetCopyCallback(
    val fragment: CheatSheetFragment,
    val text: String,
    ignored: Nothing?,
    val extraText: String
) : ShareCallback {

    override fun copyToClipboard() {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))

        // Only the label shows, because the icon is hidden.
        val layoutObject = LayoutCustomToastBinding.inflate(fragment.layoutInflater)
        layoutObject
            .labelText.text = "Link Copied"
        layoutObject
            .iconImage.visibility = View.GONE
        Toast(AppGlobals.context).apply {
            duration = Toast.LENGTH_SHORT
            view = layoutObject.root
            show()
        }
    }

    override fun onAppSelected(componentName: ComponentName) {
        ShareIntents.shareToApp(
            fragment.requireContext(),
            componentName,
            null,
            extraText
        )
    }
}
