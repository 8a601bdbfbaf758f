/*
 * Binds the hero banner card layout only to locate its views; no variables are bound, so a rebind
 * has nothing to copy. The constructor fills a 15-slot array from the view ids below, hands each
 * view to the superclass in that class's parameter order, tags the root and calls invalidateAll.
 * mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class HeroBannerBinding extends ContentCardBinding  {

    /**
     * Maps each view id to its slot: the ids fill slots 1 to 14, and slot 0 holds the root
     * ConstraintLayout, which is also passed to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.heroBannerCardView, 1);
        sViewsWithIds.put(R.id.imgBannerTest, 2);
        sViewsWithIds.put(R.id.ivSummaryHeroBannerPlay, 3);
        sViewsWithIds.put(R.id.llMain, 4);
        sViewsWithIds.put(R.id.desc_ll, 5);
        sViewsWithIds.put(R.id.relativeLayout2, 6);
        sViewsWithIds.put(R.id.txt_HeroBannerName, 7);
        sViewsWithIds.put(R.id.ivHeroBannerImportant, 8);
        sViewsWithIds.put(R.id.recycler_tags, 9);
        sViewsWithIds.put(R.id.txt_HeroBannerSubject, 10);
        sViewsWithIds.put(R.id.txt_HeroBannerCourseDetails, 11);
        sViewsWithIds.put(R.id.txt_HeroBannerCoins, 12);
        sViewsWithIds.put(R.id.icon_HeroBannerCoins, 13);
        sViewsWithIds.put(R.id.txt_heroBannerDescription, 14);
    }

    public HeroBannerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private HeroBannerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so each cast must
        // stay paired with its slot. For example, the first argument is slot 5 and the second is
        // slot 1. The two nulls are passed for superclass views that no id here maps to.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , null
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , null
                , (com.google.android.material.textview.MaterialTextView) bindings[12]
                , (com.google.android.material.textview.MaterialTextView) bindings[11]
                , (com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView) bindings[14]
                , (com.google.android.material.textview.MaterialTextView) bindings[7]
                , (com.google.android.material.textview.MaterialTextView) bindings[10]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x1 maps to no variable; it only makes hasPendingBindings return true until
                // the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true from invalidateAll until executeBindings runs; there are no child bindings
        // to consult.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind because no expression reads a variable;
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
