/*
 * Builds a hero banner binding from a layout with no included layouts and no observed fields.
 * mapBindings fills eleven slots: slot 0 is the RelativeLayout root, and slots 1 to 10 are found
 * by view id. The constructor casts these slots into the positions that AbstractHeroBannerBinding
 * expects. Dirty tracking is one flag: invalidateAll sets it to 1 and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class HeroBannerBindingImpl extends AbstractHeroBannerBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view id to its slot in the array that mapBindings returns; slot 0 is left for
        // the root.
        sViewsWithIds.put(R.id.shimmer_view, 1);
        sViewsWithIds.put(R.id.heroBannerCardView, 2);
        sViewsWithIds.put(R.id.llMain, 3);
        sViewsWithIds.put(R.id.txt_HeroBannerName, 4);
        sViewsWithIds.put(R.id.ivHeroBannerImportant, 5);
        sViewsWithIds.put(R.id.txt_HeroBannerSubject, 6);
        sViewsWithIds.put(R.id.txt_HeroBannerCourseDetails, 7);
        sViewsWithIds.put(R.id.txt_HeroBannerCoins, 8);
        sViewsWithIds.put(R.id.recycler_tags, 9);
        sViewsWithIds.put(R.id.txt_heroBannerDescription, 10);
    }
    /**
     * Begins at -1, with all bits set, so the binding reads as pending until invalidateAll sets it
     * to 1.
     */
    public long dirtyFlags = -1L;

    public HeroBannerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the root plus the ten id-mapped views; null means the layout includes
        // no other layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, (null), sViewsWithIds));
    }

    private HeroBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is tracked; arguments with no slot are
        // passed as null.
        super(bindingComponent, root, 0, (null), (CardView) bindings[2], (null), (AppCompatImageView) bindings[5],
                (null), (View) bindings[3], (RecyclerView) bindings[9], (View) bindings[1],
                (MaterialTextView) bindings[8], (MaterialTextView) bindings[7], (TextView) bindings[10], (null),
                (MaterialTextView) bindings[4], (MaterialTextView) bindings[6]);
        ((RelativeLayout) bindings[0]).setTag((null));
        // Registers this binding on the root under R.id.dataBinding so it can be looked up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is no change to record, so every notification returns
        // false.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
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
    public void executeBindings() {
        // Clearing the flag is the whole pass; afterwards hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
