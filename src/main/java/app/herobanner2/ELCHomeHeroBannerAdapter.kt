/*
 * Renders one live-class card from the LiveClassModel given at construction, as the only item of a
 * RecyclerView. onCreateViewHolder inflates the card, keeps the holder in a field and points
 * onItemBoundCallback at that holder's play(), so the callback stays null until a holder exists.
 * onBindViewHolder fills texts and visibility from the model, and picks the action button's label
 * and colours from the class status, the student status and the server clock. Click handlers are
 * attached only when the model's teacher list is non-null.
 */
package app.herobanner2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import app.click.unwrapStartTime
import app.clicks.ActionClickListener
import app.clicks.ClickHandler
import app.clicks.PlayerViewHolder as ELCHomeHeroBannerItemViewHolder
import app.databinding6.ContentCardBinding3
import app.home.ui.ItemClickListener
import kotlin.jvm.internal.Ref
import logging.Logger
import app.notifications.UserSession
import clock.ServerClock
import app.util2.setSafeOnClickListener
import app.webbridge.NavigationListener
import com.bumptech.glide.Glide
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.stylekit.util.Utils

class ELCHomeHeroBannerAdapter(val bannerinfo: LiveClassModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the most recently created holder. Because it is lateinit, reading it before
     * onCreateViewHolder has run throws.
     */
    lateinit var mHomeHeroBannerItemViewHolder: ELCHomeHeroBannerItemViewHolder
    var onItemBoundCallback: (() -> Unit)? = null
    /**
     * Read only when a holder is created, so it must be set before onCreateViewHolder to reach a
     * holder. Later changes do not reach existing holders.
     */
    var viewHolderListener: NavigationListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: ContentCardBinding3 =
            ContentCardBinding3.inflate(LayoutInflater.from(parent.context), parent, false)
        mHomeHeroBannerItemViewHolder = ELCHomeHeroBannerItemViewHolder(itemBinding, viewHolderListener)
        // Replaces any callback a caller set earlier; invoking it plays the holder just created.
        onItemBoundCallback = { mHomeHeroBannerItemViewHolder.play() }
        return mHomeHeroBannerItemViewHolder
    }

    override fun getItemCount(): Int {
        // There is always exactly one card, so onBindViewHolder ignores position.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast throws ClassCastException for any other holder type. onCreateViewHolder only
        // returns this type.
        val itemViewHolder: ELCHomeHeroBannerItemViewHolder = holder as ELCHomeHeroBannerItemViewHolder
        val bannerInfo = bannerinfo
        Logger.log("BannerInfo $bannerInfo")
        itemViewHolder.bind(bannerInfo)
        // Sets the yellow background first; every branch of the status chain below assigns the
        // drawable again.
        itemViewHolder.binding.ratingText.setBackgroundResource(R.drawable.yellow_shape_button)

        itemViewHolder.binding.footerText.visibility = View.VISIBLE
        itemViewHolder.binding.footerText.text =
            if (bannerInfo.title?.isEmpty() == true) "" else bannerInfo.title
        itemViewHolder.binding.descriptionText.text = bannerInfo.description
        // The share control is shown only while AppConstants.isSyncPending is true, and the flag
        // is read again on each bind.
        itemViewHolder.binding.cyShare.visibility =
            if (AppConstants.isSyncPending) View.VISIBLE else View.GONE
        itemViewHolder.binding.dateText.text = bannerInfo.subject ?: ""

        // The first matching branch wins. status is compared to COMPLETED case-sensitively, while
        // studentStatus is lowercased, so Registered and REGISTERED both match. A null
        // studentStatus falls through to the last branch.
        itemViewHolder.binding.ratingText.text =
            if (bannerInfo.status == "COMPLETED") {
                itemViewHolder.binding.ratingText.background = ResourcesCompat.getDrawable(
                    itemViewHolder.binding.root.resources,
                    R.drawable.yellow_shape_button,
                    null
                )
                itemViewHolder.binding.ratingText.setTextColor(
                    ContextCompat.getColor(itemViewHolder.binding.root.context, R.color.black)
                )
                itemViewHolder.binding.root.context.getString(R.string.watch_now)
            } else if (bannerInfo.studentStatus
                    ?.lowercase() == "unregistered"
            ) {
                itemViewHolder.binding.ratingText.background = ResourcesCompat.getDrawable(
                    itemViewHolder.binding.root.resources,
                    R.drawable.yellow_shape_button,
                    null
                )
                itemViewHolder.binding.ratingText.setTextColor(
                    ContextCompat.getColor(itemViewHolder.binding.root.context, R.color.black)
                )
                itemViewHolder.binding.root.context.getString(R.string.liveclass_notify_me)
            } else if (bannerInfo.studentStatus
                    ?.lowercase() == "registered" &&
                bannerInfo.startTime != null &&
                ServerClock.now() + AppConstants.retryLimit * 60 * 1000 >= bannerInfo.unwrapStartTime()
            ) {
                itemViewHolder.binding.txtLiveNow.visibility = View.VISIBLE
                itemViewHolder.binding.ratingText.background = ResourcesCompat.getDrawable(
                    itemViewHolder.binding.root.resources,
                    R.drawable.yellow_shape_button,
                    null
                )
                itemViewHolder.binding.ratingText.setTextColor(
                    ContextCompat.getColor(itemViewHolder.binding.root.context, R.color.black)
                )
                itemViewHolder.binding.root.context.getString(R.string.liveclass_join)
            } else if (bannerInfo.studentStatus
                    ?.lowercase() == "dropped"
            ) {
                itemViewHolder.binding.txtLiveNow.visibility = View.VISIBLE
                itemViewHolder.binding.ratingText.background = ResourcesCompat.getDrawable(
                    itemViewHolder.binding.root.resources,
                    R.drawable.yellow_shape_button,
                    null
                )
                itemViewHolder.binding.ratingText.setTextColor(
                    ContextCompat.getColor(itemViewHolder.binding.root.context, R.color.black)
                )
                itemViewHolder.binding.root.context.getString(R.string.rejoin)
            } else {
                itemViewHolder.binding.ratingText.background = ResourcesCompat.getDrawable(
                    itemViewHolder.binding.root.resources,
                    R.drawable.bg_card_selector,
                    null
                )
                itemViewHolder.binding.ratingText.setTextColor(
                    ContextCompat.getColor(itemViewHolder.binding.root.context, R.color.white)
                )
                itemViewHolder.binding.root.context.getString(R.string.liveclass_go_to_pre)
            }

        // The formatted label is split on a pipe, so "Mon|10 AM" gives date "Mon" and time "10
        // AM". A null label leaves both strings empty.
        val date = Utils.formatDateTimeLabel(bannerInfo.startTime)
        var dateString = ""
        var timeString = ""
        if (null != date) {
            try {
                val dateTime = date.split("|")
                // split returns at least one element, so this check always passes. A label without
                // a pipe throws on index 1 after dateString is already set.
                if (dateTime.isNotEmpty()) {
                    dateString = dateTime[0]
                    timeString = dateTime[1]
                }
            } catch (e: Exception) {
                // a label without a time part keeps what was read so far
            }
        }

        itemViewHolder.binding.titleText.text = buildString {
            append("${bannerInfo.registeredStudents} ")
            append(itemViewHolder.binding.root.context.getString(R.string.attendees))
        }
        itemViewHolder.binding.priceText.text = "${bannerInfo.reward}"
        // The duration label is hidden for a null or empty classDuration. Otherwise it shows the
        // value followed by the mins string.
        if (bannerInfo.classDuration.isNullOrEmpty()) {
            itemViewHolder.binding.headerText.visibility = View.GONE
        } else {
            itemViewHolder.binding.headerText.visibility = View.VISIBLE
            itemViewHolder.binding.headerText.text = buildString {
                append("${bannerInfo.classDuration} ")
                append(itemViewHolder.binding.root.context.getString(R.string.mins))
            }
        }
        // With a null teacher list, none of the listeners or the goal-switch text below are set on
        // this bind. An empty list skips only the teacher image.
        bannerInfo.teachers?.let {
            if (it.isNotEmpty()) {
                Glide.with(itemViewHolder.binding.root.context).load(it[0].image)
                    .into(itemViewHolder.binding.expandIcon)
            }
            // The date and time are passed as Ref.ObjectRef holders whose element is the string
            // parsed above on this bind.
            itemViewHolder.binding.ratingText.setOnClickListener(
                ItemClickListener(
                    itemViewHolder,
                    bannerInfo,
                    Ref.ObjectRef<String>().apply { element = dateString },
                    Ref.ObjectRef<String>().apply { element = timeString }
                )
            )

            itemViewHolder.binding.cyShare.setSafeOnClickListener(
                ActionClickListener(
                    bannerInfo,
                    itemViewHolder
                )
            )
            // The goal-switch text is read from the UserSession singleton each time the card is
            // bound.
            itemViewHolder.binding.txtHeroBannerActionGoalSwitch.text =
                UserSession.instance.getExamDisplayName()
            itemViewHolder.binding.txtHeroBannerActionGoalSwitch.setSafeOnClickListener(
                ClickHandler(itemViewHolder)
            )
        }
    }

    /**
     * Only casts and defers to the base class, so a holder of another type throws here.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder: ELCHomeHeroBannerItemViewHolder = holder as ELCHomeHeroBannerItemViewHolder
        super.onViewAttachedToWindow(itemViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        val itemViewHolder: ELCHomeHeroBannerItemViewHolder = holder as ELCHomeHeroBannerItemViewHolder
        super.onViewDetachedFromWindow(itemViewHolder)
    }

}
