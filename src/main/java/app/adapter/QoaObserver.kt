/*
 * Handles each quality-of-attempts response by showing the card's attempts section, storing the
 * attempts, and refreshing the adapter and the tab selection.
 */
package app.adapter

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import app.progress.AttemptsAdapter
import com.zalnonia.jioembibe.common.domain.model.home.Attempts
import com.zalnonia.jioembibe.common.domain.model.home.QualityOfAttemptsResponse

class QoaObserver(private val fragment: MyProgressCard, private val adapter: AttemptsAdapter) : Observer<QualityOfAttemptsResponse> {
    override fun onChanged(t: QualityOfAttemptsResponse) {
        fragment.qOAParentView.visibility = View.VISIBLE
        val qoaTab = fragment.qOATab
        if (qoaTab != null) {
            qoaTab.visibility = View.VISIBLE
        }
        val qoaTab2 = fragment.qOATab
        if (qoaTab2 != null) {
            // The tab counts as selected only when neither of the other two tabs is.
            qoaTab2.isSelected = !fragment.syllabusCoverageTab.isSelected && !fragment.speedAndAccuracyTab.isSelected
        }
        val attempts = t.attempts
        if (attempts != null) {
            // A null list keeps the list already held.
            fragment.attemptsList = attempts as ArrayList<Attempts>
        }
        // Runs on the first delivery only, because isBound is set below. [A, B, C] becomes [B, C],
        // and B gets the badge and becomes prevSelectedJar. A single-item list ends empty with no
        // badge.
        if (fragment.attemptsList.isNotEmpty() && !fragment.isBound) {
            fragment.attemptsList.removeAt(0)
            if (fragment.attemptsList.isNotEmpty()) {
                fragment.updateAttemptBadge(fragment.attemptsList[0])
                fragment.prevSelectedJar = fragment.attemptsList[0]
            }
        }
        fragment.isBound = true
        Log.i(fragment.trackingName, "qoaObserver: size -> " + fragment.attemptsList.size)
        adapter.notifyDataSetChanged()
        fragment.updateTabSelection()
    }
}
