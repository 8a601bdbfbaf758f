package app.achieve.listeners

import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveSelectChaptersSegmentUtils
import com.zalnonia.jioembibe.mobile.achieve.view.AchieveSelectChaptersFragment
import app.webbridge.DialogActionListener
import app.navigation.NavigationHelper

class ChaptersInputHandler(private val fragment: AchieveSelectChaptersFragment) : DialogActionListener {
    /**
     * Both inputs are ignored. Submitting logs the test-created event, then navigates up once from
     * the fragment.
     */
    override fun onInputSubmitted(type: String, inputValue: String) {
        AchieveSelectChaptersSegmentUtils.trackAchieveTestCreatedAchieveHomeClickEvent()
        NavigationHelper.navController(fragment).navigateUp()
    }
}
