/*
 * Handles clicks from several unrelated screens with one View.OnClickListener class. Each public
 * constructor stores a fixed type code together with a payload and an owner. onClick maps the code
 * back to the matching companion handler and casts both values to the types that constructor
 * accepted. The handlers send chat option messages, check a password dialog, report adapter
 * positions, open test summaries, fire tab callbacks, log an event and open a performance report,
 * or save a favourite book. The code, payload and owner never change after construction.
 */
package app.cardholder

import android.os.Bundle
import android.util.Log
import android.view.View
import analytics2.LiveClassEventTracker
import achieve.viewholder.AppViewHolder
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.extension.DataExtension.commonClickEventSendApi
import com.zalnonia.jioembibe.common.domain.model.Content
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.Carousel
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.ELCBannerInfo
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.model.home.Data
import com.zalnonia.jioembibe.common.domain.model.home.FavouriteBook
import com.zalnonia.jioembibe.common.domain.model.home.SelectedBooks
import com.zalnonia.jioembibe.common.domain.model.home.TabsInfo
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.learn.view.BookSummaryFragment
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaContext
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.Option
import com.google.android.material.textfield.TextInputEditText
import androidx.core.content.ContextCompat
import app.test2.TestCustomScreenDialog
import app.home.ui.FragmentObserver
import analytics.OptionAdapter
import home.cards.ItemViewHolder
import app.observers2.TestsTakenViewHolder
import bundles.BundleUtils

class ClickHandler2 : View.OnClickListener{

    /**
     * Owner and payload are stored as Any?; their real types come from the constructor that set
     * type, and the casts in onClick rely on that pairing.
     */
    val owner: Any?
    val type: Int
    val payload: Any?

    private constructor(type: Int, payload: Any?, owner: Any?) {
        this.type = type
        this.payload = payload
        this.owner = owner
    }

    /**
     * Code 0: performance report tap from an attended live class card.
     */
    constructor(carousel: Carousel, owner: AttendedCarouselViewHolder) : this(0, carousel, owner)

    constructor(data: Data?, owner: TestsTakenViewHolder) : this(1, data, owner)

    constructor(content: Content?, owner: BookSummaryFragment) : this(2, content, owner)

    constructor(itemViewHolder: ItemViewHolder, owner: TabsInfo) : this(3, itemViewHolder, owner)

    /**
     * Code 4: the lambda gets the holder's absolute adapter position at click time, not at
     * construction, so it still matches after items move.
     */
    constructor(onAppClick: (position: Int) -> Unit, owner: AppViewHolder) : this(4, onAppClick, owner)

    /**
     * Code 5: the chat Option is the owner and the adapter is the payload.
     */
    constructor(optionAdapter: OptionAdapter, owner: Option) : this(5, optionAdapter, owner)

    /**
     * Code 6: the edit text may be null.
     */
    constructor(dialog: TestCustomScreenDialog, owner: TextInputEditText?) : this(6, dialog, owner)

    /**
     * Only the constructors set type, so codes outside 0 to 6 cannot reach this when. The view is
     * passed along, but no handler reads it.
     */
    override fun onClick(view: View?) {
        when (this.type) {
            6 -> {
                val editText = this.owner as TextInputEditText?
                Companion.onPasswordSubmit(
                    payload as TestCustomScreenDialog,
                    editText,
                    view
                )
            }
            2 -> Companion.onFavouriteClick(
                this.payload as Content?,
                this.owner as BookSummaryFragment,
                view,
            )
            0 -> Companion.onPerformanceReportClick(
                this.payload as Carousel,
                this.owner as AttendedCarouselViewHolder,
                view,
            )
            3 -> Companion.onTabClick(
                this.payload as ItemViewHolder,
                this.owner as TabsInfo,
                view,
            )
            1 -> Companion.onTestClick(
                this.payload as Data?,
                this.owner as TestsTakenViewHolder,
                view,
            )
            4 -> {
                Companion.onAppClick(
                    this.payload as (position: Int) -> Unit,
                    owner as AppViewHolder,
                    view,
                )
            }
            5 -> {
                val option = this.owner as Option
                Companion.onOptionClick(
                    payload as OptionAdapter,
                    option,
                    view,
                )
            }
        }
    }

    companion object {

        /**
         * Sends the option's content as text, with the option's nextIntent and null for the third
         * field, through the adapter's listener.
         */
        private fun onOptionClick(listener: OptionAdapter, option: Option, view: View?) {
            listener.listener.onMessageSent(
                ZalnoniaMessageBody(
                    ZalnoniaContext(option.content.toString()),
                    option.nextIntent, null
                )
            )
        }

        /**
         * Input is accepted only when it equals the dialog's testName; the event is then tracked
         * and the dialog dismissed. A null edit text turns into the string "null" through toString
         * and is compared like any other input.
         */
        private fun onPasswordSubmit(holder: TestCustomScreenDialog, edtPassword: TextInputEditText?, view: View?) {
            if (holder.testName == edtPassword?.text.toString()) {
                holder.resultCallback?.trackEvent("test_password_dialog")
                holder.dismissDialog()
            } else {
                // On a mismatch the hint is shown; the error background is set only while the
                // dialog still has a context.
                holder.passwordLightBinding?.hintText?.visibility = View.VISIBLE
                holder.context?.let { context ->
                    holder.passwordLightBinding?.inputField?.background =
                        ContextCompat.getDrawable(context, R.drawable.password_test_background_error_light)
                }
            }
        }

        private fun onAppClick(clickListener: (position: Int) -> Unit, holder: AppViewHolder, view: View?) {
            clickListener.invoke(holder.absoluteAdapterPosition)
        }

        private fun onTestClick(data: Data?, holder: TestsTakenViewHolder, view: View?) {
            // Only the first non-blank thumbnail is kept in the shared sourceThumb; later clicks
            // don't replace a value already set.
            if (!data?.thumbUrl.isNullOrBlank() && PageSessionIdData.sourceThumb == null) {
                PageSessionIdData.sourceThumb = data?.thumbUrl
            }
            Log.e(holder.javaClass.simpleName, "viewTypeTitle : ")
            // When data is null, object_id and type are stored as null, and the summary screen
            // still opens.
            val bundle = Bundle().also {
                it.putString("object_id", data?.objectId)
                it.putString("type", data?.testType)
            }
            holder.navigationListener.navigateTo("test_summary", bundle)
        }

        private fun onTabClick(viewHolder: ItemViewHolder, holder: TabsInfo, view: View?) {
            // A missing tab id is passed as an empty string; the callback still runs.
            viewHolder.itemClickListener.invoke(holder.tid ?: "", BundleUtils.createBundle())
        }

        private fun onPerformanceReportClick(carousel: Carousel, holder: AttendedCarouselViewHolder, view: View?) {
            // Shared banner state; when it is null, every derived string falls back to empty.
            val elcBannerInfo = ELCBannerInfo.elcBannerInfo
            // Subject code wins over subject name; the name is used only when the code is null.
            val subject = elcBannerInfo?.subjectCode ?: elcBannerInfo?.subject ?: ""
            val assessmentId = elcBannerInfo?.id ?: ""
            val pageName = elcBannerInfo?.title ?: ""
            // The banner id fills both the content id and the slot id.
            val parentId = elcBannerInfo?.id ?: ""
            val classId = elcBannerInfo?.teachers?.firstOrNull()?.id ?: ""
            // Requires carousel.data to be non-null and to hold a LiveClassModel first; otherwise
            // this line throws before any event is sent.
            val myLearn=(carousel.data!![0]as LiveClassModel).learnpathName?:""

            val eventParams = LiveClassEventTracker.buildEventParams(
                featureName = "In-Class Performance",
                contentType = "live_class",
                contentSubType = "learnly_live_class",
                eventName = "Live_Class",
                eventCategory = "Live_Class",
                eventLabel = subject,
                contentId = assessmentId,
                learnPathName = myLearn,
                eventTitle = pageName,
                screenName = "Learnly Live Class Summary - Post Class Activities",
                moduleName = "Live Class",
                teacherID = classId,
                slotID = parentId,
            )
            // The event is sent before navigation, and navigation happens only when the holder's
            // listener is set.
            eventParams.commonClickEventSendApi(eventParams, "ELCSum_View_Performance_Report_Click")
            holder.listener?.navigateTo("performance_report", BundleUtils.createBundle())
        }

        private fun onFavouriteClick(content: Content?, bookSummaryFragment: BookSummaryFragment, view: View?) {
            // Null content does nothing.
            if (content == null) return
            // Builds one unselected favourite entry, tagged with the source "my books".
            val favouriteBook = FavouriteBook().also {
                it.selected = false
                it.source = "my books"
                it.objectId = content.id
                it.subject = content.subject
                it.teaserUrl = content.teaserUrl
                it.thumbUrl = content.thumb
                it.type = content.type
            }
            // Without a view model nothing is sent. Otherwise the result is observed for as long
            // as the fragment's view lifecycle lasts.
            bookSummaryFragment.viewModel?.setFavoriteBook(SelectedBooks().also {
                it.favouriteBooks = arrayListOf(favouriteBook)
            })?.observe(bookSummaryFragment.viewLifecycleOwner, FragmentObserver(bookSummaryFragment))
        }
    }
}
