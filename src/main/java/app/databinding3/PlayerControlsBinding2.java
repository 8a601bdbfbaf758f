/*
 * Binds a 17-slot player-controls layout that has one include, and observes that include. The
 * constructor maps the slots, passes them to PlayerControlsBaseBinding, registers the included
 * progress binding as contained, stores itself on the root view and invalidates. In mDirtyFlags,
 * bit 1 requests a full rebind and bit 0 marks a change in the included binding. executeBindings
 * clears both before running the include, and hasPendingBindings also asks the include.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

import app.databinding6.MilestoneCardBinding;

public class PlayerControlsBinding2 extends PlayerControlsBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1 is the include's container and slot 2 its binding, so sViewsWithIds starts at 3.
        // The 17 matches the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, new String[]{"custom_progress_bar"}, new int[]{2}, new int[]{R.layout.custom_progress_bar});
        // The highest slot is 16, one below the count of 17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_player_control_view, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.iv_back, 5);
        sViewsWithIds.put(R.id.seekbar, 6);
        sViewsWithIds.put(R.id.tv_player_current_time, 7);
        sViewsWithIds.put(R.id.tv_player_end_time, 8);
        sViewsWithIds.put(R.id.iv_backward, 9);
        sViewsWithIds.put(R.id.iv_play, 10);
        sViewsWithIds.put(R.id.iv_pause, 11);
        sViewsWithIds.put(R.id.iv_forward, 12);
        sViewsWithIds.put(R.id.ll_bookmark_like, 13);
        sViewsWithIds.put(R.id.iv_bookmark, 14);
        sViewsWithIds.put(R.id.iv_like, 15);
        sViewsWithIds.put(R.id.iv_share, 16);
    }

    public long mDirtyFlags = -1L;

    public PlayerControlsBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 leaves field id 0 for the included binding.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.zalnonia.jioembibe.videoplayer.controller.Rewind) bindings[9]
                , (android.widget.TextView) bindings[14]
                , (com.zalnonia.jioembibe.videoplayer.controller.Forward) bindings[12]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (android.widget.TextView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (android.widget.FrameLayout) bindings[1]
                , (MilestoneCardBinding) bindings[2]
                , (android.widget.SeekBar) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the tags on the root and on the include's frame after mapping.
        rootLayout.setTag(null);
        frameLayout.setTag(null);

        // the included binding points back to this one as its container
        ViewDataBinding binding = progressBarBinding;
        // The null check covers a layout in which slot 2 was not filled. When the include is
        // present, it is linked to this binding as its container.
        if (binding != null) {
            setContainedBinding(binding);
        }
        root.setTag(R.id.dataBinding, this);
        // Starts with flags 2 and schedules the first rebind, and this call also invalidates the
        // include.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared first, so a change the include reports while it runs sets bit 0
            // again and stays pending.
            mDirtyFlags = 0;
        }
        executeBindingsOn(progressBarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding is clean. Assumes progressBarBinding is non-null, since
        // it is not checked here.
        if (progressBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 2 drops a pending bit 0, because a full rebind covers the include change
            // too.
            mDirtyFlags = 2;
        }
        // Invalidating the include before requestRebind means the scheduled pass also finds it
        // dirty.
        progressBarBinding.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, when the include reports field 0, flags 0 become 1 and hasPendingBindings
        // turns true. Any other field id returns false and changes nothing.
        if (localFieldId == 0) {
            // The cast comes before the fieldId test, so for local field 0 the object must be a
            // MilestoneCardBinding or null.
            MilestoneCardBinding changedBinding = (MilestoneCardBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables: any id is reported as set and the value is ignored.
        return true;
    }
}
