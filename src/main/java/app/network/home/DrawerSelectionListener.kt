package app.network.home

import com.zalnonia.jioembibe.stylekit.model.AchieveHomeData
import logging.Logger

/**
 * What a list of Achieve home cards is told by its cards: which card was opened (expanded), by its
 * position, and what a card asks for one step (RefreshAchieveCardListener's name): refresh it, open
 * its certified test or its feedback, open the journey at its status. A list that handles only the
 * opening leaves the step's requests to its screen and logs them.
 */
interface DrawerSelectionListener {
    fun onSelected(position: Int)

    /** The card at position opened (expandedPosition is position) or closed (-1): the list keeps it as its selected card. */
    fun onExpandItem(position: Int, expandedPosition: Int) = onSelected(expandedPosition)

    fun refreshCard(item: AchieveHomeData) {
        Logger.log("achieve card: refresh ${item.paj_id}")
    }

    fun openCertifiedTestApp(item: AchieveHomeData) {
        Logger.log("achieve card: certified test ${item.paj_id}")
    }

    fun openFeedbackApp(item: AchieveHomeData) {
        Logger.log("achieve card: feedback ${item.paj_id}")
    }

    fun openAchieveActivity(status: String, from: String, recalibrate: Boolean) {
        Logger.log("achieve card: journey at $status from $from, recalibrate $recalibrate")
    }
}
