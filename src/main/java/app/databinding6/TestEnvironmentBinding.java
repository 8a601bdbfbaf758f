/*
 * Builds the binding for an alert panel with an image, a message and two buttons. It maps six
 * slots and passes them to ButtonPanelBase, with the root layout in the third position. It keeps a
 * pending-rebind flag, since the layout binds no variables.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class TestEnvironmentBinding extends ButtonPanelBase  {

    /**
     * The ids fill slots 1 to 5; the root ConstraintLayout is slot 0 and is not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_test_environment_mb, 1);
        sViewsWithIds.put(R.id.tv_msg2, 2);
        sViewsWithIds.put(R.id.btn_continue, 3);
        sViewsWithIds.put(R.id.btn_show_zalnonia_experience, 4);
        sViewsWithIds.put(R.id.iv_alert_msg, 5);
    }
    // Non-zero while a rebind is pending.
    public long mDirtyFlags = -1L;

    public TestEnvironmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TestEnvironmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two buttons come first: continue, then the experience button. Both are
        // AppCompatButton, so swapping slots 3 and 4 would still compile.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                );
        // Clears the tag on panelLayout before the root is marked with this binding.
        this.panelLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The flag is set to 1 and the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
