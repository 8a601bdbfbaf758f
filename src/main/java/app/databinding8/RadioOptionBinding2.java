/*
 * Binds a radio option row whose layout has no binding expressions. mapBindings fills three slots,
 * the constructor hands the radio button and title to RadioOptionBinding, and every later bind
 * pass only clears dirtyFlags.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class RadioOptionBinding2 extends RadioOptionBinding {

    /**
     * Gives the title view slot 1 and the radio button slot 2; slot 0 holds the root
     * ConstraintLayout.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tvTitle, 1);
        viewIdIndexes.put(R.id.radioButton, 2);
    }

    public RadioOptionBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root and the two ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndexes));
    }
    private RadioOptionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules a rebind; once that pass
        // runs, hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // Nothing is written to the views, so clearing the flags is all a bind pass does here.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
