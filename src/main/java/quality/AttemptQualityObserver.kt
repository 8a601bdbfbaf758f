/*
 * Takes the attempt quality result that the test summary observes and, only when it is a success
 * carrying a response, stores that response on the fragment. It then builds the fragment's ten jar
 * scores, makes the attempt quality card visible and redraws every jar by its position.
 */
package quality

import android.view.View
import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.model.attemptquality.AttemptQualityResponse
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test.view.TestSummaryFragment

/**
 * The test summary's attempt quality: keeps the answer for the jar details, and fills the ten jars
 * (in callJarImage's order) with their percentages; a zero shows the empty jar.
 */
class AttemptQualityObserver(private val fragment: TestSummaryFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val wrapper = value as DataWrapper<*>
        // Loading and error results return here, so the fragment's stored response, scores and
        // card are left as they were.
        if (wrapper.status != DataWrapper.Status.SUCCESS) return
        // A success with no data also returns before anything is changed.
        val response = wrapper.data as AttemptQualityResponse? ?: return
        fragment.attemptQualityRes = response
        val data = response.data
        val perfect = Utils.getPercentage(data.perfect_attempt?.value)
        val overtimeCorrect = Utils.getPercentage(data.overtime_correct?.value)
        // The list's order is the positions callJarImage draws. The first entry combines the
        // perfect and overtime-correct values, and the next two list those same values on their
        // own.
        fragment.jarScores = arrayListOf(
            perfect + overtimeCorrect,
            perfect,
            overtimeCorrect,
            Utils.getPercentage(data.wasted_attempt?.value),
            Utils.getPercentage(data.normal_incorrect?.value),
            Utils.getPercentage(data.overtime_incorrect?.value),
            Utils.getPercentage(data.too_fast_correct?.value),
            Utils.getPercentage(data.conceptual_thinking?.value),
            Utils.getPercentage(data.recall?.value),
            Utils.getPercentage(data.analytical_thinking?.value)
        )
        fragment.binding?.cardAttemptQuality?.root?.visibility = View.VISIBLE
        // jarScores is assigned before this loop, so each call for positions 0 to 9 gets the new
        // list.
        for (position in fragment.jarScores.indices) {
            fragment.callJarImage(position)
        }
    }
}
