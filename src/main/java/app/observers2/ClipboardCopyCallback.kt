/*
 * Handles the two outcomes of a share chooser for a home-screen item: sending to a picked app, or
 * copying the text. onAppSelected passes fallbackText to ShareIntents.shareToApp and runs
 * MyHomeFragment.shareLiveClass with the extras only when that returns true, while copyToClipboard
 * always runs it after copying. Both need the fragment attached, since requireContext throws
 * otherwise.
 */
package app.observers2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.home.view.MyHomeFragment
import share2.ShareIntents

/**
 * Handles the shared text by simply copying to clipboard of the device and shows a Toast message to user
 */
class ClipboardCopyCallback(
    private val fragment: MyHomeFragment, private val text: String, private val extras: Bundle?, v: Void?, private val fallbackText: String
) : ShareCallback {

    override fun onAppSelected(componentName: ComponentName) {
        val shareToApp =
            ShareIntents.shareToApp(fragment.requireContext(), componentName, null, fallbackText)
        if (shareToApp) {
            MyHomeFragment.shareLiveClass(fragment, extras)
        }
    }

    override fun copyToClipboard() {
        val clipboard = fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "text" is only the clip's label; the copied content is the constructor's text, not
        // fallbackText.
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        val inflater = fragment.layoutInflater
        val context = fragment.requireContext()
        val binding: IconTextBinding = IconTextBinding.inflate(inflater)

        binding.labelText.text = "Link Copied"
        binding.iconImage.visibility = View.GONE
        // A custom-view toast from IconTextBinding with the icon hidden, so only the label shows;
        // it is built on the context from AppGlobals rather than the fragment's.
        val toast = Toast(AppGlobals.context)
        toast.duration = Toast.LENGTH_SHORT
        toast.view = binding.root
        toast.show()
        MyHomeFragment.shareLiveClass(fragment, extras)
    }

}
