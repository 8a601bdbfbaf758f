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
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public class ContentCardBinding2 extends ChapterCardBaseBinding {

    /**
     * Each value is an index in the bindings array; for example R.id.arrowUp at 17 reaches the
     * superclass as its second view argument, bindings[17].
     */
    public static final SparseIntArray viewIdIndex;
    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.bg_book, 1);
        viewIdIndex.put(R.id.adBannerCardView, 2);
        viewIdIndex.put(R.id.subject_name_holder, 3);
        viewIdIndex.put(R.id.subject_name, 4);
        viewIdIndex.put(R.id.imgBanner, 5);
        viewIdIndex.put(R.id.video_lib_image_view, 6);
        viewIdIndex.put(R.id.progress, 7);
        viewIdIndex.put(R.id.llMain, 8);
        viewIdIndex.put(R.id.txt_AdName, 9);
        viewIdIndex.put(R.id.txt_AdDescription, 10);
        viewIdIndex.put(R.id.txt_action, 11);
        viewIdIndex.put(R.id.tags_HSV, 12);
        viewIdIndex.put(R.id.tv_type, 13);
        viewIdIndex.put(R.id.tv_subject, 14);
        viewIdIndex.put(R.id.tv_exam, 15);
        viewIdIndex.put(R.id.tv_goal, 16);
        viewIdIndex.put(R.id.arrowUp, 17);
        viewIdIndex.put(R.id.expandable_layout, 18);
        viewIdIndex.put(R.id.desc_TV, 19);
    }
    /**
     * Starts nonzero, so a rebind counts as pending until executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    public ContentCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 20 slots: the root plus nineteen ids, with no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, null, viewIdIndex));
    }

    private ContentCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is not passed to the superclass; the root CardView is used below only to clear
        // its tag.
        super(bindingComponent, root, 0, (CardView) bindings[2], (ImageView) bindings[17],
                (ConstraintLayout) bindings[1], (ShowMoreTextView) bindings[19], (ExpandableLayout) bindings[18],
                (AppCompatImageView) bindings[5], (LinearLayout) bindings[8], (ProgressBar) bindings[7],
                (TextView) bindings[4], (CardView) bindings[3], (HorizontalScrollView) bindings[12],
                (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[14], (TextView) bindings[13],
                (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9],
                (ImageView) bindings[6]);
        ((CardView) bindings[0]).setTag(null);
        // DataBindingUtil.getBinding on the root view finds this binding through this tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writes 0x1 rather than OR-ing, since there is only one bit to set.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
