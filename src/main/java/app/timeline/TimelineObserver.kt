/*
 * Applies one DataWrapper response to the timeline list held by TimelineViewModel, in one of two
 * modes fixed at construction. In mode 0 a practice response is sorted oldest first, its QUESTION
 * cards are numbered and tagged with dateStr, and the whole list becomes the practiceData of the
 * entry at index before summaryUpdate is posted. In mode 1 summary entries are sorted newest first
 * and inserted as new TimelineItems right after the entry at index, which records the inserted
 * range, and timelineUpdate reports it. Both modes change viewModel.timelineItems in place, and
 * mode 1 also sets the shared TrackFragment.isFetchingData flag.
 */
package app.timeline

import androidx.lifecycle.Observer
import com.zalnonia.core.data.DataWrapper
import com.zalnonia.jioembibe.common.domain.segment.eventparams.EventParams
import com.zalnonia.jioembibe.track.domain.PracticeResponse
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineSummary
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.domain.UpdateTimelineObject
import com.zalnonia.jioembibe.track.view.TrackFragment
import logging.Logger
import app.timeline.TimelineSummaryTimestampComparator

class TimelineObserver : Observer<Any?> {
    // 0: practice data of one timeline entry, 1: summary data of a date type
    val mode: Int
    val viewModel: TimelineViewModel
    /**
     * Position in viewModel.timelineItems of the entry this response belongs to; in mode 1 new
     * items are inserted directly after it.
     */
    val index: Int
    // content id in mode 0, date type in mode 1
    val dateStr: String

    /**
     * Argument order alone picks the mode: (index, dateStr) builds a mode 0 observer, and the
     * swapped order on the next constructor builds mode 1.
     */
    constructor(viewModel: TimelineViewModel, index: Int, dateStr: String) {
        mode = 0
        this.viewModel = viewModel
        this.index = index
        this.dateStr = dateStr
    }

    constructor(viewModel: TimelineViewModel, dateStr: String, index: Int) {
        mode = 1
        this.viewModel = viewModel
        this.dateStr = dateStr
        this.index = index
    }

    override fun onChanged(timelineSummaryData: Any?) {
        // The cast throws ClassCastException for any emission that is not a DataWrapper, null
        // included.
        val response = timelineSummaryData as DataWrapper<*>
        when (mode) {
            // Mode 0 handles only the loaded and failed ordinals; a loading status changes
            // nothing.
            0 -> {
                // status ordinals: 0 loaded, 1 failed
                when (response.status.ordinal) {
                    0 -> {
                        // A null payload skips the rebuild and summaryUpdate, but summaryLoading
                        // is still cleared below.
                        val practiceResponse = response.data as PracticeResponse?
                        if (practiceResponse != null) {
                            // If timelineItems is null, timelineItem is null and the practice data
                            // is sorted and numbered but stored nowhere; a non-null list with
                            // index out of range throws here.
                            val timelineItem = viewModel.timelineItems?.get(index)
                            // Sorting in place before numbering makes question numbers follow time
                            // order; equal timestamps keep their received order because sortWith
                            // is stable.
                            practiceResponse.data?.sortWith(PracticeTimestampComparator)
                            // Replaces earlier practice data, so a repeated response does not
                            // duplicate entries.
                            timelineItem?.activity?.practiceData = ArrayList()
                            // Example: card types QUESTION, TEXT, QUESTION give the questions
                            // numbers 1 and 2, while the TEXT card keeps its place unnumbered.
                            var questionNo = 1
                            val practiceItems = practiceResponse.data
                            if (practiceItems != null && practiceItems.isNotEmpty()) {
                                for (practiceItem in practiceItems) {
                                    // only questions are numbered and tied to the session
                                    if (practiceItem.card_type == "QUESTION") {
                                        practiceItem.question_no = questionNo
                                        practiceItem.session_id = dateStr
                                        timelineItem?.activity?.practiceData?.add(practiceItem)
                                        questionNo++
                                    } else {
                                        timelineItem?.activity?.practiceData?.add(practiceItem)
                                    }
                                }
                            }
                            viewModel.summaryUpdate.postValue(UpdateTimelineObject(true, TimelineType.PRACTICE, index, 0))
                        }
                        viewModel.summaryLoading.postValue(false)
                    }
                    // Failure leaves practiceData as it was and reports false for the same index.
                    1 -> {
                        viewModel.summaryLoading.postValue(false)
                        viewModel.summaryUpdate.postValue(UpdateTimelineObject(false, TimelineType.PRACTICE, index, 0))
                    }
                }
            }
            else -> {
                // status ordinals: 0 loaded, 1 failed, 2 loading
                when (response.status.ordinal) {
                    0 -> {
                        // Cleared first, so the flag resets even when the payload is null or the
                        // insertion below throws.
                        TrackFragment.isFetchingData = false
                        val timelineSummary = response.data as TimelineSummary?
                        if (timelineSummary != null) {
                            // In this branch summaryLoading is cleared only for a non-null
                            // summary.
                            viewModel.summaryLoading.postValue(false)
                            try {
                                // Stays 0 when the summary has no data list, so timelineUpdate
                                // then reports no inserted rows.
                                var subDataAdded = 0
                                val timeLineSummaryData = timelineSummary.data
                                if (timeLineSummaryData != null) {
                                    subDataAdded = index + 1
                                    timeLineSummaryData.sortWith(TimelineSummaryTimestampComparator)
                                    // i advances once per insert, keeping sorted order after the
                                    // parent: with the parent at 4 and three summaries, rows 5, 6
                                    // and 7 are filled and i ends at 8.
                                    var i = subDataAdded
                                    for (item in timeLineSummaryData) {
                                        val timelineItem = TimelineItem(null, null)
                                        timelineItem.summary = item
                                        timelineItem.timestamp = item.timestamp
                                        timelineItem.type = viewModel.mapDateTypeToTimelineType(dateStr)

                                        // Each add shifts every existing entry after position i
                                        // down by one.
                                        viewModel.timelineItems?.add(i, timelineItem)
                                        i++
                                    }
                                    subDataAdded = timeLineSummaryData.size
                                    // isSubDataAdded is true only if at least one item was
                                    // inserted; with an empty list subdataTo becomes index, one
                                    // below subdataFrom.
                                    viewModel.timelineItems?.get(index)?.isSubDataAdded=  (subDataAdded>0)
                                    viewModel.timelineItems?.get(index)?.subdataFrom =  (index+1)
                                    viewModel.timelineItems?.get(index)?.subdataTo =  (i-1)
                                }
                                // Reports the range from index to index + subDataAdded, for
                                // example 4 to 7 with count 3 in the case above.
                                viewModel.timelineUpdate.postValue(UpdateTimelineObject(true, viewModel.mapDateTypeToTimelineType(dateStr), index, index + subDataAdded, subDataAdded))
                            } catch (e: Exception) {
                                Logger.logException(e)
                            }
                        }
                        val eventParams = EventParams()
                        eventParams.timreline_data =  (timelineSummary?.toString()) ?: ""
                    }
                    // Failure clears both flags but posts no timeline update, so the list is left
                    // untouched.
                    1 -> {
                        println("error")
                        TrackFragment.isFetchingData = false
                        viewModel.summaryLoading.postValue(false)
                        val eventParams = EventParams()
                        eventParams.timreline_data =  (response.data as TimelineSummary?)?.toString() ?: ""
                    }
                    2 -> {
                        // Loading only sets the flag; the list and LiveData stay untouched until a
                        // loaded or failed status arrives.
                        TrackFragment.isFetchingData = true
                    }
                }
            }
        }
    }
}
