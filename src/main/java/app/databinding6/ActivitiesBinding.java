/*
 * Binds a layout whose root and one inner ConstraintLayout each host an included layout, plus
 * three views found by id. It has no variables of its own, so its work is keeping the two included
 * bindings, toolbar and itemLayout, in step with it. dirtyFlags is shared by invalidateAll, the
 * change callbacks and executeBindings, and each of them touches it under this object's lock.
 * Changes set bits and a rebind is requested; executeBindings then clears the bits and runs both
 * children's pending bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ActivitiesBinding extends app.databinding6.RecyclerContainerBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slot 1 the inner layout that hosts an include, slots 2
        // and 3 receive the included bindings, and slots 4 to 6 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The first argument is the slot of the view that contains the include, here the root; the
        // include's binding is placed in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"layout_server_down"}, new int[] {3}, new int[] {R.layout.layout_server_down});
        sIncludes.setIncludes(1, 
            new String[] {"elc_home_hero_banner"}, new int[] {2}, new int[] {R.layout.elc_home_hero_banner});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot index. For example, rvActivities lands in slot 6, and the private
        // constructor casts that slot to RecyclerView.
        sViewsWithIds.put(R.id.tvPreClassActivity, 4);
        sViewsWithIds.put(R.id.tvPostClassActivity, 5);
        sViewsWithIds.put(R.id.rvActivities, 6);
    }

    public ActivitiesBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 7-entry array using sIncludes and
        // sViewsWithIds before delegating.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitiesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (app.databinding6.ContentCardBinding3) bindings[2]
            , (app.databinding6.DraweeCardBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the marker tag that identified this view while the layout was mapped.
        this.root.setTag(null);
        if (this.toolbar != null) {
            // Registers the included binding as contained in this one, so it is handled as part of
            // this binding.
            setContainedBinding(this.toolbar);
        }
        if (this.itemLayout != null) {
            setContainedBinding(this.itemLayout);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets a later lookup on the root view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after every field is assigned, because invalidateAll calls into toolbar and
        // itemLayout.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // The bits are cleared before the children execute, so a change that arrives while
                // they run sets a fresh bit instead of being wiped.
                dirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(itemLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are only asked when this binding has no bits of its own set, and the lock
        // is already released.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (itemLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit above both child bits. It is assigned, not ORed, so with 0x2 pending
            // the result is 0x4, not 0x6.
            dirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        itemLayout.invalidateAll();
        // Asks for a rebind instead of running executeBindings on the spot.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId 0 is itemLayout and 1 is toolbar; any other id returns false, which means
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemLayout((app.databinding6.DraweeCardBinding) variable, fieldId);
            case 1 :
                return onChangeToolbar((app.databinding6.ContentCardBinding3) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeItemLayout(app.databinding6.DraweeCardBinding ItemLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 signals a change to the child as a whole; other field ids return false.
            // For example, invalidateAll gives 0x4, and a later toolbar change ORs in 0x2 for 0x6,
            // until executeBindings resets it to 0.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(app.databinding6.ContentCardBinding3 Toolbar, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the included bindings observe with the same lifecycle as
        // this one.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.itemLayout.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): itemLayout
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
