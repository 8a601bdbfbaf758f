package app.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the help centre and terms web screens: their view comes from onCreateView(inflater,
 * container) or onCreateContentView, and connectivity and visibility changes are theirs to answer.
 * The companion holds the logcat tags: TAG for the screens' own messages, the others for the
 * messages of one flow each.
 */
abstract class LogTags : Fragment() {
    open fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? = onCreateContentView(inflater, container)

    open fun onCreateContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        onCreateView(inflater, container)

    open fun onConnectivityChanged(isConnected: Boolean) {}

    open fun onVisibilityChanged(visible: Boolean) {}

    companion object {
        const val TAG = "Homework"
        const val LOG_TAG = "Homework"
        const val PROGRESS = "Progress"
        const val DOWNLOAD_PREPARE = "DownloadPrepare"
    }
}
