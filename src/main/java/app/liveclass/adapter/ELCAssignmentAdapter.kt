/*
 * Binds live-class assignment cards into a RecyclerView grid, filling each from a LiveClassModel:
 * name, up to four thumbnails, a due or overdue label, counts, duration and progress.
 * onCreateViewHolder inflates AbstractCardGridBinding and wraps it in a holder built with the
 * current navigationListener. It also stores that holder and a creation callback in public fields.
 * onBindViewHolder then writes the holder's views from data[position] and installs fresh click
 * handlers. The lock overlay follows the global AppConstants subscription and onboarding flags,
 * which are read on every bind.
 */
package app.liveclass.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.BookmarkClickListener
import app.cardholder.ContentViewHolder as ELCAssignmentItemViewHolder
import app.databinding6.AbstractCardGridBinding
import app.feedback.ui.ClickHandler
import app.util2.setSafeOnClickListener
import app.util2.show
import app.webbridge.NavigationListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.home.stylekit.adapter.embibeliveclasses.ELCAssignmentViewHolderClick as ViewHolderCreatedCallback
import com.zalnonia.jioembibe.home.stylekit.viewholder.embibeliveclasses.ELCAssignmentItemViewHolderBindLambda as ItemBindCallback
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Every position uses one view type, so every holder comes from onCreateViewHolder below and is
 * bound as the content holder.
 */
class ELCAssignmentAdapter(
    private var data: List<LiveClassModel>,
    private var carouselTitle: String,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read only when a holder is created, so it must be set before the RecyclerView first creates
     * holders; holders made earlier keep the value they were given, possibly null.
     */
    var navigationListener: NavigationListener? = null
    /**
     * Overwritten by every onCreateViewHolder call, so it refers to the most recently created
     * holder, not a particular position; reading it before any holder exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var elcAssignmentItemViewHolder: ELCAssignmentItemViewHolder
    /**
     * Reassigned on every holder creation; like the field above, it throws if read before the
     * first onCreateViewHolder.
     */
    lateinit var onViewHolderCreated: (() -> Unit)

    override fun getItemCount(): Int = data.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val gridHolder = holder as ELCAssignmentItemViewHolder
        val item = data[position]
        // The lock overlay is shown only for subscribed users who have not finished onboarding.
        // Otherwise it is hidden.
        if (AppConstants.isSubscribed && !AppConstants.isOnboardingDone) {
            gridHolder.binding.clLock.show()
            gridHolder.binding.clLock.setOnClickListener(BookmarkClickListener.instance)
        } else {
            gridHolder.binding.clLock.visibility = android.view.View.GONE
            gridHolder.binding.clLock.setOnClickListener(null)
        }
        // The item callback is rebuilt on every bind and tied to this holder.
        gridHolder.onItemClick = ItemBindCallback(gridHolder)
        gridHolder.binding.titleText.text = item.assignmentName
        // All four thumbnail cards are hidden first because the branches below only make cards
        // visible; without this reset a recycled holder could keep cards from an earlier item.
        gridHolder.binding.cardOne.visibility = android.view.View.GONE
        gridHolder.binding.cardTwo.visibility = android.view.View.GONE
        gridHolder.binding.cardThree.visibility = android.view.View.GONE
        gridHolder.binding.cardFour.visibility = android.view.View.GONE
        // Set video images
        if (item.thumbUrls?.size == 1) {
            gridHolder.binding.cardOne.visibility = android.view.View.VISIBLE
            Utils.loadImage(gridHolder.binding.root.context,
                    item.thumbUrls?.get(0),
                    gridHolder.binding.imgCenter,
                    R.drawable.video_placeholder
            )
        } else {
            // i counts URLs so the when can place them: the first in img3 (cardTwo), the second in
            // img2 (cardThree), the third in img1 (cardFour) and the fourth in imgCenter
            // (cardOne). A fifth or later URL matches no branch and is skipped. For example, two
            // URLs show cardTwo and cardThree only.
            var i = 0
            item.thumbUrls?.forEach { url ->
                when (i) {
                    0 -> {
                        gridHolder.binding.cardTwo.visibility = android.view.View.VISIBLE
                        Utils.loadImage(gridHolder.binding.root.context,
                                url,
                                gridHolder.binding.img3,
                                R.drawable.video_placeholder
                        )
                    }
                    1 -> {
                        gridHolder.binding.cardThree.visibility = android.view.View.VISIBLE
                        Utils.loadImage(gridHolder.binding.root.context,
                                url,
                                gridHolder.binding.img2,
                                R.drawable.video_placeholder
                        )
                    }
                    2 -> {
                        gridHolder.binding.cardFour.visibility = android.view.View.VISIBLE
                        Utils.loadImage(gridHolder.binding.root.context,
                                url,
                                gridHolder.binding.img1,
                                R.drawable.video_placeholder
                        )
                    }
                    3 -> {
                        gridHolder.binding.cardOne.visibility = android.view.View.VISIBLE
                        Utils.loadImage(gridHolder.binding.root.context,
                                url,
                                gridHolder.binding.imgCenter,
                                R.drawable.video_placeholder
                        )
                    }
                }
                i++
            }
        }
        // Set due date
        item.dueDate?.let {
            // Multiplying by 1L turns the due date into a Long millisecond value for comparison
            // with the current time.
            val date = 1L * it
            gridHolder.binding.tvDueDate.show()
            val currentTime = LocaleHelper().getTrueTime()
            // The plain due-date form stays until the date is more than 24 hours past. For
            // example, a date 10 hours ago still shows the date, while one 30 hours ago switches
            // to the red-timer delayed text.
            if (currentTime - 24 * 60 * 60 * 1000 <= date) {
                // Clears any timer icon left by an earlier bind of this holder.
                gridHolder.binding.tvDueDate.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                gridHolder.binding.tvDueDate.text = gridHolder.binding.root.context.getString(
                    R.string.due_on,
                    try {
                        val date = Date(date)
                        // Without an explicit locale or time zone, SimpleDateFormat uses the
                        // device defaults; any exception leaves the date part empty.
                        SimpleDateFormat("dd/MM/yyyy").format(date)
                    } catch (ex: Exception) {
                        ""
                    }
                )
            } else {
                gridHolder.binding.tvDueDate.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_timer_red, 0, 0, 0
                )
                // The overdue span uses a fresh time reading and is shown in the largest whole
                // unit, where a year is 365 days and a month is 30 days. For example, 400 days
                // overdue shows 1 year and 45 days shows 1 month; a span under one day gives empty
                // text.
                gridHolder.binding.tvDueDate.text =
                    gridHolder.binding.root.context.getString(R.string.delayed_by,
                        LocaleHelper().getTrueTime().minus(date).let { millis ->
                            val context = gridHolder.binding.root.context
                            when {
                                millis / (365L * 24L * 60L * 60L * 1000L) > 0 -> {
                                    val timeInYears = millis / (365L * 24L * 60L * 60L * 1000L)
                                    "$timeInYears ${
                                        context.resources.getQuantityString(
                                            R.plurals.txt_year, timeInYears.toInt()
                                        )
                                    }"
                                }
                                millis / (30L * 24L * 60L * 60L * 1000L) > 0 -> {
                                    val timeInMonth = millis / (30L * 24L * 60L * 60L * 1000L)
                                    "$timeInMonth ${
                                        context.resources.getQuantityString(
                                            R.plurals.txt_month, timeInMonth.toInt()
                                        )
                                    }"
                                }
                                // The shown day count is the whole-day quotient. For
                                // example, 36 hours overdue gives timeInDays 1 and displays 1. The
                                // plural form is picked from timeInDays.
                                millis / (24L * 60L * 60L * 1000L) > 0 -> {
                                    val timeInDays = millis / (24L * 60L * 60L * 1000L)
                                    "$timeInDays ${
                                        context.resources.getQuantityString(
                                            R.plurals.txt_day, timeInDays.toInt()
                                        )
                                    }"
                                }
                                else -> {
                                    ""
                                }
                            }
                        })
            }
        }

        // Each count label is shown only when its value is non-null, as the number followed by a
        // localized unit word.
        item.questionCount?.let { questionCount ->
            gridHolder.binding.tvQuestions.show()
            gridHolder.binding.tvQuestions.text =
                "$questionCount ${gridHolder.binding.root.context.getString(R.string.questions)}"
        }
        item.videoCount?.let { count ->
            gridHolder.binding.tvVideosCount.show()
            gridHolder.binding.tvVideosCount.text =
                "$count ${gridHolder.binding.root.context.getString(R.string.videos)}"
        }
        item.duration?.let { duration ->
            gridHolder.binding.tvduration.show()
            gridHolder.binding.tvduration.text =
                "$duration ${gridHolder.binding.root.context.getString(R.string.minutes)}"
        }
        item.progress?.let {
            // The value is converted to Double and then truncated by toInt, so a fractional 42.9
            // would show as 42.
            val progressInPercentage = 1.0 * it
            gridHolder.binding.progress.show()
            gridHolder.binding.progress.progress = progressInPercentage.toInt()
        }
        // The handler is built from this bind's item, so a recycled holder opens the item it now
        // shows.
        gridHolder.binding.cardAssignment.setSafeOnClickListener(ClickHandler(item, gridHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated with attachToParent false because RecyclerView attaches item views itself.
        val binding: AbstractCardGridBinding = AbstractCardGridBinding.inflate(
            inflater, parent, false
        )
        elcAssignmentItemViewHolder = ELCAssignmentItemViewHolder(binding, navigationListener)
        // Recreated for every new holder and handed this adapter.
        onViewHolderCreated = ViewHolderCreatedCallback(this)
        return elcAssignmentItemViewHolder
    }

}
