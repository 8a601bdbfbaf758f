/*
 * Binds the future-success screen, where two performance includes and a trophy include sit inside
 * the slot 1 container next to six plain views. Construction maps the tree, attaches each include
 * as a child binding and invalidates everything. Rebinding, pending checks, invalidation and
 * lifecycle ownership each pass from this binding down to the three includes in the same order. A
 * change in local field 0, 1 or 2 sets dirty bit 1, 2 or 4, and full invalidation sets bit 16.
 */
package app.databinding5;

import android.view.View;

public class FutureSuccessBinding2 extends FutureSuccessBase  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11-slot include table: the container at slot 1 holds two
        // item_future_success_performance includes in slots 2 and 3, and one item_trophy include
        // in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(
            1, new String[]{"item_future_success_performance", "item_future_success_performance", "item_trophy"},
            new int[]{2, 3, 4},
            new int[]{com.zalnonia.homework.R.layout.item_future_success_performance, com.zalnonia.homework.R.layout.item_future_success_performance, com.zalnonia.homework.R.layout.item_trophy});
        // Six plain views fill slots 5 to 10. Together with the root at 0, the container at 1 and
        // the includes at 2 to 4, every one of the 11 slots is used.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zalnonia.homework.R.id.ivBack, 5);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_your_life_success, 6);
        sViewsWithIds.put(com.zalnonia.homework.R.id.tv_strengthen_basics, 7);
        sViewsWithIds.put(com.zalnonia.homework.R.id.viewDivider, 8);
        sViewsWithIds.put(com.zalnonia.homework.R.id.iv_particles, 9);
        sViewsWithIds.put(com.zalnonia.homework.R.id.rv_subjects, 10);
    }
    // Pending-binding flags: i() sets them, d() clears them, m() marks changed includes.
    public long mDirtyFlags = -1L;

    public FutureSuccessBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Both tables go to mapBindings: the include table creates the child bindings, and the id
        // table places the plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FutureSuccessBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields let onFieldChange accept ids 0 to 2. The include slots are cast to
        // LottieMessageBinding and TrophyItemBase, so the child bindings built for those layouts
        // have to match these types.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (app.databinding5.LottieMessageBinding) bindings[2]
            , (app.databinding5.LottieMessageBinding) bindings[3]
            , (app.databinding5.TrophyItemBase) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            );
        // Links the include to this binding as its parent; an include that mapping left null is
        // skipped.
        if (this.firstItem != null) {
            setContainedBinding(this.firstItem);
        }
        if (this.secondItem != null) {
            setContainedBinding(this.secondItem);
        }
        if (this.trophyItem != null) {
            setContainedBinding(this.trophyItem);
        }
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Must come after the includes are assigned, because invalidateAll calls invalidateAll on
        // each of them.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Own flags are reset first; executeBindingsOn then runs each include's pending
            // bindings, in the order first, second, trophy.
            mDirtyFlags = 0L;
        }
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
        executeBindingsOn(trophyItem);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first and end the check early; only when they
            // are clear does an include with pending work make the result true.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        if (trophyItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is separate from the per-include bits 1, 2 and 4. The includes are
            // invalidated before requestRebind schedules this binding.
            mDirtyFlags = 16L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        trophyItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A change counts only when fieldId is 0. Example: onFieldChange(1, item, 0) ORs in bit 2
        // and returns true; onFieldChange(1, item, 3) returns false with the flags unchanged; any
        // localFieldId above 2 returns false.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        // Local field 0 is the trophy include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to every include so that all of them share this binding's
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
        trophyItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Empty body: the view model is neither kept nor causes a rebind.
     */
    @Override
    public void setViewModel(@androidx.annotation.Nullable achieve.viewmodel.AchieveTestViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.viewModel is the only accepted id. A non-null value that is not an
        // AchieveTestViewModel throws ClassCastException at the cast, and every other id gives
        // false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((achieve.viewmodel.AchieveTestViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
