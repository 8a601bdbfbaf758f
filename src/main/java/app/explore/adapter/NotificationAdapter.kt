/*
 * Shows a paged list of notifications grouped under date headers. addData runs each page through
 * groupByDate, which stamps every item with its relative time and date label and adds a header row
 * for labels not yet present. "header" rows get view type 1 and all others type 0. Binding a row
 * at or past pageLimit - 1 raises the limit by 10 and calls onLoadMoreListener, so scrolling near
 * the end asks for the next page. onCreateViewHolder stores parent before inflateBinding runs,
 * because inflateBinding inflates against it.
 */
package app.explore.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SimpleAdapter
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.model.NotificationContent
import app.cardholder.ClickHandler
import app.databinding5.TextOnlyBinding
import app.databinding6.HeroBannerBinding3
import app.observers2.DispatchingClickListener
import app.viewholder.BindingViewHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.stylekit.util.Utils
import java.util.Locale
import java.util.Date
import java.text.SimpleDateFormat
import android.text.format.DateUtils

class NotificationAdapter(
    val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Position at which the next page is requested. With 10, binding position 9 raises it to 20
     * and fires onLoadMoreListener; positions 10 to 18 then fire nothing until 19.
     */
    var pageLimit: Int = 10
    /**
     * Holds only the menu map last passed to setPopUpMenuData.
     */
    val rawItems: ArrayList<HashMap<String, String>> = arrayListOf()
    /**
     * Replaced on every notification bind, so it points to the TagAdapter of the row bound last.
     */
    lateinit var tagAdapter: TagAdapter
    var parent: ViewGroup? = null
    var onLoadMoreListener: (() -> Unit)? = null
    var onRefreshListener: (() -> Unit)? = null
    /**
     * Called by NotificationItemClickListener after a deletion; the third argument receives the
     * list size remaining after the removal.
     */
    var onItemRemovedListener: ((item: NotificationContent, position: Int, mustResetItems: Int) -> Unit)? =
        null
    var onActionListener: ((action: String,
                            type: String,
                            imageUrl: String,
                            deepLinkUrl: String,
                            notificationId: String) -> Unit)? = null
    /**
     * Header and notification rows in display order; dateType tells them apart.
     */
    var list = arrayListOf<NotificationContent>()

    /**
     * True while any notification row, but not a header, still has this label. The delete handler
     * checks it to decide whether a date header is left empty.
     */
    fun hasNotificationOf(categoryLabel:String): Boolean {
        list.forEach {
            if (it.dateType == "notification") {

                if (it.categoryLabel == categoryLabel) {
                    return true
                }
            }
        }
        return false
    }

    // Marks each item as a notification and puts a header before the first item of every date label
    // that neither the adapter nor the result already holds.
    fun groupByDate(list: ArrayList<NotificationContent>): ArrayList<NotificationContent> {
        val sections = arrayListOf<NotificationContent>()

        list.forEachIndexed { _, item ->
            val (desc, label) = describeTime(item.createdAt, context)
            // Matches rows already shown by date, so a page continuing a date that is already
            // listed adds no second header.
            val filteredItems = this.list.filter { it.date == label }
            // The check on sections stops a second header for the same label within one page.
            // Example: two items from today and one from an earlier day give [header today, n1,
            // n2, header date, n3].
            if ((this.list.isEmpty() || filteredItems.isEmpty()) && sections.filter { it.date == label }
                    .isEmpty()) {
                sections.add(
                    NotificationContent(
                        "",
                        "header",
                        "",
                        "",
                        null,
                        0,
                        label,
                        0,
                        label
                    )
                )
            }
            // date is overwritten with the relative-time text for the row's title. categoryLabel
            // keeps the group label so hasNotificationOf can find it.
            item.dateType = "notification"
            item.categoryLabel = label
            item.date = desc
            // New rows start collapsed.
            item.collapsed = true
            sections.add(item)
        }

        return sections
    }

    /**
     * A notification's time as its row shows it (how long ago) and the group it is listed under:
     * today, or the day's date.
     */
    private fun describeTime(createdAt: Long, context: Context): Pair<String, String> {
        // Relative to the current time, e.g. "2 hours ago".
        val desc = DateUtils.getRelativeTimeSpanString(createdAt).toString()
        val label = if (DateUtils.isToday(createdAt)) context.getString(R.string.today)
            else SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(createdAt))
        return desc to label
    }


    /**
     * Shows a page of notifications under their date headers, after the rows already shown or,
     * when canAppend is false, in their place.
     */
    fun addData(items: ArrayList<NotificationContent>, canAppend: Boolean) {
        if (!canAppend) {
            // Replacing the rows also resets pageLimit, so load-more fires again at position 9.
            list.clear()
            pageLimit = 10
        }
        list.addAll(groupByDate(items))
        notifyDataSetChanged()
    }

    /** The entries of a row's pop-up menu (such as "Delete"), by key. */
    fun setPopUpMenuData(menu: HashMap<String, String>) {
        rawItems.clear()
        rawItems.add(menu)
    }

    override fun getItemCount(): Int = list.size

    /**
     * onCreateViewHolder treats type 0 as a notification and any other type as a header.
     */
    override fun getItemViewType(position: Int): Int =
        if (list[position].dateType == "header") 1 else 0

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val item = list[position]
        when {

            // Header rows count too. The check runs on every bind, but the raised limit makes it
            // fire once per step of 10.
            position >= (pageLimit - 1) -> {
                pageLimit += 10
                onLoadMoreListener?.invoke()
            }
        }
        when (holder) {

            is HeaderViewHolder -> {
                holder.binding.textView.text = item.date
            }
            is NotificationViewHolder -> {
                item.run {
                    // Only "READ" and "UNREAD" set alpha and background. Any other status keeps
                    // whatever the recycled view last showed.
                    when (status) {
                        "READ" -> {
                            holder.binding.backIcon.alpha = 0.5f
                            holder.binding.backIcon.setBackgroundResource(R.drawable.bg_notifcation_item)
                        }
                        "UNREAD" -> {
                            holder.binding.backIcon.alpha = 1f
                            holder.binding.backIcon.setBackgroundResource(R.drawable.bg_notifcation_unread_item)
                        }
                    }


                    // A new TagAdapter is made for each bind, stored on the adapter and attached
                    // to this row's horizontal list.
                    holder.adapter.tagAdapter = TagAdapter(holder.adapter.context)

                    holder.binding.list.layoutManager =
                        LinearLayoutManager(
                            holder.adapter.context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )
                    holder.binding.list.isNestedScrollingEnabled = false
                    holder.binding.list.adapter = holder.adapter.tagAdapter

                    // Null or empty tags hide the strip with INVISIBLE, so it still takes up its
                    // space in the layout.
                    if (messageDetails?.tags?.isNotEmpty() == true) {
                        holder.binding.list.visibility = View.VISIBLE


                        // toString() on a null priorityStatus yields the text "null".
                        holder.adapter.tagAdapter.setData(messageDetails?.tags!!, item.messageDetails?.priorityStatus.toString())
                    } else {
                        holder.binding.list.visibility = View.INVISIBLE
                    }

                    holder.binding.descriptionText.text = item.messageDetails?.body
                    // The collapse state is changed and reapplied only when the view's state
                    // differs from the item's, so binding an unchanged row does not apply it
                    // again.
                    if (item.collapsed) {
                        if (!holder.binding.descriptionText.collapsed) {
                            holder.binding.descriptionText.collapsed = true
                            holder.binding.descriptionText.applyCollapse()
                        }
                    } else {
                        if (holder.binding.descriptionText.collapsed) {
                            holder.binding.descriptionText.collapsed = false
                            holder.binding.descriptionText.applyCollapse()
                        }
                    }

                    // The notification id becomes the row's content description.
                    holder.binding.root.contentDescription = id
                    // After groupByDate has run, date holds the relative-time text, not the group
                    // label.
                    holder.binding.titleText.text = item.date
                    Utils.helper.loadImage(
                        holder.adapter.context,
                        messageDetails?.imageLink,
                        holder.binding.thumbnail,
                        if (status == "READ") R.drawable.notification_icon else R.drawable.notification_icon
                    )

                    holder.itemView.setOnClickListener(
                        ClickHandler(
                            holder.adapter,
                            item,
                            holder
                        )
                    )

                    holder.binding.thumbnail.setOnClickListener(
                        DispatchingClickListener(
                            holder
                        )
                    )


                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Kept so that inflateBinding can inflate with this parent's context and layout params.
        this@NotificationAdapter.parent = parent

        return when (viewType) {
            0 -> {

                val binding =
                    inflateBinding<HeroBannerBinding3>(R.layout.item_notification)
                NotificationViewHolder(binding)
            }
            else -> {

                val binding =
                    inflateBinding<TextOnlyBinding>(R.layout.item_notification_header)
                HeaderViewHolder(binding)
            }
        }
    }

    /**
     * Needs parent to be set first, as onCreateViewHolder does. The view is inflated without being
     * attached to the parent.
     */
    fun <T : ViewDataBinding> inflateBinding(@LayoutRes layout: Int): T {
        val binding = DataBindingUtil.inflate<T>(
            LayoutInflater.from(parent?.context)!!,
            layout,
            parent,
            false
        )
        return binding
    }

    inner class NotificationViewHolder(internal val binding: HeroBannerBinding3) :
        BindingViewHolder<NotificationContent>(binding) {

        /**
         * Lets click handlers such as NotificationItemClickListener reach the owning adapter's
         * list, callbacks and notify methods.
         */
        val adapter: NotificationAdapter
            get() = this@NotificationAdapter

        // Largest measured width (vertical) or height of the adapter's item views.
        fun measureMaxSize(context: Context, adapter: SimpleAdapter, vertical: Boolean): Int {
            // A throwaway FrameLayout used as the parent for getView.
            val parent = FrameLayout(context)
            var maxSize = 0
            var v: View? = null
            var lastViewType = 0

            // Both specs are UNSPECIFIED, so each view reports its natural size. An adapter with
            // no items returns 0.
            val widthSpec = if (vertical) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)

            val heightSpec = if (vertical) View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            else View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )


            for (i in 0 until adapter.count) {
                val viewType = adapter.getItemViewType(i)
                // A view is passed back as convertView only while the view type stays the same. On
                // a type change null is passed, so getView builds a new view.
                if (viewType != lastViewType) {
                    v = null
                    lastViewType = viewType
                }

                v = adapter.getView(i, v, parent)

                v.measure(widthSpec, heightSpec)
                val size = if (vertical) v.measuredWidth else v.measuredHeight
                if (maxSize < size)
                    maxSize = size
            }

            return maxSize
        }

    }


    /**
     * A header row shows only item.date.
     */
    inner class HeaderViewHolder(internal val binding: TextOnlyBinding) :
        BindingViewHolder<NotificationContent>(binding)

}
