/*
 * Routes clicks from many screens through one View.OnClickListener. Each public constructor pairs
 * a fixed ClickType with two objects, stored untyped in objectMySchool and holder, and onClick
 * casts them back by that type to run the matching action. Most actions do one of three things:
 * build a Bundle and hand it to a navigation listener, pass the clicked item to an adapter
 * callback, or dismiss a dialog. Each listener is built for one view and one action, so the type
 * and its pair of objects are set once.
 */
package app.clicks

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zalnonia.jioembibe.home.view.DownloadVideoFragment
import com.zalnonia.jioembibe.home.view.FilterDropDownFragment
import com.zalnonia.jioembibe.test_migrated.view.fragment.fiber_tab.LightViewInstructionFragment
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.MySchoolData
import com.zalnonia.jioembibe.common.domain.model.SummaryResponseItem
import com.zalnonia.jioembibe.common.domain.model.embibeliveclasses.LiveClassModel
import com.zalnonia.jioembibe.common.domain.segment.summarySegment.PracticeSummarySegment
import com.zalnonia.jioembibe.common.domain.segment.utils.PageSessionIdData
import com.zalnonia.jioembibe.stylekit.dialogs.CustomScreenDialog
import com.zalnonia.jioembibe.stylekit.util.Utils
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaContext
import com.zalnonia.jioembibe.test_migrated.model.ZalnoniaMessageBody
import com.zalnonia.jioembibe.test_migrated.model.Option
import com.zalnonia.jioembibe.videoplayer.view.ExoplayerFragMobile
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import bundles.BundleUtils
import androidx.core.content.ContextCompat
import app.databinding6.InputFormBinding
import app.homework.section.TestViewHolder
import app.adapter2.LanguageAdapter
import app.api.model2.CouponItem
import app.test2.TestCustomScreenDialog
import analytics.OptionAdapter
import home.cards.ListItemViewHolder
import logging.Logger
import com.zalnonia.monetisation.ui.coupon.adapter.CouponAdapter

/**
 * Only the typed constructors below can reach this one, so each ClickType always arrives with the
 * object kinds its branch casts to.
 */
class ActionClickListener private constructor(
    private val clickType: ClickType,
    private val objectMySchool: Any,
    private val holder: Any?
) : View.OnClickListener {

    /**
     * The dialog goes in objectMySchool and the player fragment in holder; the CLOSE_BUTTON branch
     * reads them in that order.
     */
    constructor(alertDialog: androidx.appcompat.app.AlertDialog, exoPlayerFragment: ExoplayerFragMobile) :
        this(ClickType.CLOSE_BUTTON, alertDialog, exoPlayerFragment)

    constructor(data: MySchoolData, viewHolder: ListItemViewHolder) :
        this(ClickType.ASSIGNMENTS, data, viewHolder)

    constructor(data: SummaryResponseItem, viewHolder: TestViewHolder) :
        this(ClickType.SUMMARY, data, viewHolder)

    constructor(data: LiveClassModel, viewHolder: PlayerViewHolder) :
        this(ClickType.SHARE, data, viewHolder)

    constructor(adapter: CouponAdapter, item: CouponItem) :
        this(ClickType.COUPON, adapter, item)

    /**
     * The binding is typed Any here, but the INPUT_DIALOG branch casts it to InputFormBinding, so
     * callers must pass that binding.
     */
    constructor(binding: Any, dialog: CustomScreenDialog) :
        this(ClickType.INPUT_DIALOG, binding, dialog)

    constructor(adapter: LanguageAdapter, viewHolder: LanguageAdapter.LanguageHolder) :
        this(ClickType.LANGUAGE, adapter, viewHolder)

    constructor(adapter: OptionAdapter, item: Option) :
        this(ClickType.OPTIONS, adapter, item)

    /**
     * The box may be null; the branch then compares the test name against the text of a null.
     */
    constructor(dialog: TestCustomScreenDialog, inputBox: TextInputEditText?) :
        this(ClickType.PASSWORD_PROTECTED_TEST, dialog, inputBox)

    /**
     * The holder is null for this constructor and both BACK constructors; their branches read only
     * the fragment.
     */
    constructor(fragment: FilterDropDownFragment) : this(ClickType.FILTER_DONE, fragment, null)

    constructor(fragment: DownloadVideoFragment) : this(ClickType.BACK, fragment, null)

    /**
     * Two fragment kinds share BACK, since the branch needs only a Fragment.
     */
    constructor(fragment: LightViewInstructionFragment) : this(ClickType.BACK, fragment, null)

    /**
     * The clicked view v is not used; all input comes from the stored objects.
     */
    override fun onClick(v: View?) {
        when (clickType) {
            // The picked subjects are already kept in QuestionConcepts; Done returns to the list.
            ClickType.FILTER_DONE -> NavHostFragment.findNavController(objectMySchool as Fragment).navigateUp()
            // If the fragment is detached, activity is null and the click does nothing.
            ClickType.BACK -> (objectMySchool as Fragment).activity?.onBackPressed()
            // Serializes the summary item, logs the book click, then asks the holder's listener to
            // open "bookSummary".
            ClickType.SUMMARY -> {
                val data: SummaryResponseItem = objectMySchool as SummaryResponseItem
                val viewHolder: TestViewHolder = holder as TestViewHolder
                viewHolder.apply {
                    val bundle = Bundle()
                    // The item's values are written back onto itself before it is serialized
                    data.frontPageImageUrl = data.frontPageImageUrl
                    data.id = data.id
                    data.description = data.description
                    data.subject = data.subject
                    data.conceptCount = data.conceptCount
                    data.currency = data.currency
                    data.authors = data.authors
                    data.title = data.title
                    data.learnpathName = data.learnpathName
                    // The target screen gets the whole item as JSON under
                    // "book_summary_page_data".
                    bundle.putString(
                        "book_summary_page_data",
                        Utils.helper.toJson(data)
                    )
                    // Tracking runs before navigation, so the event is logged even when the
                    // listener is null and nothing opens.
                    val sourceData: PracticeSummarySegment = PracticeSummarySegment()
                    // Each null value is sent as "", so an item with no type is logged with type
                    // "".
                    sourceData.trackBookClick(
                        PageSessionIdData.summaryContentId ?: "",
                        data.learnpathName ?: "",
                        data.id ?: "",
                        data.type ?: "",
                        data.title ?: ""

                    )
                    listener?.navigateTo("bookSummary", bundle)
                }
            }
            // Builds the share screen's arguments from the live class and sends them through the
            // player holder's navigation listener; with no listener nothing happens.
            ClickType.SHARE -> {
                val data: LiveClassModel = objectMySchool as LiveClassModel
                Logger.log("Live share class details $data")
                val holderObject = (holder as PlayerViewHolder).listener
                holderObject?.apply {

                    // Only the first teacher counts; with no teachers the id becomes "".
                    val teacherId = data.teachers?.firstOrNull()?.id ?: ""
                    // Falls back from subjectCode to subject, then to "", so a class with only a
                    // subject still sends a code.
                    val subjectCode = data.subjectCode ?: data.subject ?: ""
                    // An empty title maps to "" and any other value, null included, passes through
                    // unchanged.
                    val title: String? = when {
                        data.title?.isEmpty() == true -> ""
                        else -> data.title
                    }
                    // Teacher name and image also come from the first teacher but stay null when
                    // there is none, unlike teacher_id.
                    navigateTo(
                        "to_share_live_class",
                        BundleUtils.bundleOf(
                            "content_id" to data.id,
                            "teacher_id" to teacherId,
                            "subject_code" to subjectCode,
                            "learnpath_name" to data.learnpathName,
                            "content_status" to data.status,
                            "elc_class_title" to title,
                            "elc_teacher_name" to data.teachers?.firstOrNull()?.name,
                            "subject" to data.subject,
                            "content_url" to data.meetingDetails?.url,
                            "content_thumb" to data.teachers?.firstOrNull()?.image,
                            "elc_class_description" to data.description
                        )
                    )

                }
            }
            // Passes the assignment id and its full JSON to the holder's itemClickListener under
            // the route "assignment_detail".
            ClickType.ASSIGNMENTS -> {
                val data: MySchoolData = objectMySchool as MySchoolData
                val viewHolder: ListItemViewHolder = holder as ListItemViewHolder
                viewHolder.apply {
                    itemView.run {
                        val assignment = Bundle()
                        assignment.putString("assignment_id", data.id)
                        // GsonInstrumentation.toJson wraps Gson serialization for New Relic
                        // tracing; the result matches Gson().toJson(data).
                        assignment.putString("assignment_data", GsonInstrumentation.toJson(Gson(), data))
                        viewHolder.itemClickListener(
                            "assignment_detail",
                            assignment
                        )
                    }
                }
            }
            // Hands the clicked coupon to the adapter's callback; if no callback is set, the click
            // is ignored.
            ClickType.COUPON -> {
                val adapter: CouponAdapter = objectMySchool as CouponAdapter
                val data: CouponItem = holder as CouponItem
                adapter.onItemClick?.invoke(data)
            }
            ClickType.INPUT_DIALOG -> {
                val data: Any = objectMySchool
                val viewHolderObject = holder as CustomScreenDialog
                val binding = data as InputFormBinding
                // TextUtils.isEmpty is true for null or zero-length text, so a lone space still
                // passes and is sent.
                if (!TextUtils.isEmpty(binding.inputField.text)) {
                    // Only reports the text as an "update" action; this branch does not close the
                    // dialog.
                    viewHolderObject.eventListener?.onAction(
                        "update",
                        binding.inputField.text.toString()
                    )
                }
            }
            // Unlocks the test when the typed text equals testName, otherwise shows the error
            // state and keeps the dialog open.
            ClickType.PASSWORD_PROTECTED_TEST -> {
                val testCustomScreenDialog: TestCustomScreenDialog = objectMySchool as TestCustomScreenDialog
                val inputBox: TextInputEditText? = holder as TextInputEditText?
                if (testCustomScreenDialog.testName == inputBox?.text.toString()) {
                    // The event is tracked before dismissDialog, so the callback runs while the
                    // dialog is still showing.
                    testCustomScreenDialog.resultCallback?.trackEvent("test_password_dialog")
                    testCustomScreenDialog.dismissDialog()
                } else {
                    // On a mismatch the message is shown, but the red field background is set only
                    // while the dialog has a context.
                    testCustomScreenDialog.passwordBinding?.messageText?.visibility = View.VISIBLE
                    testCustomScreenDialog.context?.let {
                        testCustomScreenDialog.passwordBinding?.editText?.background =
                            ContextCompat.getDrawable(
                                it,
                                R.drawable.password_test_background_error
                            )
                    }
                }
            }
            // Sends the row's shown text to the adapter's callback, not its position.
            ClickType.LANGUAGE -> {
                val data: LanguageAdapter = objectMySchool as LanguageAdapter
                val viewHolder: LanguageAdapter.LanguageHolder = holder as LanguageAdapter.LanguageHolder
                viewHolder.apply {
                    data.onItemClick?.invoke(binding.messageText.text.toString())
                }
            }
            // Builds a message from the option's content and its next intent and sends it through
            // the adapter's listener.
            ClickType.OPTIONS -> {
                val optionData = objectMySchool as OptionAdapter
                val optionsData = holder as Option
                optionData.listener.onMessageSent(
                    ZalnoniaMessageBody(
                        ZalnoniaContext(optionsData.content.toString()),
                        optionsData.nextIntent, null
                    )
                )
            }
            // Dismisses the dialog first, then calls setImmersiveMode for the player fragment's
            // activity.
            ClickType.CLOSE_BUTTON -> {
                val alertDialog = objectMySchool as androidx.appcompat.app.AlertDialog
                val exoPlayerFragment = holder as ExoplayerFragMobile
                alertDialog.dismiss()
                Utils().setImmersiveMode(exoPlayerFragment.activity)
            }


        }

    }

    /**
     * Each value picks one branch of onClick; BACK serves two fragment types.
     */
    enum class ClickType {
        SHARE,
        ASSIGNMENTS,
        COUPON,
        INPUT_DIALOG,
        PASSWORD_PROTECTED_TEST,
        LANGUAGE,
        OPTIONS,
        SUMMARY,
        CLOSE_BUTTON,
        FILTER_DONE,
        BACK
    }
}
