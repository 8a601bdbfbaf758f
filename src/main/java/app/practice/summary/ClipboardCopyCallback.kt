/*
 * Handles the share actions for a practice summary screen. Copying puts the given text on the
 * clipboard as plain text, shows a short custom toast with its icon hidden, and then calls the
 * fragment's shareContent. Choosing an app passes the extra string to ShareIntents.shareToApp for
 * that component, and shareContent runs only when that call returns true.
 */
package app.practice.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.practice.view.PracticeSummaryFragment
import app.databinding6.IconTextBinding as CustomToastBinding
import share2.ShareIntents

class ClipboardCopyCallback(val fragment:PracticeSummaryFragment, val text:String, unused: Void?, val extra:String): ShareCallback {

    override fun copyToClipboard() {
        val clipboard: ClipboardManager =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)
        val binding: CustomToastBinding = CustomToastBinding.inflate(fragment.layoutInflater)
        binding.labelText.text = "Link Copied"
        binding.iconImage.visibility = View.GONE
        // The toast takes the app-wide context, while its view is inflated with the fragment's
        // inflater.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
        PracticeSummaryFragment.shareContent(fragment)
    }

    override fun onAppSelected(componentName: ComponentName) {
        // If the fragment has no context, nothing is shared and shareContent is not called.
        fragment.context?.let { context ->
            if (ShareIntents.shareToApp(context, componentName, null, extra)) {
                PracticeSummaryFragment.shareContent(fragment)
            }
        }
    }
}
