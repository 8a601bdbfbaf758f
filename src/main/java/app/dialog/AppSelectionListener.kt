package app.dialog

import app.webbridge.AppClickHandler
import com.zalnonia.jioembibe.common.domain.model.App

class AppSelectionListener(private val host: ShareBottomSheetDialog) : AppClickHandler {
    override fun onAppSelected(app: App, position: Int) {
        // With no shareListener the selection only dismisses the sheet.
        host.shareListener?.onComponentAvailable(app.componentName)
        host.dismissAndReset()
    }
}
