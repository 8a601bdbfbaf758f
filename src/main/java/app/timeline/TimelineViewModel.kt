/*
 * Keeps a flat, ordered list of timeline rows and grows or shrinks it as rows are expanded or
 * collapsed. The two fetch methods ask trackUsecase for hourly or summary LiveData, schedule a
 * reset runnable five seconds later, and observe the result with an observer that receives this
 * view model. expandHourlyItems turns an hourly result into activity rows, inserts them, and posts
 * an UpdateTimelineObject to timelineUpdate. collapseTimeline removes the child rows under a given
 * index. trackUsecase must be assigned before either fetch method runs.
 */
package app.timeline

import android.app.Application
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import logging.Logger
import app.usecase.TrackRepositoryHolder
import app.viewmodel.PlayerViewModel
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.jioembibe.track.domain.TimelineItem
import com.zalnonia.jioembibe.track.domain.TimelineType
import com.zalnonia.jioembibe.track.domain.TodayHourObject
import com.zalnonia.jioembibe.track.domain.UpdateTimelineObject
import com.zalnonia.jioembibe.track.view.TrackFragment

class TimelineViewModel(application: Application) : PlayerViewModel(application) {

    var hourlyLoading = MutableLiveData<Boolean>()
    var summaryLoading = MutableLiveData<Boolean>()

    /**
     * Being lateinit, reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var trackUsecase: TrackRepositoryHolder

    /**
     * Observers receive the start index, end index and row count of each change made by
     * expandHourlyItems.
     */
    var timelineUpdate = MutableLiveData<UpdateTimelineObject>()
    var summaryUpdate = MutableLiveData<UpdateTimelineObject>()

    /**
     * Positions passed as index arguments refer to this list; if it is set to null, every
     * safe-call mutation below becomes a no-op.
     */
    var timelineItems: ArrayList<TimelineItem>? = ArrayList()

    fun fetchHourlyData(date: String?, lifecycleOwner: LifecycleOwner, isPast: Boolean, index: Int = 0) {
        /*
                    isPast: Boolean to identify if the hourly details are fetched
                    for a day in past or today's hourly details
         */

        Handler().postDelayed(ResetTrackRunnable.INSTANCE, 5000)
        // The observer gets an empty string in place of a null date.
        val daily = trackUsecase.getHourlyData(date)
        daily.observe(lifecycleOwner, TodayHourObserver(this, isPast, date ?: "", index))
    }

    fun fetchSummaryData(lifecycleOwner: LifecycleOwner, dateType: String, date: String?, index: Int = 0) {
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one, such as the main thread.
        Handler().postDelayed(ResetTrackRunnable.INSTANCE, 5000)
        val daily = trackUsecase.getSummaryData(dateType, date)
        daily.observe(lifecycleOwner, TimelineObserver(this, dateType, index))
    }

    // Maps a summary date type to the timeline type of its sub items.
    fun mapDateTypeToTimelineType(datetype: String): TimelineType {
        // Any unrecognised type falls back to HOUR, the same result as "day"; for example, "month"
        // yields WEEK.
        var timelineType = TimelineType.HOUR
        when (datetype) {
            "day" -> {
                timelineType = TimelineType.HOUR
            }
            "week" -> {
                timelineType = TimelineType.DAY
            }
            "month" -> {
                timelineType = TimelineType.WEEK
            }
            "year" -> {
                timelineType = TimelineType.MONTH
            }
        }
        return timelineType
    }

    fun expandHourlyItems(result: TodayHourObject?,isPast: Boolean,  index: Int) {
        try {
            if (result != null) {
                val items = result.data
                if (items != null) {
                    if (isPast) {
                        // Only the first row is checked, and an empty list yields null here, so
                        // TODAY is added. It is never added for an empty result.
                        if (timelineItems?.getOrNull(0)?.type != TimelineType.TODAY && items.size > 0) {
                            // add TODAY elements if data is not already added
                            val todayItem = TimelineItem(TimelineType.TODAY, LocaleHelper().trueTime, null, null)
                            timelineItems?.add(0, todayItem)
                        }
                        items.sortWith(ActivityTimestampComparator)
                        // Activity rows start at position 1, just after the TODAY row, so existing
                        // rows are pushed down in sorted order.
                        var itemIndex = 1
                        for (data in items) {
                            val timelineType = when (data.type) {
                                "Practice" -> TimelineType.PRACTICE
                                "Test" -> TimelineType.TEST
                                else -> TimelineType.LEARN
                            }
                            val item = TimelineItem(timelineType, data.activity_timestamp, null, data)
                            timelineItems?.add(itemIndex, item)
                            itemIndex++
                        }
                        timelineUpdate.value = UpdateTimelineObject(true, TimelineType.HOUR, null, null, null)
                        TrackFragment.needsReload = false
                    } else {
                        // insert the activities right below the expanded item
                        items.sortWith(ActivityTimestampComparatorB)
                        // For example, expanding row 3 with two activities inserts them at 4 and 5
                        // and leaves parentIndex at 6.
                        var parentIndex = index+1
                        println("HOURLY EXPAND : 1 $parentIndex , $index")
                        for (data in items) {
                            val timelineType = when (data.type) {
                                "Practice" -> TimelineType.PRACTICE
                                "Test" -> TimelineType.TEST
                                else -> TimelineType.LEARN
                            }
                            val item = TimelineItem(timelineType, data.activity_timestamp, null, data)
                            println("HOURLY EXPAND : 2 $parentIndex , $index")
                            // Rows are inserted inside the current list or at its end, never
                            // past it.
                            if( timelineItems?.size?:0 >= parentIndex) {
                                // When the guard fails, the activity is dropped and parentIndex
                                // does not advance.
                                timelineItems?.add(parentIndex, item)
                                parentIndex++
                            }
                        }
                        // If index is out of range, get throws; the catch below logs the error,
                        // and rows already inserted stay in the list.
                        timelineItems?.get(index)?.isSubDataAdded = items.size>0
                        timelineItems?.get(index)?.subdataFrom = index+1
                        // With two children under row 3, the range is 4 to 5. If nothing was
                        // inserted, subdataTo equals index.
                        timelineItems?.get(index)?.subdataTo = parentIndex-1

                        println("HOURLY EXPAND : 3 $parentIndex , $index , ${timelineItems?.get(index)?.isSubDataAdded}")
                        // The end index and count come from the result size, not from the number
                        // of rows actually inserted.
                        timelineUpdate.value = UpdateTimelineObject(true, TimelineType.HOUR, index, index+items.size, items.size)
                    }
                }
            }
            else if(!isPast) {
                timelineItems?.get(index)?.isSubDataAdded = false
                timelineUpdate.value = UpdateTimelineObject(true, TimelineType.HOUR, index, index, 0)
            }
        } catch (exception: Exception) {
            // Any exception is logged and swallowed, so no update is posted for that call.
            Logger.logException(exception)

        }
    }


    /*
        type: The timeline type from where expansion/deletion event is called
        return: Int?: the number of items deleted in order to update collapse data, null if nothing was found.
     */
    fun collapseTimeline(type: TimelineType, index: Int): Int? {
        // This stays null unless a range of rows to remove is found.
        var i: Int? = null
        /*
        1.Get the list of timeline to remove
        2.Remove from list
         */
        var list: ArrayList<TimelineType> = ArrayList<TimelineType>()

        // The list holds the collapsed row's type, every coarser type, and SIGNUP. The first later
        // row with one of these types marks the end of the children. Any other type leaves the
        // list empty, so nothing is removed.
        when (type) {
            TimelineType.HOUR -> {
                list.add(TimelineType.HOUR)
                list.add(TimelineType.DAY)
                list.add(TimelineType.WEEK)
                list.add(TimelineType.MONTH)
                list.add(TimelineType.YEAR)
                list.add(TimelineType.SIGNUP)
            }
            TimelineType.DAY -> {
                list.add(TimelineType.DAY)
                list.add(TimelineType.WEEK)
                list.add(TimelineType.MONTH)
                list.add(TimelineType.YEAR)
                list.add(TimelineType.SIGNUP)
            }
            TimelineType.WEEK -> {
                list.add(TimelineType.WEEK)
                list.add(TimelineType.MONTH)
                list.add(TimelineType.YEAR)
                list.add(TimelineType.SIGNUP)
            }
            TimelineType.MONTH -> {
                list.add(TimelineType.MONTH)
                list.add(TimelineType.YEAR)
                list.add(TimelineType.SIGNUP)
            }
            TimelineType.YEAR -> {
                list.add(TimelineType.YEAR)
                list.add(TimelineType.SIGNUP)
            }
            else -> {}
        }

        timelineItems?.let { items ->
            try {
                val currentIndex = index
                var minIndex = items.size
                var x:Int ?= null
                ((index + 1) until items.size).forEach{
                    if(x==null){
                        if(list.contains(items[it].type)){
                            x = it
                        }
                    }
                }
                // Children running to the end of the list end at its size.
                if (x == null && list.isNotEmpty() && items.size > index + 1) x = items.size

                x?.let {
                    minIndex = it
                    (minIndex - 1 downTo (currentIndex + 1)).forEach {
                        timelineItems?.removeAt(it)
                    }
                    // This is the number of rows removed, 2 in the example above, or 0 when the
                    // boundary row directly follows index.
                    i = minIndex - currentIndex-1
                }

            }
            catch (E: IndexOutOfBoundsException){
                Logger.logException(E)
            }
        }
        // Stays null when no item follows index.
        return i
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
