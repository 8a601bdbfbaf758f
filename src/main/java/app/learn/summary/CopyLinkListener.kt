/*
 * Handles the two outcomes of a share sheet for a video summary screen: copying puts the text on
 * the clipboard and shows a short custom toast, while choosing an app passes the target component
 * and package name to ShareIntents. Both paths report the share through
 * VideoSummaryFragment.trackShareClick, the app path only when the handoff succeeds.
 */
package app.learn.summary

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ComponentName
import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding6.IconTextBinding as CustomToastBinding
import app.webbridge.ShareCallback
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.application.AppGlobals
import com.zalnonia.jioembibe.learn.view.VideoSummaryFragment
import share2.ShareIntents

class CopyLinkListener(
    val fragment: VideoSummaryFragment,
    val text: String,
    unused: Void?,
    val packageName: String,
) : ShareCallback {

    override fun copyToClipboard() {
        // requireContext throws if the fragment is detached, so this must run while it is
        // attached.
        val clipboard =
            fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "text", text
        )
        clipboard.setPrimaryClip(clip)
        val layoutToastBinding = DataBindingUtil.inflate<ViewDataBinding?>(
            fragment.layoutInflater,
            R.layout.layout_custom_toast,
            null,
            false,
            null
        ) as CustomToastBinding
        layoutToastBinding.labelText.setText("Link Copied")
        layoutToastBinding.iconImage.setVisibility(View.GONE)
        // The toast is built on the application context, and the inflated view replaces the
        // default toast layout.
        val toast = Toast(AppGlobals.context)
        toast.setDuration(Toast.LENGTH_SHORT)
        toast.setView(layoutToastBinding.root)
        toast.show()
        VideoSummaryFragment.trackShareClick(fragment)
    }

    override fun onAppSelected(componentName: ComponentName) {
        // A false return means nothing was shared, so no click is tracked.
        if (ShareIntents.shareToApp(
                fragment.requireContext(),
                componentName,
                null,
                packageName
            )
        ) {
            VideoSummaryFragment.trackShareClick(fragment)
        }
    }
}
