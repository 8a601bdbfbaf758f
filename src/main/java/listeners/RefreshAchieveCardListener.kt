package listeners

import app.network.home.DrawerSelectionListener
import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData

/**
 * What an Achieve home card asks of its list for one step: refresh it, open its certified test or
 * its feedback, open the journey at its status (recalibrate for the unlock-next-step trigger), and
 * open or close the card.
 */
interface RefreshAchieveCardListener : DrawerSelectionListener {
    fun refreshCard(item: AchieveHomeData)

    fun openCertifiedTestApp(item: AchieveHomeData)

    fun openFeedbackApp(item: AchieveHomeData)

    fun openAchieveActivity(status: String, from: String, recalibrate: Boolean)

    /** The card at position opened (expandedPosition is position) or closed (-1): the list keeps it as its selected card. */
    fun onExpandItem(position: Int, expandedPosition: Int) = onSelected(expandedPosition)
}
