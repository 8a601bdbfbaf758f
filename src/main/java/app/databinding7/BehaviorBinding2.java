/*
 * Binds a behavior row's three text views to a BehaviorModel held in the superclass field
 * behavior. On a rebind, the model's title, short description and description are copied into
 * those views. The constructor resolves views into a six-slot array and hands them to the
 * superclass. It then tags the root with this binding and calls invalidateAll, which marks the
 * binding dirty and schedules executeBindings. Every method here shares mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings consumes it.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnonia.homework.R;

public class BehaviorBinding2 extends BehaviorBinding  {

    /**
     * Maps layout view ids to slots in the array built by mapBindings: the container goes to slot
     * 4 and the image to slot 5, while slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_behavior_container, 4);
        sViewsWithIds.put(R.id.iv_behavior, 5);
    }

    public BehaviorBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a six-element array; the private
        // constructor then casts each slot to the view type the superclass expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private BehaviorBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[5]
                , (android.view.View) bindings[4]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[2]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[3]
                , (com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont) bindings[1]
                );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags on the three bound text views and the root removes the markers
        // mapBindings read to place them in the array.
        this.title.setTag(null);
        this.value.setTag(null);
        this.hint.setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the binding be looked up
        // from the view later.
        getRoot().setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapped to no variable; it still triggers a full refresh because
                // executeBindings tests the mask 0x3.
                mDirtyFlags = 0x2L;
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
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change flagged while the rebind
            // runs sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalnonia.jioembibe.test_migrated.model.BehaviorModel behavior = this.behavior;
        java.lang.String behaviorTitle = null;
        java.lang.String behaviorShortDescription = null;
        java.lang.String behaviorDescription = null;

        // Example: after invalidateAll, dirtyFlags is 0x2, and 0x2 & 0x3 = 0x2, so the model is
        // read and the texts are set. With behavior null the three strings stay null, so the views
        // are cleared rather than keeping stale text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (behavior != null) {
                    // read behavior.title
                    behaviorTitle = behavior.getTitle();
                    // read behavior.shortDescription
                    behaviorShortDescription = behavior.getShortDescription();
                    // read behavior.description
                    behaviorDescription = behavior.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, behaviorDescription);
            TextViewBindingAdapter.setText(this.value, behaviorShortDescription);
            TextViewBindingAdapter.setText(this.hint, behaviorTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): behavior
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
