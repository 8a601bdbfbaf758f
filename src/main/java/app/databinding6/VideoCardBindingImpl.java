/*
 * Binds a video card layout with a banner image, a subject badge, an owner icon, a progress bar, a
 * horizontal row of type, subject, exam and goal tags, an arrow image and an expandable
 * description. The public constructor collects the root CardView and sixteen id-tagged views into
 * seventeen slots, and the private constructor passes them by index to ExpandableCardBinding. No
 * variables or fields are observed, so mDirtyFlags is the only state, and a binding pass only
 * resets it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;

public class VideoCardBindingImpl extends ExpandableCardBinding  {

    /**
     * Slots run from 1 to 16; for example, desc_TV takes 16 and expandable_layout takes 15.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_book, 1);
        sViewsWithIds.put(R.id.adBannerCardView, 2);
        sViewsWithIds.put(R.id.subject_name_holder, 3);
        sViewsWithIds.put(R.id.subject_name, 4);
        sViewsWithIds.put(R.id.imgOwnerIcon, 5);
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.video_lib_image_view, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.tags_HSV, 9);
        sViewsWithIds.put(R.id.tv_type, 10);
        sViewsWithIds.put(R.id.tv_subject, 11);
        sViewsWithIds.put(R.id.tv_exam, 12);
        sViewsWithIds.put(R.id.tv_goal, 13);
        sViewsWithIds.put(R.id.arrowUp, 14);
        sViewsWithIds.put(R.id.expandable_layout, 15);
        sViewsWithIds.put(R.id.desc_TV, 16);
    }

    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 0x1.
     */
    public long mDirtyFlags = -1L;

    public VideoCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 slots cover the root plus the sixteen mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private VideoCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass, not slot order. For example, bindings[2], the
        // adBannerCardView card, comes first, and the root at bindings[0] is not among the
        // arguments.
        super(bindingComponent, root, 0
                , (CardView) bindings[2], (ImageView) bindings[14], (ConstraintLayout) bindings[1], (ShowMoreTextView) bindings[16], (ExpandableLayout) bindings[15], (AppCompatImageView) bindings[6], (ImageView) bindings[5], (ProgressBar) bindings[8], (TextView) bindings[4], (CardView) bindings[3], (HorizontalScrollView) bindings[9], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[10], (ImageView) bindings[7]);

        ((CardView) bindings[0]).setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {

        // With no observed fields there is nothing to mark dirty, so no change is reported.
        return false ;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass; the views keep what the layout gave them.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is neither stored nor used.
        return true;
    }
}
