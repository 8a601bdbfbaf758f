/*
 * Binds a RelativeLayout-rooted layout with one included header binding and three views found by
 * id, and keeps the header in step with it. mapBindings resolves five slots and the private
 * constructor passes them to the parent. dirtyFlags, guarded by this object's lock, records
 * whether a rebind is pending. executeBindings clears it and then runs the header's own pending
 * bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class EmptyStateBinding2 extends app.databinding6.OverlayBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: slot 0 is the root RelativeLayout, which hosts the include placed in slot 1,
        // and slots 2 to 4 come from sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"onboarding_zalnonia_button"}, new int[] {1}, new int[] {R.layout.onboarding_zalnonia_button});
        sViewsWithIds = new SparseIntArray();
        // For example, es_title maps to slot 3, which is handed to the parent as a TextView.
        sViewsWithIds.put(R.id.iv_es_no_child_, 2);
        sViewsWithIds.put(R.id.es_title, 3);
        sViewsWithIds.put(R.id.es_add_child_desc, 4);
    }

    public EmptyStateBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EmptyStateBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the header, which is also the only case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding6.SingleTextBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        if (this.header != null) {
            // Registers the header as contained in this binding, so it is handled as part of it.
            setContainedBinding(this.header);
        }
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Comes after header is assigned, because invalidateAll also invalidates the header.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                // Cleared before the header executes, so a change during that run sets a fresh
                // bit.
                dirtyFlags = 0L;
        }
        executeBindingsOn(header);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit above the header bit. It is assigned outright, so a pending 0x1
            // becomes 0x2.
            dirtyFlags = 0x2L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Local field 0 is the header; any other id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((app.databinding6.SingleTextBinding) variable, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(app.databinding6.SingleTextBinding Header, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the header changed as a whole, so bit 0x1 is set and true asks for a
            // rebind. Other field ids return false.
            case 0 : {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
        // The header gets the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): header
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
