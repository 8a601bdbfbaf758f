/*
 * Handles tab selection on the achieve home screen. It sets the home view model's screen title for
 * the chosen tab and sends a segment tracking event. Position 0 is the journey tab and position 1
 * is explore mastery. A null tab, any other position, reselection and unselection do nothing.
 */
package app.achieve.ui

import com.zalnonia.jioembibe.common.domain.segment.utils.AchieveHomeSegmentUtils
import com.zalnonia.jioembibe.mobile.view.AchieveHomeFragment
import com.google.android.material.tabs.TabLayout

class  AchieveTabListener(private val fragment: AchieveHomeFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        when (tab?.position) {
            0 -> {
                fragment.viewModel?.screenTitle = "Achieve Journey"
                // The journey click is tracked only when the nested skill fragment's view model,
                // its sourceName and its mediaType are all non-null. Otherwise the title still
                // changes but no event is sent.
                fragment.journeyFragment?.maximizeSkillFragment?.viewModel?.let {
                    it.sourceName?.let { sourceName1 ->
                        it.mediaType?.let { mediaType ->
                            AchieveHomeSegmentUtils.trackAchieveJourneyTabClickEvent(
                                sourceName1,
                                mediaType, it.screenTitle
                            )
                        }
                    }
                }
            }
            1 -> {
                fragment.viewModel?.screenTitle = "Explore Mastery"
                AchieveHomeSegmentUtils.trackAchieveExploreMasteryTabClickEvent()
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
