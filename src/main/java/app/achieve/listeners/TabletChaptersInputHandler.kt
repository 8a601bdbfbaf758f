/*
 * Tablet variant of the chapter dialog handler: every action only navigates the fragment up,
 * without the analytics event the other handler sends.
 */
package app.achieve.listeners

import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersTabletFragment
import app.webbridge.DialogActionListener
import androidx.navigation.fragment.NavHostFragment

class TabletChaptersInputHandler(private val fragment: AchieveSelectChaptersTabletFragment) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
