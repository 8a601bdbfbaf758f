package events

import android.os.Bundle
import dagger.android.HasAndroidInjector

/**
 * An activity that takes the app's events while it is shown: ActivityTracker has it injected from
 * the Application's injector as it is created, and its screens hand it their screen, tap, loading,
 * dialog, toolbar and orientation events. An activity overrides the events it acts on.
 */
interface EventHandler : HasAndroidInjector {
    fun onScreenEvent(screenName: String, bundle: Bundle) {}

    fun onScreenVisibilityChanged(visibility: Boolean) {}

    fun onEmTapEvent(eventId: String) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    fun onDialogActionEmpty() {}

    fun onToolbarVisibilityChanged(visibility: Boolean) {}

    fun onOrientationChanged(isPortrait: Boolean) {}
}
