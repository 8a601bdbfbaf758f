/*
 * Binds a mutable list of Content into TestViewBinding rows held by TimerItemHolder. Each row
 * shows images, watch progress, a subject tag and a status card. The status card's text depends on
 * testStatus, the schedule and the current server time. For scheduled tests whose end time has not
 * passed, binding starts a TimerCountdown. For tests that are started but not finished, binding
 * computes the remaining time and starts a LabelCountdownTimer. listener and the title from
 * setViewTypeTitle are read on each bind and handed to a fresh TileClickListener, so changes to
 * them apply from the next bind. onCreateViewHolder keeps the newest holder in testItemViewHolder
 * and resets clickCallback.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.click.ResourceResolver
import app.databinding6.TestViewBinding
import app.liveclass.adapter.TextResourceBinder
import app.webbridge.NavigationListener

import extensions.setDrawableEnd as applyStatusStyle
import extensions.setSubjectColor
import extensions.setSubjectGradient
import app.util2.show

import androidx.core.content.ContextCompat

import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.test.TestListenerClearer
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.stylekit.viewholder.test.TestItemClickClearer as TimerEndHandler

import homework.holders.LabelCountdownTimer
import homework.holders.TimerCountdownTimer as TimerCountdown
import homework.holders.TimerItemHolder

import logging.Logger

import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue

import tileclick.TileClickListener

import clock.ServerClock

/**
 * dataList is stored by reference as contents, not copied.
 */
class TestContentAdapter(dataList: MutableList<Content>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing contents only changes what getItemCount and binding read. RecyclerView still needs
     * a notify call to redraw.
     */
    var contents: MutableList<Content> = dataList
    var listener: NavigationListener? = null
    /**
     * Reading this before the first onCreateViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var testItemViewHolder: TimerItemHolder
    /**
     * It starts empty and is passed to every row's click listener.
     */
    private var viewTypeTitle = ""

    fun setViewTypeTitle(title: String) {
        viewTypeTitle = title
    }
    override fun getItemCount(): Int {
        return contents.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates TimerItemHolder, so this cast holds.
        holder as TimerItemHolder
        contents[position]?.let { item ->
            val title = viewTypeTitle
            // The current listener is captured for this bind's click handler.
            val currentListener = listener
            // Every bind replaces onTimerEnd with a handler built around this holder.
            holder.onTimerEnd = TimerEndHandler(holder)


            // The expired label is reused below for completed tests with continueLearning and for
            // negative remaining time.
            val gotoResultText = holder.binding.run { root.context.getString(R.string.expired) }
            (0..(item.data?.let { (it.size - 1).coerceAtLeast(0) } ?: 0)).random()

            // The click handler captures this bind's title, item, position and listener.
            holder.binding.leftCard.setOnClickListener(
                TileClickListener(
                    holder,  title , item,  position,  currentListener,
                )
            )

            Utils.loadImage(holder.binding.root.context, item.categoryUrl, holder.binding.iconImage, R.drawable.ic_test)

            Utils.loadImage(holder.binding.root.context, item.thumb, holder.binding.logoImage, 2131231219)

            // A null watchDuration leaves the bar as it was. If length is null, max falls back to
            // 0.
            item.watchDuration?.let {
                if (it.toInt() == 0) {
                    holder.binding.loadingBar.visibility = View.GONE
                } else {
                    holder.binding.loadingBar.max = item.length?.toInt() ?: 0
                    holder.binding.loadingBar.progress = item.watchDuration?.toInt() ?: 0
                    holder.binding.loadingBar.visibility = View.VISIBLE
                }
            }

            // A null isScheduled counts as not scheduled.
            if (item.isScheduled == true) {
                item.schedule?.let { schedule ->
                    schedule.studentCanStartAt?.let { startTimeMillis ->
                        val endTimeMillis = schedule.autoSubmitsAt
                            ?: (startTimeMillis + (item.duration?.toInt() ?: 0) * 1000)
                        // When locksForAttemptsAt is missing, 0 is passed as the lock time. If
                        // autoSubmitsAt is missing, the end time is the start plus duration in
                        // seconds: start 1_000_000 with duration 600 gives 1_600_000.
                        holder.updateStatus(
                            startTimeMillis,
                            endTimeMillis,
                            schedule.locksForAttemptsAt ?: 0L
                        )

                        // Whether the countdown starts is decided with ServerClock. The delay
                        // passed in is measured against the device clock and is negative once the
                        // start time has passed.
                        if (ServerClock.now() < endTimeMillis) {
                            val lockUntil = schedule.locksForAttemptsAt ?: 0L
                            TimerCountdown((startTimeMillis - System.currentTimeMillis()), holder, startTimeMillis, endTimeMillis, lockUntil).start()
                        }
                    }
                }
            }





            // There are three cases: finished shows the card, not started without continueLearning
            // hides it, and anything else computes a remaining time.
            item.testStatus?.let { testStatus ->
                if (testStatus == "finished") {
                    holder.binding.topCard.visibility = View.VISIBLE
                    if (item.isScheduled == true) {

                        // A missing publish time becomes 0, which always falls to the completed
                        // label.
                        val answerKeyPublishAt = item.schedule?.answerKeyPublishAt ?: 0L
                        val currentTime = ServerClock.now()
                        // If the answer key is published in the future, feedback_at is filled from
                        // the (time, date) pair that formatTimeAndDate returns.
                        if (answerKeyPublishAt > currentTime) {
                            item.schedule?.answerKeyPublishAt?.let {
                                val slot = Utils.formatTimeAndDate(it)
                                holder.binding.apply {
                                    titleText.text = root.context.getString(R.string.feedback_at, slot.first, slot.second)
                                }
                            }

                        } else {
                            holder.binding.apply { TextResourceBinder.setTextFromResource(root, R.string.completed, titleText) }
                        }
                    } else {
                        holder.binding.apply { TextResourceBinder.setTextFromResource(root, R.string.completed, titleText) }
                    }
                    holder.binding.titleText.applyStatusStyle(0)
                    // continueLearning replaces whichever label was set just above.
                    if (item.continueLearning == true) {
                        holder.binding.titleText.apply {
                            text = gotoResultText
                            applyStatusStyle(0)
                        }
                    }
                } else if (item.continueLearning != true && !testStatus.contains("started", true)) {
                    holder.binding.topCard.visibility = View.GONE
                } else {

                    // The nullable Long is kept in an ObjectRef so the same mutable box can be
                    // handed to LabelCountdownTimer.
                    val timer = Ref.ObjectRef<Long?>()
                    if (item.schedule != null) {
                        val currentTime = ServerClock.now()
                        val startTime = item.schedule?.studentCanStartAt ?: 0L
                        val endTime = item.schedule?.autoSubmitsAt ?: 0L
                        // A null or non-numeric start time becomes 0.
                        val startTimePlay = try {
                            item.startedAtInMilliSeconds?.toLongOrNull() ?: 0L
                        } catch (e: Exception) {
                            0L
                        }
                        // In this branch the raw duration goes to getRemainingTime, whose result
                        // decides the label below.
                        timer.element = Utils.getRemainingTime(currentTime, startTime, endTime, startTimePlay, item.duration?.toLong() ?: 0L)

                    } else {
                        // Only a positive start time yields a remaining time. For example, start
                        // 1_000_000 with duration 600 gives a target of 1_600_000, and a trueTime
                        // of 1_300_000 leaves 300_000 ms.
                        item.startedAtInMilliSeconds?.toLongOrNull()?.let {
                            if (it > 0) {
                                holder.binding.topCard.show()
                                val duration = (item.duration?.toLong() ?: 0L) * 1000
                                val currentTime = LocaleHelper().trueTime
                                val targetTime = it + duration
                                val timeRemainingInMilli = targetTime - currentTime
                                timer.element = timeRemainingInMilli
                            }
                        }
                    }

                    // A null element, for example when there is no start time, leaves the card as
                    // it is.
                    timer.element?.let { millis ->
                        if (millis < 0) {
                            holder.binding.titleText.apply {
                                text = gotoResultText
                                applyStatusStyle(0)
                            }
                        } else {
                            timer.element = millis.absoluteValue
                            // The countdown receives an empty string box alongside the timer box.
                            val formatString = Ref.ObjectRef<String>()
                            formatString.element = ""
                            // The cast to a non-null Long box holds because element was just set
                            // to a non-null value.
                            LabelCountdownTimer(timer as Ref.ObjectRef<Long>, formatString, holder, gotoResultText).start()
                        }
                    }
                }
            }

                // An unscheduled item with no status always hides the card, whatever was set
                // above.
                if (item.isScheduled != true && item.testStatus== null) {
                holder.binding.topCard.visibility = View.GONE
            }

            // create_test hides the subject row and shows the footer (the create-test row) on the UI thread. If the context is
            // not an AppCompatActivity, the cast throws, and the error is logged, not rethrown.
            if (item.type.equals("create_test")) {
                try {
                    holder.binding.secondaryText.visibility = View.GONE
                    (holder.binding.footerLayout.context as AppCompatActivity).runOnUiThread { holder.binding.footerLayout.visibility = View.VISIBLE; holder.binding.footerLayout.requestLayout() }

                }catch (e: Throwable){
                    e.printStackTrace()
                    Logger.d(e)
                }
            } else

                if (item.test_type == "custom_test" || item.test_type == "CustomTest") {
                    // Both spellings of the custom test type show the item's title.
                    holder.binding.testTitleText.text = item.title
                    holder.binding.testTitleText.visibility = View.VISIBLE
                    holder.binding.footerLayout.visibility = View.GONE
                } else {
                    holder.binding.footerLayout.visibility = View.GONE
                    holder.binding.testTitleText.visibility = View.GONE
                }

            // This row is gated on subjectDisplayName, not subject. A null subject therefore still
            // shows the text but skips the colour step.
            if (!item.type.equals("create_test")){
                if (item.subjectDisplayName.isNullOrEmpty()) {
                    holder.binding.secondaryText.visibility = View.GONE
                } else {
                    holder.binding.secondaryText.visibility = View.VISIBLE
                    holder.binding.descriptionText.text = item.subjectDisplayName ?: item.subject
                    item.subject?.let { sub ->
                        val color = ResourceResolver.resolveId(holder.binding.root, "binding.root.context", Utils, sub)
                        // 100 marks a subject drawn with a gradient instead of a plain colour
                        if(color == 100) {
                            ContextCompat.getDrawable(holder.binding.descriptionText.context, R.drawable.science_gradient)?.let {
                                holder.binding.descriptionText.setSubjectGradient(R.drawable.science_gradient)
                            }
                        } else {
                            holder.binding.descriptionText.setSubjectColor(color)
                        }
                    }
                    // The match is case-insensitive, and the background is set in addition to the
                    // colour above.
                    if(item.subject != null && item.subject.equals("science",true)) {
                        holder.binding.descriptionText.setBackgroundResource(R.drawable.science_gradient)
                    }
                }
            }


        }
    }



    /**
     * viewType is ignored, and every row uses TestViewBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = TestViewBinding.inflate(layoutInflater, parent, false)
        // Each call overwrites testItemViewHolder, so it always refers to the most recently
        // created holder.
        testItemViewHolder = TimerItemHolder(itemBinding)
        // Every new holder replaces clickCallback with a fresh TestListenerClearer.
        clickCallback = TestListenerClearer(this)
        return testItemViewHolder
    }


    /**
     * This is null until the first onCreateViewHolder.
     */
    var clickCallback : (() -> Unit)? = null
}
