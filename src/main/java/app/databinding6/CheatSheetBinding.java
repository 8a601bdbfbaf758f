/*
 * Binds a cheat-sheet layout that includes a second layout with its own binding. mapBindings fills
 * a three-slot array in which slot 1 holds the included layout's binding. The parent registers
 * that child as contained, and invalidateAll, hasPendingBindings and executeBindings each act on
 * this binding and then forward to the child.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class CheatSheetBinding extends ServerDownBaseBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The include table has one entry per bindings slot; the entry at index 0, the root,
        // records that the included layout's binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"elc_layout_cheat_sheet"}, new int[] {1}, new int[] {R.layout.elc_layout_cheat_sheet});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvHeader, 2);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public CheatSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CheatSheetBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the field count because the included binding is watched as local field 0,
        // the only id onFieldChange routes.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (SubjectBannerBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        mainLayout.setTag(null);
        // Registering the included binding as a child is what makes its changes arrive at
        // onFieldChange with local id 0.
        setContainedBinding(this.serverDownLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
        executeBindingsOn(serverDownLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0b10) is the invalidate-all bit, and bit 0 is ORed in when the child
                // reports field 0. For example, after invalidateAll and one such change the flags
                // read 0b11, and executeBindings resets them to 0.
                mDirtyFlags = 0b10L;
        }
        serverDownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock; the child is asked only when they are
        // clear, and its answer decides the result.
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownLayout((SubjectBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownLayout(SubjectBannerBinding ServerDownLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
