package app.webbridge

import com.zalnonia.jioembibe.common.domain.model.App

/**
 * Told which app the user tapped in the share sheet's list of apps.
 */
interface AppClickHandler {
    fun onAppClick(app: App)
}
