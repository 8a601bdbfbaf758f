/*
 * Binds live-class cards for a carousel and asks for further pages when the last card is bound.
 * onBindViewHolder fills each LiveClassViewHolder from data[position] with the subject badge,
 * start time, title, first teacher, duration, reward and student count. It also sets an action
 * label whose text and style depend on class status, the student's registration status and
 * ServerClock time. screenName and cType are read at bind time, so they should be set before items
 * are bound. Paging goes through onLoadMoreItem, and new items arrive in the backing list that
 * items returns.
 */
package app.liveclass.adapter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cardholder.EmptyDataSourceListener
import app.cardholder.LiveClassClickListener
import app.cardholder.LiveClassViewHolder
import clock.ServerClock
import app.click.unwrapStartTime
import app.databinding6.AbstractRenleRelBinding
import app.imageloader.GlideImageLoader
import app.util2.hide
import app.util2.show
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.stylekit.util.Utils
import image.ImageModel
import kotlin.jvm.internal.Ref

/**
 * onItemClick is passed to each new holder. onLoadMoreItem receives this adapter, the next page
 * number, cType, the last item's first teacher id and that item's id.
 */
class LiveClassCarouselAdapter(
    private var data: ArrayList<LiveClassModel>,
    private val carouselTitle: String,
    private val onItemClick: ((String, Bundle) -> Unit),
    private val onLoadMoreItem: (Any, Int, String, String?, String?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Copied into locals on each bind and handed to the click listeners, so a later change affects
     * only rows bound afterwards.
     */
    var screenName: String = ""
    var cType: String = ""
    /** The cards shown, which the sections adapter appends the next page to. */
    val items: ArrayList<LiveClassModel> get() = data

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val gridHolder = holder as LiveClassViewHolder

        // Paging fires when the last row is bound and the list holds at least 20 items. The page
        // number assumes pages of 20: 40 items request page 3, and 25 items give 25/20+1 = 2.
        if (data.size >= 20&&position + 1 == data.size) {
            onLoadMoreItem.invoke(
                this,
                data.size.div(20) + 1,
                cType,
                data[position].teachers?.get(0)?.id,
                data[position].id
            )
        }


        val cardType = cType
        val boundScreenName = screenName

        data[position].let {

            // These mutable holders are shared by both click listeners. They start empty and are
            // filled from the formatted start time before the listeners are built.
            val year = Ref.ObjectRef<String>().apply { element = "" }
            val month = Ref.ObjectRef<String>().apply { element = "" }

            with(it.subject) {
                // A null or empty subject hides the badge; otherwise the subject string chooses
                // both its text and its background drawable.
                if (this!=null&&this.isNotEmpty()) {
                    gridHolder.binding.viewSubject.show()
                    gridHolder.binding.ratingText.text = this
                    gridHolder.binding.viewSubject.background =
                        androidx.appcompat.content.res.AppCompatResources.getDrawable(gridHolder.binding.root.context,
                            Utils.getSubjectDrawable(this))
                } else {
                    gridHolder.binding.viewSubject.hide()
                }
            }
            // titleText gets the formatted start time and dateText the class title; each keeps its
            // old text when its source is null.
            it.startTime?.let { startTime ->
                gridHolder.binding.titleText.text = Utils.formatDateTimeLabel(startTime)
            }
            it.title?.let { title ->
                gridHolder.binding.dateText.text = title

            }

            // isFree must be exactly true to show the group, so null counts as not free.
            gridHolder.binding.groupIsFree.visibility = if (it.isFree == true) View.VISIBLE
            else View.GONE

            val dateString = Utils.formatDateTimeLabel(it.startTime)

            it.teachers?.let { teacher ->
                teacher.firstOrNull()?.let {
                    GlideImageLoader.loadImage(
                        gridHolder.binding.root.context,
                        0,
                        ImageModel(it.image, 0, 0, -1),
                        EmptyDataSourceListener(),
                        gridHolder.binding.ivLiveClassTeacherImg
                    )
                    // The name is split on single spaces. A one-word name sets durationText and
                    // clears levelText.
                    try {
                        val firstAndLastName = it.name.split(" ")
                        if (firstAndLastName.isNotEmpty()) {
                            gridHolder.binding.durationText.text = firstAndLastName[0]
                            // With two or more words, the first two are shown and the rest are
                            // dropped, so "A B C" shows A and B.
                            gridHolder.binding.levelText.text = firstAndLastName.getOrElse(1) { "" }
                        }
                    } catch (ex: Exception) {
                    }
                    gridHolder.binding.statusText.text = it.skillDescription
                }
            }

            try {
                // The label is split on "|" into year, then month. With only one part, year is set
                // and index 1 throws, which the catch absorbs, leaving month empty; a null label
                // leaves both empty.
                dateString?.split("|")?.let { dateList ->
                    if (dateList.isNotEmpty()) {
                        year.element = dateList[0]
                        month.element = dateList[1]
                    }
                }
            } catch (ex: Exception) {

            }

            it.classDuration?.let { classDuration ->
                gridHolder.binding.subtitleText.text =
                    "$classDuration ${gridHolder.binding.root.context.getString(R.string.mins)}"
            }


            it.reward?.let { reward ->
                gridHolder.binding.detailText.text = reward.toInt().toString()
            }


            it.registeredStudents?.let { registeredStudents ->
                gridHolder.binding.priceText.text =
                    "$registeredStudents ${gridHolder.binding.root.context.getString(R.string.students)}"
            }
            // A completed class hides the action text but keeps its space (INVISIBLE) and shows
            // the recorded label.
            if (it.status == "COMPLETED") {
                gridHolder.binding.actionText.visibility = View.INVISIBLE
                gridHolder.binding.txtRecorded.show()
                gridHolder.binding.txtRegistered.hide()
            } else {
                // A class is enabled when it is in progress, or when its start time is within
                // retryLimit minutes of server time. For example, if retryLimit were 10, a class
                // starting in 8 minutes is enabled and one starting in 15 is not.
                val isEnabled =
                    if (it.status == "INPROGRESS") true else if (it.startTime == null) false else {
                        ServerClock.now()
                            .plus(AppConstants.retryLimit * 60 * 1000) >= it.unwrapStartTime()
                    }
                // txtRegistered is hidden here; the tag label below may show it again.
                if (!isEnabled) {
                    gridHolder.binding.actionText.visibility = View.INVISIBLE
                    gridHolder.binding.txtRecorded.hide()
                    gridHolder.binding.txtRegistered.hide()
                } else {
                    gridHolder.binding.actionText.visibility = View.VISIBLE
                    gridHolder.binding.txtRecorded.hide()
                    gridHolder.binding.txtRegistered.hide()

                    // Only the enabled branch changes the start icon and the title colour.
                    gridHolder.binding.iconStart.setImageResource(R.drawable.ic_liveclass_tile_bg2)
                    gridHolder.binding.titleText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.live_class_text_color))
                }
            }
            // The run block both styles tagText and returns its label. Checks run in order, so
            // COMPLETED wins over any student status. Status matching is case-insensitive through
            // lowercase, and join uses the same retryLimit window as above.
            gridHolder.binding.tagText.text = it.run {
                if (this.status == "COMPLETED") {
                    gridHolder.binding.tagText.background = gridHolder.binding.root.context.resources
                        .getDrawable(R.drawable.yellow_shape_button, null)
                    gridHolder.binding.tagText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.black))
                    gridHolder.binding.root.context.getString(R.string.watch_now)
                } else if (this.studentStatus?.lowercase() == "unregistered") {
                    gridHolder.binding.tagText.background = gridHolder.binding.root.context.resources
                        .getDrawable(R.drawable.yellow_shape_button, null)
                    gridHolder.binding.tagText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.black))
                    gridHolder.binding.root.context.getString(R.string.liveclass_notify_me)
                } else if (this.studentStatus?.lowercase() == "registered" && this.startTime != null &&
                    ServerClock.now()
                        .plus(AppConstants.retryLimit * 60 * 1000) >= this.unwrapStartTime()
                ) {
                    gridHolder.binding.tagText.background = gridHolder.binding.root.context.resources
                        .getDrawable(R.drawable.yellow_shape_button, null)
                    gridHolder.binding.tagText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.black))
                    gridHolder.binding.root.context.getString(R.string.liveclass_join)
                } else if (this.studentStatus?.lowercase() == "dropped") {
                    gridHolder.binding.tagText.background = gridHolder.binding.root.context.resources
                        .getDrawable(R.drawable.yellow_shape_button, null)
                    gridHolder.binding.tagText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.black))
                    gridHolder.binding.root.context.getString(R.string.rejoin)
                } else {
                    // This fallback covers every other case, such as a registered student before
                    // the join window or a null status. It is the only place txtRegistered is made
                    // visible.
                    gridHolder.binding.txtRegistered.visibility = View.VISIBLE
                    gridHolder.binding.tagText.background = gridHolder.binding.root.context.resources
                        .getDrawable(R.drawable.bg_card_selector, null)
                    gridHolder.binding.tagText.setTextColor(
                        ContextCompat.getColor(gridHolder.binding.root.context, R.color.white))
                    gridHolder.binding.root.context.getString(R.string.liveclass_go_to_pre)
                }

            }

            // The tag and the whole card each get a LiveClassClickListener built from the same
            // holder, screen name, item, card type and shared year and month holders, passed in
            // different orders.
            gridHolder.binding.tagText.setOnClickListener(
                LiveClassClickListener(
                    gridHolder,
                    boundScreenName,
                    data[position],
                    cardType,
                    year,
                    month
                )
            )
            gridHolder.binding.root.setOnClickListener(
                LiveClassClickListener(
                    data[position],
                    boundScreenName,
                    cardType,
                    gridHolder,
                    year,
                    month
                )
            )

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflated unattached because RecyclerView adds item views itself.
        val binding = AbstractRenleRelBinding.inflate(inflater, parent, false)
        return LiveClassViewHolder(binding, onItemClick)
    }

}
