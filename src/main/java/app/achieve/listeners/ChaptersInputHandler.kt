/*
 * On any dialog action, whatever its type or input, logs the Achieve test-created home click event
 * and then navigates the chapter selection fragment up one level.
 */
package app.achieve.listeners

import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import app.webbridge.DialogActionListener
import androidx.navigation.fragment.NavHostFragment

class ChaptersInputHandler(private val fragment: AchieveSelectChaptersFragment) : DialogActionListener {
    override fun onAction(type: String, inputValue: String) {
        AchieveSelectChaptersSegmentUtils.trackAchieveTestCreatedAchieveHomeClickEvent()
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
