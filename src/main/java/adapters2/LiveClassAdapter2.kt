/*
 * Shows a list of live classes as cards in a RecyclerView, one AbstractRenleRelBinding row per
 * Content item, held by LiveClassViewHolder. Each bind hands the item to the private setContent
 * extension, which picks the button label and colours from status and studentStatus, toggles the
 * live, recorded and registered labels, and fills in the teacher, subject, duration and count
 * fields. Binding the last position asks loadMoreListener for the next page. Click listeners are
 * rebuilt on every bind, so they always capture the content and holder currently shown.
 */
package adapters2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.ClickDispatcher
import app.cardholder.ContentClickHandler
import clock.ServerClock
import app.databinding6.AbstractRenleRelBinding
import app.home.carousel.LiveClassViewHolder
import app.liveclass.adapter.BackgroundBinder
import app.liveclass.adapter.TextAppender
import app.liveclass.adapter.TextColorBinder
import androidx.appcompat.content.res.AppCompatResources
import app.util2.setSafeOnClickListener
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import app.webbridge.PaginationListener
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.stylekit.adapter.RenleRelItemRefresher
import com.zalnonia.jioembibe.stylekit.adapter.RenleRelJoinClickClearer
import com.zalnonia.jioembibe.stylekit.util.Utils

class LiveClassAdapter2(
    dataList: List<Content>,
    val loadMoreListener: LoadMoreListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var statusListener: PaginationListener? = null
    /**
     * A mutable copy of dataList, so changes to the caller's list do not reach the adapter.
     */
    var items: MutableList<Content> = dataList.toMutableList()
    var joinListener: NavigationListener? = null
    var pageName: String? = null
    var viewTypeTitle: String = ""
    var onStateChanged: ((Boolean) -> Unit)? = null

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderLive = holder as LiveClassViewHolder
        val binding = holderLive.binding
        // Paging fires each time the last row is bound, using the current size as the offset, and
        // only when that item has a subject. With 10 items, binding position 9 calls
        // loadMore(this, 10, subject, statusListener).
        if (position + 1 == items.size) {
            items[position].subject?.apply {
                loadMoreListener?.loadMore(this@LiveClassAdapter2, items.size, this, statusListener)
            }
        }
        binding.setContent(
            holder = holderLive,
            content = items[position],
            viewTypeTitle = viewTypeTitle,
            joinNavigationListener = joinListener,
            onTimerFinished = RenleRelItemRefresher(this)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            AbstractRenleRelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each newly created holder replaces onStateChanged, so it always refers to the holder
        // created most recently.
        return LiveClassViewHolder(binding, pageName).apply {
            this@LiveClassAdapter2.onStateChanged =
                RenleRelJoinClickClearer(this@LiveClassAdapter2, this)
        }
    }
}

/**
 * Binds one Content into the card and wires its clicks. Visibilities are set in every branch
 * because recycled rows keep whatever the previous item left.
 */
private fun AbstractRenleRelBinding.setContent(
    holder: LiveClassViewHolder,
    content: Content,
    viewTypeTitle: String,
    joinNavigationListener: NavigationListener?,
    onTimerFinished: (Int) -> Unit,
) {
    val button = txtRegisterNow
    // A recycled holder may still show the registered label of the class it held before.
    txtRegistered.visibility = View.GONE

    // Branch order decides the label. COMPLETED wins over any studentStatus, and the timed join
    // check runs before dropped. Anything else, including a null studentStatus or a registered
    // class that starts later, shows the go-to-pre label in white with the registered label
    // visible.
    button.text = when {
        content.status == "COMPLETED" -> {
            BackgroundBinder.setBackgroundDrawable(root, R.drawable.yellow_shape_button, null, txtRegisterNow)
            TextColorBinder.setTextColorFromResource(root, R.color.black, txtRegisterNow)
            root.context.getString(R.string.watch_now)
        }
        content.studentStatus?.lowercase() == "unregistered" -> {
            BackgroundBinder.setBackgroundDrawable(root, R.drawable.yellow_shape_button, null, txtRegisterNow)
            TextColorBinder.setTextColorFromResource(root, R.color.black, txtRegisterNow)
            root.context.getString(R.string.liveclass_notify_me)
        }
        // a registered class can be joined once its start is within the configured lead minutes
        content.studentStatus?.lowercase() == "registered" &&
                content.startTime != null &&
                ServerClock.now() + AppConstants.retryLimit * 60 * 1000 >=
                content.startTime!! -> {
            BackgroundBinder.setBackgroundDrawable(root, R.drawable.yellow_shape_button, null, txtRegisterNow)
            TextColorBinder.setTextColorFromResource(root, R.color.black, txtRegisterNow)
            root.context.getString(R.string.liveclass_join)
        }
        content.studentStatus?.lowercase() == "dropped" -> {
            BackgroundBinder.setBackgroundDrawable(root, R.drawable.yellow_shape_button, null, txtRegisterNow)
            TextColorBinder.setTextColorFromResource(root, R.color.black, txtRegisterNow)
            root.context.getString(R.string.rejoin)
        }
        else -> {
            txtRegistered.visibility = View.VISIBLE
            BackgroundBinder.setBackgroundDrawable(root, R.drawable.bg_card_selector, null, txtRegisterNow)
            TextColorBinder.setTextColorFromResource(root, R.color.white, txtRegisterNow)
            root.context.getString(R.string.liveclass_go_to_pre)
        }
    }

    // A null or empty subject leaves the divider and ratingText untouched.
    content.subject?.apply {
        if (this.length > 0) {
            dividerView.background = AppCompatResources.getDrawable(
                root.context,
                Utils.getSubjectDrawable(this)
            )
            ratingText.text = content.subject
        }
    }

    var showLiveText = false
    // Decides whether the live styling is shown, using the same lead window as the join button but
    // ignoring studentStatus. With a lead of 10 minutes, now + 600000 ms >= startTime holds from
    // 10 minutes before the start onward.
    when {
        content.status == "COMPLETED" -> {
            actionText.visibility = View.INVISIBLE
            txtRecorded.visibility = View.VISIBLE
            txtRegistered.visibility = View.GONE
            showLiveText = false
        }
        content.status == "INPROGRESS" -> {
            showLiveText = true
        }
        content.startTime != null &&
                ServerClock.now() + AppConstants.retryLimit * 60 * 1000 >=
                content.startTime!! -> {
            showLiveText = true
        }
        else -> {
            actionText.visibility = View.INVISIBLE
            txtRecorded.visibility = View.GONE
            showLiveText = false
        }
    }
    // Applied after the when so that it overrides earlier visibilities, including the registered
    // label made visible by the button's else branch.
    if (showLiveText) {
        actionText.visibility = View.VISIBLE
        txtRegistered.visibility = View.GONE
        txtRecorded.visibility = View.GONE
        iconStart.setImageResource(R.drawable.ic_liveclass_tile_bg2)
        TextColorBinder.setTextColorFromResource(root, R.color.live_class_text_color, titleText)
    }

    var title: String? = null
    var startDate = ""
    var startTime = ""
    // The formatted label is both shown and kept in title, which is split into date and time
    // below.
    Utils.formatDateTimeLabel(content.startTime).apply {
        title = this
        titleText.text = this
    }
    // The button is disabled when the item has no id.
    button.isEnabled = !content.id.isNullOrEmpty()
    // For example, classDuration 45 shows "45 " followed by the mins string.
    TextAppender.appendStringResource(
        root,
        R.string.mins,
        StringBuilder().append(content.classDuration).append(' '),
        subtitleText
    )
    // The first word of the teacher's name goes to durationText and the second to levelText. A
    // one-word name makes get(1) throw, which is swallowed, so durationText is set and levelText
    // keeps its old text.
    try {
        content.teacher?.name?.split(" ")?.apply {
            if (isNotEmpty()) {
                durationText.text = get(0)
                levelText.text = get(1)
            }
        }
    } catch (ignored: Exception) {
    }
    try {
        // A label "X|Y" gives startDate X and startTime Y. Without a "|", startDate gets the whole
        // label before get(1) throws, and startTime stays "".
        title?.split("|")?.apply {
            if (isNotEmpty()) {
                startDate = get(0)
                startTime = get(1)
            }
        }
    } catch (ignored: Exception) {
    }
    statusText.text = content.teacher?.skillDescription
    dateText.text = content.title
    // Null conceptCount clears the text. Otherwise its integer value selects the plural form.
    priceText.text = content.conceptCount?.let {
        root.resources.getQuantityString(
            R.plurals.liveclass_students_count,
            it.toInt(),
            content.conceptCount.toString()
        )
    }
    detailText.text = content.currency.toString()
    // A null or empty image URL shows the placeholder instead of loading.
    content.teacher?.image.isNullOrEmpty().let {
        if (it) {
            ivLiveClassTeacherImg.setImageResource(R.drawable.books_placeholder)
        } else {
            Utils.loadImage(
                root.context,
                content.teacher?.image,
                ivLiveClassTeacherImg,
                0
            )
        }
    }
    groupIsFree.visibility =
        if (content.isFree == true) View.VISIBLE else View.GONE

    // The date and time strings are wrapped in reference holders holding the values split above at
    // bind time.
    button.setSafeOnClickListener(
        ContentClickHandler(
            content,
            holder,
            joinNavigationListener,
            kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = startDate },
            kotlin.jvm.internal.Ref.ObjectRef<String>().also { it.element = startTime }
        )
    )
    // Tapping the card anywhere is routed to ClickDispatcher with the same content and holder as
    // the button.
    root.setOnClickListener(
        ClickDispatcher(
            content, holder, joinNavigationListener
        )
    )
}
