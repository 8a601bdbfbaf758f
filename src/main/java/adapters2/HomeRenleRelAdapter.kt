/*
 * Shows live classes of the home feed as cards in a RecyclerView and keeps each card's action in
 * step with a join window that opens a set number of minutes before the start. onBindViewHolder
 * asks for more data when the last card is bound, then binds through the private bind extension.
 * That extension picks the action text from the class and student status, fills the card, and
 * posts a delayed callback. The callback calls notifyItemChanged once the window opens, so the
 * card is bound again in its join state.
 */
package adapters2

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import app.click.ClickHandler
import app.home.ui.ItemClickListener
import clock.ServerClock
import com.zalnonia.core.constants.AppConstants
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import kotlin.jvm.internal.Ref
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding6.AbstractRenleRelBinding
import app.home.carousel.CarouselItemViewHolder as HomeLiveClassItemViewHolder
import app.webbridge.LoadMoreListener
import app.webbridge.NavigationListener
import com.zalnonia.jioembibe.common.domain.model.home.Data

class HomeRenleRelAdapter(
    val items: List<Data>,
    val paginationListener: LoadMoreListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var contentListener: NavigationListener? = null
    var sectionTitle: String? = null
    var viewTypeTitle = ""
    /**
     * Holds only the most recently created holder; the onTimerFinished field, set alongside it,
     * redraws that holder's current position.
     */
    lateinit var mHomeLiveClassItemViewHolder: HomeLiveClassItemViewHolder
    var onTimerFinished: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = AbstractRenleRelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        mHomeLiveClassItemViewHolder = HomeLiveClassItemViewHolder(
            binding, contentListener, sectionTitle
        )
        onTimerFinished = {
            notifyItemChanged(mHomeLiveClassItemViewHolder.adapterPosition)
        }
        return mHomeLiveClassItemViewHolder
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder: HomeLiveClassItemViewHolder = viewHolder as HomeLiveClassItemViewHolder
        if (position + 1 == items.size) {
            // Same paging rule as in CooboAdapter: the item count is passed as the offset,
            // together with the last item's subject and no player callback.
            items[position].subject?.let { subject ->
                paginationListener?.loadMore(
                    this,
                    items.size,
                    subject,
                    null
                )
            }
        }
        // The callback ignores the position it is given and redraws the position captured at bind
        // time.
        holder.bind(items[position], viewTypeTitle) {
            notifyItemChanged(position)
        }
    }
}

/**
 * Shows a live class of the home as LiveClassAdapter2 shows one: its action by the class's and
 * the student's status, subject, start, duration, teacher, students and free tag. The card opens
 * the class's details and the action opens the class; once the join window opens the row is
 * refreshed through onTimerFinished.
 */
private fun HomeLiveClassItemViewHolder.bind(data: Data, viewTypeTitle: String, onTimerFinished: (Int) -> Unit) {
    val context = binding.root.context
    // Time in milliseconds from which joining is allowed, retryLimit minutes before startTime.
    // With a startTime of 3,600,000 and a retryLimit of 5 this is 3,600,000 − 300,000 = 3,300,000.
    // It is null when there is no start time.
    val joinFrom = data.startTime?.let { it - AppConstants.retryLimit * 60 * 1000 }
    val status = data.studentStatus?.lowercase()
    binding.txtRegistered.visibility = View.GONE
    binding.txtRegisterNow.text = context.getString(
        when {
            data.status == "COMPLETED" -> R.string.watch_now
            status == "unregistered" -> R.string.liveclass_notify_me
            status == "registered" && joinFrom != null && ServerClock.now() >= joinFrom -> R.string.liveclass_join
            status == "dropped" -> R.string.rejoin
            else -> R.string.liveclass_go_to_pre.also { binding.txtRegistered.visibility = View.VISIBLE }
        }
    )
    // Live means the class is already in progress, or is not completed and joinFrom has passed.
    // This value drives actionText and overrides the txtRegistered setting from the else branch.
    val live = data.status == "INPROGRESS" || (data.status != "COMPLETED" && joinFrom != null && ServerClock.now() >= joinFrom)
    binding.actionText.visibility = if (live) View.VISIBLE else View.INVISIBLE
    binding.txtRecorded.visibility = if (data.status == "COMPLETED") View.VISIBLE else View.GONE
    if (live || data.status == "COMPLETED") binding.txtRegistered.visibility = View.GONE
    data.subject?.takeIf { it.isNotEmpty() }?.let {
        binding.dividerView.background = AppCompatResources.getDrawable(context, Utils.getSubjectDrawable(it))
        binding.ratingText.text = it
    }
    val label = Utils.formatDateTimeLabel(data.startTime)
    binding.titleText.text = label
    binding.subtitleText.text = "${data.classDuration ?: ""} ${context.getString(R.string.mins)}"
    val teacher = data.teacher?.firstOrNull()
    // The teacher name is split at its first space: "Ana Maria Lopez" gives "Ana" and "Maria
    // Lopez", and a one-word name leaves the second part empty.
    binding.durationText.text = teacher?.name?.substringBefore(' ')
    binding.levelText.text = teacher?.name?.substringAfter(' ', "")
    binding.statusText.text = teacher?.skillDescription
    binding.dateText.text = data.title
    binding.priceText.text = data.registeredStudents?.let {
        context.resources.getQuantityString(R.plurals.liveclass_students_count, it, it.toString())
    }
    binding.detailText.text = data.currency
    if (teacher?.image.isNullOrEmpty()) binding.ivLiveClassTeacherImg.setImageResource(R.drawable.books_placeholder)
    else Utils.loadImage(context, teacher?.image, binding.ivLiveClassTeacherImg, 0)
    binding.groupIsFree.visibility = if (data.isFree == true) View.VISIBLE else View.GONE
    // The action can be used only for a class with a non-empty id.
    binding.txtRegisterNow.isEnabled = !data.id.isNullOrEmpty()
    // The label is split at its first '|': "A|B" gives "A" and "B", and without a '|' the date is
    // the whole label and the time is empty.
    val date = Ref.ObjectRef<String>().apply { element = label.substringBefore('|') }
    val time = Ref.ObjectRef<String>().apply { element = label.substringAfter('|', "") }
    binding.root.setOnClickListener(ItemClickListener(this, data, date, time))
    binding.txtRegisterNow.setOnClickListener(ClickHandler(data, this))
    // Only an upcoming window schedules a refresh, delayed by exactly the time left until
    // joinFrom; the rebind then finds the window open and shows the live state.
    if (!live && joinFrom != null && joinFrom > ServerClock.now()) {
        binding.root.postDelayed({ onTimerFinished(bindingAdapterPosition) }, joinFrom - ServerClock.now())
    }
}
