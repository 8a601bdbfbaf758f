/*
 * Fills a content detail card from one Content variable. setContent or invalidateAll marks the
 * binding dirty and schedules a pass; executeBindings then reads the subject, goal and exam names,
 * description, duration and currency and writes them into six text views. Each name view is shown
 * only when its value is non-null and non-empty, and the currency line only when a currency
 * exists. The dirty word is shared by setters and the pass and is touched only under the instance
 * lock.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.model.Content;
import com.google.android.material.textview.MaterialTextView;

public class ContentDetailBinding extends ContentCardBaseBinding {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    /**
     * Bit 0 (value 1) comes from setContent and bit 1 (value 2) from invalidateAll; a pass writes
     * views when either is set.
     */
    public long dirtyFlags;

    static {
        // Slots 7 to 18 are found by id; slots 1 to 6 are not listed and are filled from the
        // layout's binding tags.
        VIEW_IDS.put(R.id.pribeNiaCardView, 7);
        VIEW_IDS.put(R.id.subject_name_holder, 8);
        VIEW_IDS.put(R.id.subject_name, 9);
        VIEW_IDS.put(R.id.imgBanner, 10);
        VIEW_IDS.put(R.id.video_lib_image_view, 11);
        VIEW_IDS.put(R.id.progress, 12);
        VIEW_IDS.put(R.id.llMain, 13);
        VIEW_IDS.put(R.id.txt_AdName, 14);
        VIEW_IDS.put(R.id.txt_AdDescription, 15);
        VIEW_IDS.put(R.id.txt_action, 16);
        VIEW_IDS.put(R.id.tags_HSV, 17);
        VIEW_IDS.put(R.id.tv_type, 18);
    }

    public ContentDetailBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 19, null, VIEW_IDS));
    }

    private ContentDetailBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (AppCompatImageView) bindings[10], (CardView) bindings[7],
                (LinearLayout) bindings[13], (ProgressBar) bindings[12], (TextView) bindings[9],
                (CardView) bindings[8], (HorizontalScrollView) bindings[17], (TextView) bindings[6],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[18], (MaterialTextView) bindings[16],
                (MaterialTextView) bindings[15], (MaterialTextView) bindings[14], (ImageView) bindings[11]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.durationText.setTag(null);
        this.ratingText.setTag(null);
        this.viewsText.setTag(null);
        this.priceText.setTag(null);
        this.badgeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this) {
            // Copying then clearing under the lock means a setContent arriving during this pass is
            // either seen now or leaves its bit for the next pass.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        Content content = mContent;
        String subjectName = null;
        boolean examHidden = true;
        int examVisibility = View.VISIBLE;
        // Zero when nothing was marked; the final block is then skipped and no view is written.
        long contentDirty = flags & 3L;
        String goalName;
        String examName;
        String description;
        Integer duration;
        String currencyText;
        boolean subjectNull;
        boolean goalNull;
        boolean examNull;
        int currencyVisibility;
        if (contentDirty != 0L) {
            Integer currency;
            if (content != null) {
                subjectName = content.getSubjectDisplayName();
                duration = content.getDuration();
                goalName = content.getGoalDisplayName();
                examName = content.getExamDisplayName();
                currency = content.getCurrency();
                description = content.getDescription();
            } else {
                description = null;
                duration = null;
                goalName = null;
                examName = null;
                currency = null;
            }
            subjectNull = subjectName == null;
            goalNull = goalName == null;
            examNull = examName == null;
            boolean currencyNull = currency == null;
            // The currency is formatted even when null; in that case currencyVisibility hides the
            // subtitle.
            currencyText = subtitleText.getResources().getString(R.string.earn_currency, currency);
            // remember which values are present so their emptiness is checked below
            flags |= subjectNull ? 0x20L : 0x10L;
            flags |= goalNull ? 0x8L : 0x4L;
            flags |= examNull ? 0x800L : 0x400L;
            flags |= currencyNull ? 0x2000L : 0x1000L;
            currencyVisibility = currencyNull ? View.GONE : View.VISIBLE;
        } else {
            subjectName = null;
            examName = null;
            currencyText = null;
            goalName = null;
            description = null;
            duration = null;
            currencyVisibility = View.VISIBLE;
            subjectNull = false;
            goalNull = false;
            examNull = false;
        }
        // The empty check runs only for values marked present; null ones are set hidden in the
        // next block. Example: goal "" sets bit 0x4, so goalHidden is true here.
        boolean subjectHidden = (flags & 0x10L) != 0L && subjectName != null ? subjectName.isEmpty() : false;
        boolean goalHidden = (flags & 0x4L) != 0L && goalName != null ? goalName.isEmpty() : false;
        boolean examEmpty = (flags & 0x400L) != 0L && examName != null ? examName.isEmpty() : false;
        int goalVisibility;
        int subjectVisibility;
        if ((flags & 3L) != 0L) {
            if (goalNull) {
                goalHidden = true;
            }
            if (subjectNull) {
                subjectHidden = true;
            }
            // examHidden starts true, so a null exam stays hidden while a non-null one is hidden
            // only when empty.
            if (!examNull) {
                examHidden = examEmpty;
            }
            flags |= goalHidden ? 0x200L : 0x100L;
            flags |= subjectHidden ? 0x80L : 0x40L;
            flags |= examHidden ? 0x8000L : 0x4000L;
            // Example: subject "Physics", goal "", exam null and currency 50 give badgeText
            // VISIBLE, priceText GONE, viewsText GONE and subtitleText VISIBLE with earn_currency
            // formatted with 50.
            goalVisibility = goalHidden ? View.GONE : View.VISIBLE;
            subjectVisibility = subjectHidden ? View.GONE : View.VISIBLE;
            examVisibility = examHidden ? View.GONE : View.VISIBLE;
        } else {
            subjectVisibility = View.VISIBLE;
            goalVisibility = View.VISIBLE;
        }
        if ((flags & 3L) != 0L) {
            subtitleText.setVisibility(currencyVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, currencyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(durationText, description);
            // ratingText receives the Integer duration, possibly null, through
            // DurationBindingAdapter rather than as plain text.
            app.durationbinding.DurationBindingAdapter.setDuration(ratingText, duration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewsText, examName);
            viewsText.setVisibility(examVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, goalName);
            priceText.setVisibility(goalVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(badgeText, subjectName);
            badgeText.setVisibility(subjectVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A pass runs even before any content is set; with mContent still null it hides the
            // name views and the currency line.
            dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public void setContent(Content content) {
        this.mContent = content;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit; mContent is written before the bit so the
            // scheduled pass reads the new value.
            dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the content id is accepted and any other returns false; a value of another type
        // fails the cast with ClassCastException.
        if (com.zalnonia.homework.BR.content == variableId) {
            setContent((Content) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
