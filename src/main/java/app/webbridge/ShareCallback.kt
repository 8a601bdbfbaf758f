package app.webbridge

import android.content.ComponentName

/**
 * What the share sheet reports: the app the user picked to share to, or a tap on copy link.
 */
interface ShareCallback {
    fun onAppSelected(componentName: ComponentName)
    fun copyToClipboard()
}
