/*
 * Handles the two outcomes of a book summary share sheet: copying the text to the clipboard with a
 * custom toast, or passing the fallback text to an app the user chose. Both paths report the share
 * through the fragment's tracking call, but the app path does so only when the share call returns
 * true.
 */
package app.learn.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding as CustomToastImageBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import share2.ShareIntents

class BookSummaryClipboardCallback(
    private val fragment: BookSummaryFragment,
    private val text: String,
    unused: Nothing?,
    private val fallbackText: String
) : ShareCallback {

    override fun copyToClipboard() {
        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        // The toast reuses the icon-and-label layout with its icon hidden, so only the label
        // shows.
        val layout = CustomToastImageBinding.inflate(fragment.layoutInflater)

        layout.labelText.text = "Link Copied"
        layout.iconImage.visibility = View.GONE
        with(Toast(AppGlobals.context)) {
            duration = Toast.LENGTH_SHORT
            view = layout.root
            show()
        }
        BookSummaryFragment.trackBookShare(fragment)
    }

    override fun onAppSelected(componentName: ComponentName) {
        if (ShareIntents.shareToApp(fragment.requireContext(), componentName, null, fallbackText)) {
            BookSummaryFragment.trackBookShare(fragment)
        }
    }
}
