/*
 * Passes one day's hourly data from a DataWrapper to viewModel.expandHourlyItems, together with
 * shouldExpand and dayIndex, and clears the loading and fetch flags once the request ends. A
 * failed request still calls expandHourlyItems, passing null.
 */
package app.timeline

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.track.domain.TodayHourObject
import com.zalnonia.jioembibe.track.view.TrackFragment

class TodayHourObserver(val viewModel: TimelineViewModel, val shouldExpand: Boolean, dateStr: String, val dayIndex:Int) : Observer<Any?> {
    override fun onChanged(timelineSummaryData: Any?) {
        val response = timelineSummaryData as DataWrapper<*>
        // status ordinals: 0 loaded, 1 failed, 2 loading
        when (response.status.ordinal) {
            0 -> {
                TrackFragment.isFetchingData = false
                val timelineSummary = response.data as TodayHourObject?

                timelineSummary?.let {
                    // A null payload on success skips expansion entirely and only clears
                    // needsReload, whereas failure below still calls expandHourlyItems with null.
                    viewModel.expandHourlyItems(it, shouldExpand, dayIndex)
                } ?: run {
                    TrackFragment.needsReload = false
                }

                viewModel.summaryLoading.postValue(false)
                val eventParams = EventParams()
                eventParams.timreline_data =  (timelineSummary?.toString()) ?: ""
            }
            1 -> {
                TrackFragment.needsReload = false
                TrackFragment.isFetchingData = false
                println("ddd")
                viewModel.expandHourlyItems(null, shouldExpand, dayIndex)
                viewModel.summaryLoading.postValue(false)

                val eventParams = EventParams()
                eventParams.timreline_data =  (response.data as TodayHourObject?)?.toString() ?: ""
            }
            2 -> {
                // Only a request that does not expand marks a fetch in progress; an expanding
                // request leaves isFetchingData as it was.
                if (!shouldExpand)
                    TrackFragment.isFetchingData = true
            }
        }
    }
}
