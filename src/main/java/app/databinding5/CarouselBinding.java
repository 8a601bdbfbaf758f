/*
 * Binds a carousel screen whose root FrameLayout holds a heading, a pager list, an image and a
 * next button. Six views are found by id in slots 1 to 6, and the untagged root is in slot 0; all
 * seven are mapped once and handed to the base binding. There are no variables and no observed
 * fields, so a binding pass only clears the dirty flag.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class CarouselBinding extends ButtonListBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the mapped bindings array, and slot 0 is the root. Any new
        // id needs a unique index below the count of 7 passed to mapBindings.
        sViewsWithIds.put(R.id.cl, 1);
        sViewsWithIds.put(R.id.tv_achievement_heading, 2);
        sViewsWithIds.put(R.id.fl, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.imgEmbi, 5);
        sViewsWithIds.put(R.id.btnNext, 6);
    }
    /**
     * Every bit is set at first; the constructor's invalidateAll then narrows this to 0x1.
     */
    public long mDirtyFlags = -1L;

    public CarouselBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding
    private CarouselBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A field count of 0 means nothing is observed, so onFieldChange never has a field to
            // report.
            super(bindingComponent, root, 0
                    , (AppCompatButton) bindings[6]
                    , (ConstraintLayout) bindings[1]
                    , (FrameLayout) bindings[3]
                    , (ImageView) bindings[5]
                    , (TextView) bindings[2]
                    , (RecyclerView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses; it marks that a full rebind is due.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This stays true from invalidation until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound to views, so a pass only resets the flags that requestRebind scheduled.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
