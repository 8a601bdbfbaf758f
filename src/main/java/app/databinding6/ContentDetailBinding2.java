/*
 * Binds a Content object to a 20-slot card layout, turning its subject, goal and exam names,
 * currency, description and length into texts and visibilities. setContent stores the object, ORs
 * bit 0x1 into mDirtyFlags and requests a rebind; invalidateAll instead sets the flags to 2.
 * executeBindings takes and clears the flags under the lock, then reads the content once. It
 * writes the views only when bit 0x1 or 0x2 was set. Higher bits, set on a local copy of the
 * flags, record which null and empty branch each value took.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.durationbinding.DurationBindingAdapter;

public class ContentDetailBinding2 extends ContentCardBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 19 are filled by view id; slot 0 and slots 1 to 6 are filled by mapBindings
        // from the views' own binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adBannerCardView, 7);
        sViewsWithIds.put(R.id.subject_name_holder, 8);
        sViewsWithIds.put(R.id.subject_name, 9);
        sViewsWithIds.put(R.id.imgOwnerIcon, 10);
        sViewsWithIds.put(R.id.imgBanner, 11);
        sViewsWithIds.put(R.id.video_lib_image_view, 12);
        sViewsWithIds.put(R.id.progress, 13);
        sViewsWithIds.put(R.id.llMain, 14);
        sViewsWithIds.put(R.id.txt_AdName, 15);
        sViewsWithIds.put(R.id.txt_AdDescription, 16);
        sViewsWithIds.put(R.id.txt_action, 17);
        sViewsWithIds.put(R.id.tags_HSV, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ContentDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // null is passed because this layout includes no other layouts; 20 is the slot count.
        this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private ContentDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (CardView) bindings[7], (AppCompatImageView) bindings[11],
            (ImageView) bindings[10], (LinearLayout) bindings[14], (ProgressBar) bindings[13],
            (TextView) bindings[9], (CardView) bindings[8], (HorizontalScrollView) bindings[18],
            (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2],
            (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[19],
            (MaterialTextView) bindings[17], (MaterialTextView) bindings[16], (MaterialTextView) bindings[15],
            (ImageView) bindings[12]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tags that mapBindings used to find these bound views.
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        this.viewCountText.setTag(null);
        this.likeCountText.setTag(null);
        this.dateText.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Replaces the all-ones start value with 2 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear happen in one locked step, so a setContent during the bind sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // mContent is read once, so every view in this pass is bound from the same object.
        Content contentContent = this.mContent;
        String contentContentSubjectDisplayName = null;
        int examVisibility = View.VISIBLE;
        // Bit 0x1 (from setContent) and bit 0x2 (from invalidateAll) both mean the content must be
        // rebound.
        long contentDirtyFlags = dirtyFlags & 3L;
        String contentContentGoalDisplayName;
        String contentContentExamDisplayName;
        boolean isSubjectNull;
        boolean isGoalNull;
        boolean isExamNull;
        String earnCurrencyText;
        int currencyVisibility;
        int lengthVisibility;
        Integer contentContentLength;
        String contentContentDescription;
        if (contentDirtyFlags != 0L) {
            Integer contentContentCurrency;
            // A null content leaves every value null, which later hides the currency, length,
            // subject, goal and exam views.
            if (contentContent != null) {
                contentContentSubjectDisplayName = contentContent.getSubjectDisplayName();
                contentContentGoalDisplayName = contentContent.getGoalDisplayName();
                contentContentExamDisplayName = contentContent.getExamDisplayName();
                contentContentCurrency = contentContent.getCurrency();
                contentContentDescription = contentContent.getDescription();
                contentContentLength = contentContent.getLength();
            } else {
                contentContentLength = null;
                contentContentGoalDisplayName = null;
                contentContentExamDisplayName = null;
                contentContentCurrency = null;
                contentContentDescription = null;
            }
            isSubjectNull = contentContentSubjectDisplayName == null;
            isGoalNull = contentContentGoalDisplayName == null;
            isExamNull = contentContentExamDisplayName == null;
            boolean isCurrencyNull = contentContentCurrency == null;
            // The string is built even for a null currency; the view is then hidden through
            // currencyVisibility.
            earnCurrencyText = subtitleText.getResources().getString(R.string.earn_currency, contentContentCurrency);
            boolean isLengthNull = contentContentLength == null;

            // record which branch each value takes so the empty checks below run only where needed
            if (contentDirtyFlags != 0L) {
                // Each pair of bits records one branch, for example 0x2000 for a null subject and
                // 0x1000 for a non-null one. Only the non-null bits 0x1000, 0x400 and 0x4 are read
                // below, to gate the isEmpty checks.
                if (isSubjectNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isGoalNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isExamNull ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isCurrencyNull ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isLengthNull ? 0x200L : 0x100L;
            }
            // Currency and length need only a null check: a null value hides the view with GONE.
            currencyVisibility = isCurrencyNull ? View.GONE : View.VISIBLE;
            lengthVisibility = isLengthNull ? View.GONE : View.VISIBLE;
        } else {
            // None of these defaults is written to a view, because the final block needs the same
            // 0x1 or 0x2 bits.
            contentContentSubjectDisplayName = null;
            earnCurrencyText = null;
            contentContentGoalDisplayName = null;
            contentContentExamDisplayName = null;
            contentContentLength = null;
            contentContentDescription = null;
            lengthVisibility = View.VISIBLE;
            currencyVisibility = View.VISIBLE;
            isSubjectNull = false;
            isGoalNull = false;
            isExamNull = false;
        }
        boolean isGoalEmpty;
        // isEmpty runs only for a name that took the non-null branch; a null name yields false
        // here and is forced to empty just below.
        if ((dirtyFlags & 0x400L) != 0L && contentContentGoalDisplayName != null) {
            isGoalEmpty = contentContentGoalDisplayName.isEmpty();
        } else {
            isGoalEmpty = false;
        }
        boolean isExamEmpty;
        if ((dirtyFlags & 4L) != 0L && contentContentExamDisplayName != null) {
            isExamEmpty = contentContentExamDisplayName.isEmpty();
        } else {
            isExamEmpty = false;
        }
        boolean isSubjectEmpty = (dirtyFlags & 0x1000L) != 0L && contentContentSubjectDisplayName != null
                ? contentContentSubjectDisplayName.isEmpty() : false;
        long visibilityDirtyFlags = dirtyFlags & 3L;
        int goalVisibility;
        int subjectVisibility;
        // A null name counts as empty, so a missing or empty name hides its view. Example: a
        // subject of "" sets 0x1000, isEmpty gives true and the subject view goes GONE. A null
        // goal sets 0x800, skips isEmpty, is forced empty, and its view also goes GONE.
        if (visibilityDirtyFlags != 0L) {
            if (isExamNull) {
                isExamEmpty = true;
            }
            if (isGoalNull) {
                isGoalEmpty = true;
            }
            if (isSubjectNull) {
                isSubjectEmpty = true;
            }
            if (visibilityDirtyFlags != 0L) {
                dirtyFlags |= isExamEmpty ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isGoalEmpty ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= isSubjectEmpty ? 0x8000L : 0x4000L;
            }
            goalVisibility = isGoalEmpty ? View.GONE : View.VISIBLE;
            examVisibility = isExamEmpty ? View.GONE : View.VISIBLE;
            subjectVisibility = isSubjectEmpty ? View.GONE : View.VISIBLE;
        } else {
            // examVisibility keeps its VISIBLE start value on this path, and none of these values
            // reaches a view.
            subjectVisibility = View.VISIBLE;
            goalVisibility = View.VISIBLE;
        }
        // All six views are written together, so a change to any field of the content rebinds
        // every text and visibility.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, earnCurrencyText);
            this.subtitleText.setVisibility(currencyVisibility);
            // No visibility is set for the description view, so it is not hidden even when the
            // description is null.
            TextViewBindingAdapter.setText(this.durationText, contentContentDescription);
            this.ratingText.setVisibility(lengthVisibility);
            DurationBindingAdapter.setDuration(this.ratingText, contentContentLength);
            TextViewBindingAdapter.setText(this.viewCountText, contentContentExamDisplayName);
            this.viewCountText.setVisibility(examVisibility);
            TextViewBindingAdapter.setText(this.likeCountText, contentContentGoalDisplayName);
            this.likeCountText.setVisibility(goalVisibility);
            TextViewBindingAdapter.setText(this.dateText, contentContentSubjectDisplayName);
            this.dateText.setVisibility(subjectVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the local flags are checked, because this binding has no included layouts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which executeBindings treats the same as a new
                // content.
                mDirtyFlags = 2;
        }
        // rebind only if necessary
        requestRebind();
    }

    @Override
    public void setContent(@Nullable final com.zalnonia.jioembibe.common.domain.model.Content content) {
        this.mContent = content;
        synchronized(this) {
                // Bit 0x1 marks the content as changed until the next executeBindings clears it.
                mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings instead of running it now, so setContent calls in quick
        // succession can be bound once with the last object.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, @Nullable Object variable, int variableId) {
        // The field count passed to the superclass is 0, so no observed field can report a change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
