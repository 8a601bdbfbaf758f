/*
 * Binds an ad banner card layout. The public constructor collects the root and eleven id-tagged
 * views with ViewDataBinding.mapBindings, and the private constructor passes them by array index
 * to BookViewBinding. The layout has no variables and no observed fields, so mDirtyFlags is the
 * only state: invalidateAll sets it and executeBindings clears it, and a pass changes no view
 * content.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class AdBannerBindingImpl extends BookViewBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so ids start at 1;
     * for example, txt_action lands in bindings[11].
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_dialog_view, 1);
        sViewsWithIds.put(R.id.video_banner_card_view, 2);
        sViewsWithIds.put(R.id.imgBannerAddManage, 3);
        sViewsWithIds.put(R.id.favouriteBooksIcon, 4);
        sViewsWithIds.put(R.id.favouriteBooksIconText, 5);
        sViewsWithIds.put(R.id.imgBanner, 6);
        sViewsWithIds.put(R.id.img_tick, 7);
        sViewsWithIds.put(R.id.llMain, 8);
        sViewsWithIds.put(R.id.txt_AdName, 9);
        sViewsWithIds.put(R.id.txt_AdDescription, 10);
        sViewsWithIds.put(R.id.txt_action, 11);
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public AdBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 12 slots: the root at index 0 plus the eleven mapped ids at 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds
    private AdBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing. The casts must follow the
        // superclass parameter order, not slot order, and bindings[0] is the root FrameLayout.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1], (ImageView) bindings[4], (TextView) bindings[5], (FrameLayout) bindings[0], (AppCompatImageView) bindings[6], (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[7], (LinearLayout) bindings[8], (MaterialTextView) bindings[11], (MaterialTextView) bindings[10], (MaterialTextView) bindings[9], (CardView) bindings[2]);

        // Clears the tag the root carried in the inflated layout, once mapBindings has read it.
        this.contentFrame.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) can return it
        // later.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules its first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
