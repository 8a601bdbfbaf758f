/*
 * Binds the continue-button layout, which has no variables or included layouts. mapBindings fills
 * a four-slot array: slot 0 is the constraint layout root and slots 1 to 3 are the ids in
 * viewIdIndexes. dirtyFlags holds only the full-invalidation bit 0x2, set by invalidateAll and
 * cleared by executeBindings, which has no other work.
 */
package app.databinding5;

import com.zalnonia.homework.R;

public class ContinueButtonBinding extends AbstractContinueButtonBinding {
    public static final android.util.SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1;
    public ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // null for included layouts because this layout has none; 4 is the slot count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }
    private ContinueButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false. The button
        // comes from slot 3 and the text view from slot 2, as viewIdIndexes assigns, not in
        // argument order.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the initial -1 with the single bit 0x2.
            dirtyFlags = 0x2L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so every change report is declined.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    static {
        viewIdIndexes = new android.util.SparseIntArray();
        viewIdIndexes.put(R.id.appCompatImageView, 1);
        viewIdIndexes.put(R.id.tv, 2);
        viewIdIndexes.put(R.id.btn_continue, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set and stores nothing.
        return true;
    }
}
