/*
 * Binds an instructions layout whose back arrow, labels, web view, start button and inner layout
 * are resolved once through an id table and handed to WebViewBinding2. No model value reaches the
 * views: the binding pass just clears the dirty flags that invalidateAll sets, so
 * hasPendingBindings turns false after each pass.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

import app.test2.TestDetailFragment;

public class InstructionsBinding2 extends WebViewBinding2 {

    /**
     * Ids fill slots 1 to 6. Slot 0, the root ConstraintLayout, is not listed, and it is the one
     * view whose tag the constructor clears.
     */
    public static final SparseIntArray instructionViewIds;
    static {
        instructionViewIds = new SparseIntArray();
        instructionViewIds.put(R.id.webviewLayout, 1);
        instructionViewIds.put(R.id.backArrow, 2);
        instructionViewIds.put(R.id.examLabel, 3);
        instructionViewIds.put(R.id.instructionLabel, 4);
        instructionViewIds.put(R.id.wb_instruction, 5);
        instructionViewIds.put(R.id.btn_start_test, 6);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the bit raised here; executeBindings does not check which bit is set and
            // clears them all.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public InstructionsBinding2(DataBindingComponent bindingComponent, View root) {
        // Array size 7 covers slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, instructionViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private InstructionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (TextView) bindings[6]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (LocaleSafeWebView) bindings[5]
                , (ConstraintLayout) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view before invalidateAll schedules the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void setBehaviour(TestDetailFragment behaviour) {}

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value that is not a TestDetailFragment, and
        // other ids return false.
        if (com.zalnonia.homework.BR.behaviour == variableId) {
            setBehaviour((TestDetailFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
