/*
 * Binds a list of Content items to one of two card layouts, chosen by FeatureFlags.isPhone: a
 * CustomTestBannerBinding wrapped in a StatusViewHolder, or a ContentTileBinding2 wrapped in a
 * ListItemHolder. onCreateViewHolder and onBindViewHolder each read the same flag, so the cast in
 * onBindViewHolder only holds while the flag stays the same between creating and binding a holder.
 * Binding fills text, images and a watch-progress bar. It then works out a status label from the
 * schedule, testStatus and server time, and starts countdown timers for tests that are pending or
 * running. listener is handed to each holder when it is created, while sectionTitle is read each
 * time a tile is bound.
 */
package app.test.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.click.ResourceResolver
import androidx.recyclerview.widget.RecyclerView
import app.animation3.ItemClickListener
import app.click.MultiClickListener
import app.book.ShowMoreHelper
import app.util2.setSafeOnClickListener
import config.FeatureFlags
import app.databinding6.ContentTileBinding2
import app.databinding6.CustomTestBannerBinding
import clock.ServerClock
import extensions.setSubjectColor as applySubjectBackground
import app.util2.hide
import extensions.setDrawableEnd as hideAnswerKey
import extensions.setSubjectGradient as setDrawableResource
import app.webbridge.NavigationListener
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.util.Utils
import homework.holders.CompletedCountdownTimer
import homework.holders.ListItemHolder
import homework.holders.StatusCountdownTimer
import homework.holders.StatusViewHolder
import kotlin.jvm.internal.Ref
import kotlin.math.absoluteValue
import onboarding.listeners.ClickDispatcher

/**
 * The constructor's viewType is passed to every click listener. onCreateViewHolder has its own
 * viewType parameter, which hides this field and is not used there.
 */
class TestSearchAdapter(private val dataList: List<Content>, private val viewType: Int) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read only by the tile layout's ItemClickListener at bind time, so a change affects rows
     * bound after it. It stays empty until set.
     */
    var sectionTitle = ""

    /**
     * Read in onCreateViewHolder, so holders created before this is assigned keep a null listener
     * even after it is set.
     */
    var listener: NavigationListener? = null

    override fun getItemCount(): Int {
        return dataList.size
    }

    /**
     * Both branches fill every view they touch on each bind, because recycled holders still carry
     * the previous item's visibility and text. Where a field is null and a view is not set, the
     * old state stays.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (FeatureFlags.isPhone) {
            val statusViewHolder = holder as StatusViewHolder
            val content = dataList[position]
            content?.let {
                // The click listener gets the holder, the item and the adapter-level viewType.
                statusViewHolder.binding.testBannerCardView.setSafeOnClickListener(MultiClickListener(statusViewHolder, it, viewType))
                val helper = Utils

                if (!it.subjectDisplayName.isNullOrEmpty()) {
                    // The subject is capitalized only when the current locale is "en"; other
                    // locales show the display name as given.
                    statusViewHolder.binding.tvSubject.text = if (LocaleHelper.getCurrentLocale() == "en") helper.capitalize(it.subjectDisplayName ?: "") else it.subjectDisplayName
                    statusViewHolder.binding.tvSubject.visibility = View.VISIBLE
                } else {
                    // INVISIBLE keeps the view's space, so the rows beside it do not shift when
                    // the subject is missing.
                    statusViewHolder.binding.tvSubject.visibility = View.INVISIBLE
                }
                statusViewHolder.binding.tvType.text = statusViewHolder.binding.root.context.getString(R.string.test)
                if (!it.goalDisplayName.isNullOrEmpty()) {
                    statusViewHolder.binding.tvGoal.text = it.goalDisplayName
                    statusViewHolder.binding.tvGoal.visibility = View.VISIBLE
                } else {
                    statusViewHolder.binding.tvGoal.visibility = View.INVISIBLE
                }

                if (!it.examDisplayName.isNullOrEmpty()) {
                    statusViewHolder.binding.tvExam.text = it.examDisplayName
                    statusViewHolder.binding.tvExam.visibility = View.VISIBLE
                } else {
                    statusViewHolder.binding.tvExam.visibility = View.INVISIBLE
                }

                if (!it.description.isNullOrEmpty()) {
                    statusViewHolder.binding.descTv.text = it.descriptionContent()
                    statusViewHolder.binding.descTv.visibility = View.VISIBLE
                    statusViewHolder.binding.arrowUpIcon.visibility = View.VISIBLE
                    // The "less" label is appended after a single space and the "more" label after
                    // an ellipsis. The description is then limited to two visible lines, and the
                    // arrow icon toggles between the two states.
                    ShowMoreHelper.appendText(statusViewHolder.binding.root, R.string.less, StringBuilder().append(' '), statusViewHolder.binding.descTv, "text")
                    ShowMoreHelper.appendText(statusViewHolder.binding.root, R.string.more, StringBuilder().append("... "), statusViewHolder.binding.descTv, "text")
                    statusViewHolder.binding.descTv.setShowingLine(2)
                } else {
                    statusViewHolder.binding.descTv.visibility = View.GONE
                    statusViewHolder.binding.arrowUpIcon.visibility = View.GONE
                }
                statusViewHolder.binding.arrowUpIcon.setSafeOnClickListener(ClickDispatcher(statusViewHolder))

                // ic_test is the fallback image when categoryUrl gives no image.
                helper.loadImage(statusViewHolder.binding.root.context, it.categoryUrl,
                        statusViewHolder.binding.groupIcon, R.drawable.ic_test)
                helper.loadImage(statusViewHolder.binding.root.context, it.thumb,
                        statusViewHolder.binding.imgBanner, 2131231219)

                // When watchDuration is null the progress bar's visibility is left unchanged.
                // Example: length 600 and watchDuration 150 give max 600 and progress 150, a
                // quarter-filled bar. A zero watchDuration hides the bar.
                it.watchDuration?.let { watchDuration ->
                    if (watchDuration.toInt() == 0) {
                        statusViewHolder.binding.progress.visibility = View.GONE
                    } else {
                        statusViewHolder.binding.progress.max = it.length?.toInt() ?: 0
                        statusViewHolder.binding.progress.progress = it.watchDuration?.toInt() ?: 0
                        statusViewHolder.binding.progress.visibility = View.VISIBLE
                    }
                }

                // Resolved once because both the finished branch and the negative-remaining-time
                // branch use it.
                val expiredString = statusViewHolder.binding.root.context.getString(R.string.expired)
                if (it.isScheduled == true) {
                    it.schedule?.run {
                        val startTime = studentCanStartAt
                        if (startTime != null) {
                            // Without autoSubmitsAt, the end is the start plus duration seconds
                            // converted to milliseconds. Example: start 1,000,000 and duration 60
                            // give an end of 1,060,000.
                            val endTime = autoSubmitsAt ?: (startTime + (it.duration?.toInt()
                                    ?: 0) * 1000)
                            // A missing lock time becomes 0 and is passed to updateStatus as is.
                            val feedbackStartTime = locksForAttemptsAt ?: 0L
                            statusViewHolder.updateStatus(startTime, endTime, feedbackStartTime)
                            // A timer starts only while the test has not ended. Its first
                            // argument, start minus now, is negative once the start time has
                            // passed.
                            if (ServerClock.now() < endTime) {
                                // Example: start 10,000 and server now 4,000 give a countdown of
                                // 6,000 ms to the start.
                                val timer = StatusCountdownTimer(startTime - ServerClock.now(), statusViewHolder, startTime, endTime, feedbackStartTime)
                                timer.start()
                            }

                        }
                    }
                }

                // Only assigned in the non-finished branch. Elsewhere it is never read.
                var remainingTimeInMillis: Long?
                it.testStatus?.let { testStatus ->
                    when (testStatus) {
                        "finished" -> {
                            statusViewHolder.binding.statusHolder.visibility = View.VISIBLE
                            if (it.isScheduled == true) {
                                // A missing publish time becomes 0, which is never later than now,
                                // so the label falls through to "completed".
                                val time = it.schedule?.answerKeyPublishAt ?: 0L
                                if (time > ServerClock.now()) {
                                    it.schedule?.answerKeyPublishAt?.let { at ->
                                        (helper.formatTimeAndDate(at)).let {
                                            val timeString = it.first
                                            val dateString = it.second
                                            statusViewHolder.binding.statusName.text = statusViewHolder.binding.root.context.getString(R.string.feedback_at, timeString, dateString)
                                        }
                                    }
                                } else {
                                    statusViewHolder.binding.statusName.text = statusViewHolder.binding.root.context.getString(R.string.completed)
                                }

                            } else {
                                statusViewHolder.binding.statusName.text = statusViewHolder.binding.root.context.getString(R.string.completed)
                            }

                            statusViewHolder.binding.statusName.hideAnswerKey(0)
                            // continueLearning overrides whichever finished label was chosen above
                            // with the expired text.
                            if (it.continueLearning == true) {
                                statusViewHolder.binding.statusName.text = expiredString
                                statusViewHolder.binding.statusName.hideAnswerKey(0)
                            }
                        }
                        else -> {
                            // The match ignores case, so "started", "Started" or any status
                            // containing that word takes this path.
                            if (it.continueLearning == true || testStatus.contains("started", true)) {
                                if (!it.startedAtInMilliSeconds.isNullOrEmpty()) {
                                    // Scheduled items delegate to getRemainingTime with now,
                                    // start, auto-submit, started-at and duration, using 0 for any
                                    // missing value. A non-numeric startedAtInMilliSeconds makes
                                    // toLong throw.
                                    remainingTimeInMillis = if (it.schedule != null) helper.getRemainingTime(ServerClock.now(), it.schedule?.studentCanStartAt
                                            ?: 0L, it.schedule?.autoSubmitsAt ?: 0L, it.startedAtInMilliSeconds?.toLong() ?: 0L, it.duration?.toLong()
                                            ?: 0L) else {
                                        // Unscheduled items compute startedAt plus duration
                                        // seconds minus the true time. Example: startedAt 100,000,
                                        // duration 30 and true time 120,000 leave 10,000 ms.
                                        val startedAt = it.startedAtInMilliSeconds?.toLong()
                                        // A missing or non-positive start gives null, so no label
                                        // or timer is set.
                                        if (startedAt != null && startedAt > 0) {
                                            // On this path the status area is hidden before the
                                            // remaining time is computed.
                                            statusViewHolder.binding.statusHolder.hide()
                                            (startedAt + (it.duration?.toLong() ?: 0L) * 1000) - LocaleHelper().getTrueTime()
                                        } else null
                                    }
                                    // Negative remaining time shows the expired label; zero or
                                    // positive time starts a countdown. absoluteValue leaves these
                                    // values unchanged.
                                    remainingTimeInMillis?.let { times ->
                                        if (times < 0) {
                                            statusViewHolder.binding.statusName.text = expiredString
                                            statusViewHolder.binding.statusName.hideAnswerKey(0)
                                        } else {
                                            // A mutable string holder that CompletedCountdownTimer
                                            // shares and updates while it runs.
                                            val timerText = Ref.ObjectRef<String>()
                                            timerText.element = String()
                                            val cd = CompletedCountdownTimer(timerText, statusViewHolder, times.absoluteValue)
                                            cd.start()
                                        }
                                    }
                                } else {
                                    statusViewHolder.binding.statusHolder.visibility = View.GONE
                                }
                            } else {
                                statusViewHolder.binding.statusHolder.visibility = View.GONE
                            }
                        }
                    }
                }
                // Unscheduled items with no testStatus hide the status area. Scheduled ones with
                // no status keep whatever visibility was set earlier.
                if (it.isScheduled != true && it.testStatus == null) {
                    statusViewHolder.binding.statusHolder.visibility = View.GONE
                }


                // A null type compares unequal here, so such items go to the else branch.
                if (it.type.equals("create_test")) {
                    statusViewHolder.binding.subjectNameHolder.visibility = View.GONE
                    val context = statusViewHolder.binding.createTestLayout.context
                    (context as AppCompatActivity).runOnUiThread {
                        statusViewHolder.binding.createTestLayout.visibility = View.VISIBLE
                        statusViewHolder.binding.createTestLayout.requestLayout()
                    }
                } else {
                    // Both spellings of the custom-test type show the item title in place of the
                    // create-test layout.
                    if ((it.test_type == "custom_test") || it.test_type.equals("CustomTest")) {
                        statusViewHolder.binding.txtCustomTestTitle.text = it.title
                        statusViewHolder.binding.txtCustomTestTitle.visibility = View.VISIBLE
                        statusViewHolder.binding.createTestLayout.visibility = View.GONE
                    } else {
                        statusViewHolder.binding.createTestLayout.visibility = View.GONE
                        statusViewHolder.binding.txtCustomTestTitle.visibility = View.GONE
                    }
                }


                // The subject chip is only set for items that are not create_test, which already
                // hid it above.
                if (it.type.equals("create_test").not()) {
                    if (it.subject.isNullOrEmpty()) {
                        statusViewHolder.binding.subjectNameHolder.visibility = View.GONE
                    } else {
                        statusViewHolder.binding.subjectNameHolder.visibility = View.VISIBLE
                        // The display name is preferred, with the raw subject as fallback.
                        statusViewHolder.binding.subjectName.text = it.subjectDisplayName
                                ?: it.subject
                        it.subject?.let {
                            // The resolved id either selects the science gradient, when it is 100,
                            // or is passed straight to applySubjectBackground.
                            val drawableResourceId = ResourceResolver.resolveId(statusViewHolder.binding.root, "binding.root.context", helper, it)
                            // 100 selects the science gradient background
                            if (drawableResourceId == 100) {
                                val drawable = ContextCompat.getDrawable(statusViewHolder.binding.subjectName.context, R.drawable.science_gradient)
                                drawable?.run {
                                    statusViewHolder.binding.subjectName.setDrawableResource(R.drawable.science_gradient)
                                }
                            } else {
                                statusViewHolder.binding.subjectName.applySubjectBackground(drawableResourceId)
                            }
                        }

                        // Applied after the resolver, so any "science" subject, in any letter
                        // case, always ends with the gradient background.
                        if (it.subject.equals("science", true)) {
                            statusViewHolder.binding.subjectName.setBackgroundResource(R.drawable.science_gradient)
                        }
                    }
                }
            }


        } else {
            // Tile layout. It repeats the phone flow with fewer fields and no schedule timers.
            val holder = holder as ListItemHolder
            val content = dataList[position]
            content?.let {
                // Sets the layout's data-binding variable, so bound expressions in the tile read
                // this item.
                holder.binding.content = it
                val index = (0..((it.data?.size?.minus(1) ?: 0).coerceAtLeast(0))).random()
                // Unlike the phone branch, this listener also receives sectionTitle.
                holder.binding.bannerCard.setOnClickListener(ItemClickListener(sectionTitle, it, viewType, holder))
                val helper = Utils

                // iconView is nullable in this binding, so the category image is loaded only when
                // the layout has that view.
                holder.binding.iconView?.let { icon -> helper.loadImage(holder.binding.root.context, it.categoryUrl, icon, R.drawable.ic_test) }
                helper.loadImage(holder.binding.root.context, it.thumb, holder.binding.imageView, 2131231219)

                it.watchDuration?.let { watchDuration ->
                    if (watchDuration.toInt() == 0) {
                        holder.binding.progressBar.visibility = View.GONE
                    } else {
                        holder.binding.progressBar.max = it.length?.toInt() ?: 0
                        holder.binding.progressBar.progress = it.watchDuration?.toInt() ?: 0
                        holder.binding.progressBar.visibility = View.VISIBLE
                    }
                }
                it.testStatus?.let { testStatus ->
                    when (testStatus) {
                        "finished" -> {
                            holder.binding.cardView.visibility = View.VISIBLE
                            // The label is a fixed English "Completed" and is not taken from
                            // resources.
                            holder.binding.titleView.text = "completed".capitalize()
                        }
                        else -> {
                            // Any status other than "finished" hides the status card. A null
                            // status leaves it as it was.
                            holder.binding.cardView.visibility = View.GONE
                        }
                    }
                }

                // For create_test the tile hides rootLayout, where the phone layout shows
                // createTestLayout.
                if (it.type.equals("create_test")) {
                    holder.binding.dialogCard.visibility = View.GONE
                    val context = holder.binding.rootLayout.context
                    (context as AppCompatActivity).runOnUiThread {
                        holder.binding.rootLayout.visibility = View.GONE
                        holder.binding.rootLayout.requestLayout()
                    }
                } else {
                    // Custom tests show their title in examView and keep rootLayout hidden.
                    if ((it.test_type == "custom_test") || it.test_type.equals("CustomTest")) {
                        holder.binding.examView.text = it.title
                        holder.binding.examView.visibility = View.VISIBLE
                        holder.binding.rootLayout.visibility = View.GONE
                    } else {
                        holder.binding.rootLayout.visibility = View.GONE
                        holder.binding.examView.visibility = View.GONE
                    }
                }

                if (it.type.equals("create_test").not()) {
                    // The tile decides chip visibility from subjectDisplayName, while the phone
                    // layout checks subject.
                    if (it.subjectDisplayName.isNullOrEmpty()) {
                        holder.binding.dialogCard.visibility = View.GONE
                    } else {
                        holder.binding.dialogCard.visibility = View.VISIBLE
                        holder.binding.subjectView.text = it.subjectDisplayName
                                ?: it.subject
                        it.subject?.let {
                            val drawableResourceId = ResourceResolver.resolveId(holder.binding.root, "binding.root.context", helper, it)
                            // 100 selects the science gradient background
                            if (drawableResourceId == 100) {
                                val drawable = ContextCompat.getDrawable(holder.binding.subjectView.context, R.drawable.science_gradient)
                                drawable?.run {
                                    holder.binding.subjectView.setDrawableResource(R.drawable.science_gradient)
                                }
                            } else {
                                holder.binding.subjectView.applySubjectBackground(drawableResourceId)
                            }
                        }
                        // As in the phone layout, "science" in any letter case overrides the
                        // resolved background.
                        if (it.subject.equals("science", true)) {
                            holder.binding.subjectView.setBackgroundResource(R.drawable.science_gradient)
                        }
                    }
                }
            }


        }
    }

    /**
     * The layout is chosen by FeatureFlags.isPhone, not by the viewType argument. Inflating with
     * attachToParent false lets RecyclerView attach the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding

        binding = if (FeatureFlags.isPhone)
            CustomTestBannerBinding.inflate(inflater, parent, false)
        else ContentTileBinding2.inflate(inflater, parent, false)

        return if (FeatureFlags.isPhone)
            // Each holder keeps the listener value current at creation time.
            StatusViewHolder(binding as CustomTestBannerBinding, listener)
        else
            ListItemHolder(binding as ContentTileBinding2, listener)
    }
}
