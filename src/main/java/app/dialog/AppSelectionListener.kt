/*
 * When an app is tapped, passes its component name to the host's share listener, if one is set,
 * and then dismisses and resets the host.
 */
package app.dialog

import app.webbridge.AppClickHandler
import com.zalnonia.jioembibe.common.domain.model.App

class AppSelectionListener(private val host: ShareBottomSheetDialog) : AppClickHandler {
    override fun onAppClick(app: App) {
        host.shareListener?.onAppSelected(app.componentName)
        host.dismissAndReset()
    }
}
