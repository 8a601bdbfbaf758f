/*
 * Binds a Content item to a video banner layout with the same dirty-flag scheme. setContent and
 * invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings reads and clears
 * them, then fills all nine bound views from the content. Exam, goal and subject tags hide when
 * their display name is null or empty, and the currency line hides when the content has no
 * currency. Learn and practice durations come from content.timeDuration through setDurationText.
 * mapBindings locates 18 views once, at construction.
 */
package app.databinding6

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.dialog.setDurationText
import com.zalnonia.core.utils.LocaleHelper
import com.zalnonia.homework.R
import com.zalnonia.jioembibe.common.domain.model.Content
import androidx.databinding.adapters.TextViewBindingAdapter

/**
 * Slot 0 is the root, slots 1–9 are the bound views found by tag, and slots 10–17 are the
 * id-mapped views from sViewsWithIds. Passing 0 as the observed-field count leaves onFieldChange
 * nothing to handle.
 */
class VideoBannerBinding private constructor(bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>) : VideoBannerBindingBase(bindingComponent, root, 0,
        bindings[11] as ConstraintLayout?, bindings[10] as FrameLayout?, bindings[13] as AppCompatImageView?,
        bindings[14] as AppCompatImageView?, bindings[15] as HorizontalScrollView?, bindings[17] as TextView?,
        bindings[5] as TextView?, bindings[7] as TextView?, bindings[9] as TextView?,
        bindings[6] as TextView?, bindings[8] as TextView?, bindings[2] as TextView?,
        bindings[3] as TextView?, bindings[1] as TextView?, bindings[4] as TextView?,
        bindings[16] as TextView?, bindings[12] as CardView?) {
    // dirty flag
    @JvmField
    var mDirtyFlags = -1L

    /**
     * 18 is the size of the bindings array: the root at slot 0, nine tagged views and eight
     * id-mapped views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewsWithIds))

    /**
     * The root and every bound view lose their mapping tags, and the root is tagged with this
     * binding for later lookup. invalidateAll then schedules the first bind.
     */
    init {
        (bindings[0] as ConstraintLayout).tag = null
        tvLearn.tag = null
        tvCurrency.tag = null
        tvSubjects.tag = null
        tvPractice.tag = null
        tvDescription.tag = null
        tvExam.tag = null
        tvGoal.tag = null
        tvSubjectName.tag = null
        tvTitle.tag = null
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * mContent is stored before bit 0x1 is set under the lock, so the next executeBindings reads
     * the new content.
     */
    override fun setContent(content: Content?) {
        mContent = content
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(9)
        requestRebind()
    }

    public override fun executeBindings() {
        // Reading and clearing happen under one lock, so content set during a bind leaves its bit
        // for the next pass. The 0x3 mask lets either setContent or invalidateAll trigger the full
        // bind.
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val content = mContent
        if ((dirtyFlags and 0x3L) != 0L) {
            val subjectDisplayName = content?.subjectDisplayName
            val subject = content?.subject
            val goalDisplayName = content?.goalDisplayName
            val examDisplayName = content?.examDisplayName
            val title = content?.title
            val timeDuration = content?.timeDuration
            val currency = content?.currency
            val description = content?.description
            // Both durations are null when timeDuration is null, and setDurationText receives them
            // unchanged.
            val practiceDuration = timeDuration?.practiceDuration
            val learnDuration = timeDuration?.learnDuration

            // Tags without a value are hidden
            val goalVisibility = if (goalDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE
            val subjectVisibility = if (subjectDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE
            val examVisibility = if (examDisplayName.isNullOrEmpty()) View.GONE else View.VISIBLE

            tvLearn.setDurationText(learnDuration)
            // The amount goes through LocaleHelper.formatCount as a string before filling the
            // earn_currency template. Without a currency the view is hidden.
            if (currency != null) {
                // Example: a currency of 1500 becomes the string "1500" and goes through
                // formatCount, and that result fills the earn_currency template.
                tvCurrency.text = tvCurrency.context
                        .getString(R.string.earn_currency, LocaleHelper.formatCount(currency.toString()))
                // VISIBLE is set explicitly so that a view hidden by an earlier content without a
                // currency shows again.
                tvCurrency.visibility = View.VISIBLE
            } else {
                tvCurrency.visibility = View.GONE
            }
            // tvSubjects shows the raw subject field while tvSubjectName shows subjectDisplayName,
            // and only tvSubjectName has a visibility rule.
            TextViewBindingAdapter.setText(tvSubjects, subject)
            tvPractice.setDurationText(practiceDuration)
            TextViewBindingAdapter.setText(tvDescription, description)
            TextViewBindingAdapter.setText(tvExam, examDisplayName)
            tvExam.visibility = examVisibility
            TextViewBindingAdapter.setText(tvGoal, goalDisplayName)
            tvGoal.visibility = goalVisibility
            TextViewBindingAdapter.setText(tvSubjectName, subjectDisplayName)
            tvSubjectName.visibility = subjectVisibility
            // The visibility of the title and description views is never changed here, so null
            // values only leave their text empty.
            TextViewBindingAdapter.setText(tvTitle, title)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Assigns 0x2 in place of the current flags. That bit alone passes the 0x3 check in
     * executeBindings, so a full bind follows.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slots 10–17 hold views that the binding keeps references to but never fills with
            // data.
            sViewsWithIds.put(R.id.fl_preview_container, 10)
            sViewsWithIds.put(R.id.cv_dialog_view, 11)
            sViewsWithIds.put(R.id.video_banner_card_view, 12)
            sViewsWithIds.put(R.id.imgBanner, 13)
            sViewsWithIds.put(R.id.img_tick, 14)
            sViewsWithIds.put(R.id.tags_HSV, 15)
            sViewsWithIds.put(R.id.tv_type, 16)
            sViewsWithIds.put(R.id.tv_author_name, 17)
        }
    }
}
