/*
 * Copies a fixed text to the clipboard or hands it to a chosen app for a learn summary fragment,
 * and reports each completed share through the fragment's tracking call. Copying also shows a
 * short custom toast built from an icon-and-label layout with the icon hidden.
 */
package app.learn.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import app.databinding6.IconTextBinding
import app.webbridge.ShareCallback
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.view.LearnSummaryFragment
import share2.ShareIntents

internal class ClipboardCopyCallback(
    private val fragment: LearnSummaryFragment,
    private val text: String,
    shareView: Void?,
    private val appPackage: String
) : ShareCallback {

    override fun copyToClipboard() {
        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("text", text)
        clipboard.setPrimaryClip(clip)

        // The toast's content view is inflated with the fragment's layout inflater, but the toast
        // itself is built on the application-wide context.
        val customToastBinding = IconTextBinding.inflate(fragment.layoutInflater)
        customToastBinding.labelText.text = "Link Copied"
        customToastBinding.iconImage.visibility = View.GONE

        val myToast = Toast(AppGlobals.context)
        myToast.duration = Toast.LENGTH_SHORT
        myToast.view = customToastBinding.root
        myToast.show()
        LearnSummaryFragment.trackShareClick(fragment)
    }

    override fun onAppSelected(component: ComponentName) {
        // Tracking happens only when the share call returns true; a false return records nothing.
        if (ShareIntents.shareToApp(fragment.requireContext(), component, null, appPackage)) {
            LearnSummaryFragment.trackShareClick(fragment)
        }
    }

}
