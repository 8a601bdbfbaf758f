/*
 * Binds a video banner card layout rooted in a CardView, with an inner card, images, texts and a
 * progress bar, and no includes or variables. Nine ids fill slots 1 to 9 and the root takes slot
 * 0. The private constructor passes these to the parent in its own order. dirtyFlags only records
 * a pending invalidation: invalidateAll sets 0x1, and executeBindings clears it.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class VideoBannerCardBinding2 extends app.databinding6.AbstractGuidedCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id has one slot. For example, txt_HeroLearnVideoCoins maps to slot 8 and is passed
        // as a MaterialTextView.
        sViewsWithIds.put(R.id.subject_name_holder, 1);
        sViewsWithIds.put(R.id.summary_bannger_view, 2);
        sViewsWithIds.put(R.id.video_lib_image_view, 3);
        sViewsWithIds.put(R.id.imgOwnerIcon, 4);
        sViewsWithIds.put(R.id.subject_name, 5);
        sViewsWithIds.put(R.id.txt_AdDescription, 6);
        sViewsWithIds.put(R.id.txt_HeroBannerCourseDetails, 7);
        sViewsWithIds.put(R.id.txt_HeroLearnVideoCoins, 8);
        sViewsWithIds.put(R.id.progress, 9);
    }

    public VideoBannerCardBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // null for includes, since none exist; ten slots cover the root and nine ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private VideoBannerCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The root CardView from slot 0 is the first view argument,
        // and the second is null because no slot is mapped to it.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , null
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            );
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets a lookup on the root view return this
        // instance.
        root.setTag(R.id.dataBinding, this);
        // Leaves one invalidation pending so that the first rebind happens.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole rebind.
            dirtyFlags = 0L;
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
            // 0x1 is the only flag bit in this binding.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every input because nothing is observed.
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
