package app.achieve.listeners

import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import app.webbridge.DialogActionListener
import app.navigation.NavigationHelper

class TabletChaptersInputHandler(private val fragment: AchieveSelectChaptersTabletFragment) : DialogActionListener {
    /**
     * Both inputs are ignored. Submitting only navigates up, without any tracking event.
     */
    override fun onInputSubmitted(type: String, inputValue: String) {
        NavigationHelper.navController(fragment).navigateUp()
    }
}
