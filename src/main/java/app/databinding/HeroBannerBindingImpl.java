/*
 * Builds a banner-card binding from an inflated view tree and tracks whether a rebind is pending.
 * The constructor maps the tree into an array and hands the views to HeroBannerBinding by array
 * slot. It then clears the root's binding tag, attaches itself to the root view and calls
 * invalidateAll. Later, executeBindings only resets the dirty flag, since no values are written to
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class HeroBannerBindingImpl extends HeroBannerBinding  {

    /**
     * Maps view ids to slots of the mapped array. Slot 0 is the root, which mapBindings finds by
     * its tag rather than by an id. Example: the view with id imgBanner lands in bindings[2] and
     * becomes the imgBanner field.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(com.zalnonia.homework.R.id.heroBannerCardView, 1);
        viewsWithIds.put(com.zalnonia.homework.R.id.imgBanner, 2);
        viewsWithIds.put(com.zalnonia.homework.R.id.ivSummaryHeroBannerPlay, 3);
        viewsWithIds.put(com.zalnonia.homework.R.id.llMain, 4);
        viewsWithIds.put(com.zalnonia.homework.R.id.desc_ll, 5);
        viewsWithIds.put(com.zalnonia.homework.R.id.relativeLayout2, 6);
        viewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroBannerName, 7);
        viewsWithIds.put(com.zalnonia.homework.R.id.ivHeroBannerImportant, 8);
        viewsWithIds.put(com.zalnonia.homework.R.id.recycler_tags, 9);
        viewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroBannerSubject, 10);
        viewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroBannerCourseDetails, 11);
        viewsWithIds.put(com.zalnonia.homework.R.id.txt_HeroBannerCoins, 12);
        viewsWithIds.put(com.zalnonia.homework.R.id.icon_HeroBannerCoins, 13);
        viewsWithIds.put(com.zalnonia.homework.R.id.txt_heroBannerDescription, 14);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll. The
     * constructor's call to invalidateAll then narrows it to 1. Any nonzero value means a rebind
     * is due, and only executeBindings sets it back to 0.
     */
    public long mDirtyFlags = -1L;

    public HeroBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 15 is the array size: slot 0 plus the id slots 1 to 14. No layouts are included here,
        // hence the null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewsWithIds));
    }
    private HeroBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[3]
            , (android.view.View) bindings[4]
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
        // rootLayout is bindings[0]. Clearing the tag that mapBindings used to find it frees
        // View.getTag() for other code.
        this.rootLayout.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // The flag is set under the lock first, so a concurrent hasPendingBindings sees it.
        // requestRebind then schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count passed up is 0), so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the pending flag; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and discards the value.
        return true;
    }
}
