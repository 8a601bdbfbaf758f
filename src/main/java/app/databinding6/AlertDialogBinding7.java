/*
 * Connects an inflated dialog layout to its views. The constructor maps the view tree into five
 * slots, passes four views to the parent binding, tags the root with this binding and marks it
 * dirty. The layout has no variables, so executeBindings only clears the dirty flags, and
 * hasPendingBindings stays true from construction until the first executeBindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AlertDialogBinding7 extends TwoButtonBinding {

    /**
     * Maps each layout view id to its index in the array that mapBindings returns, and slot 0
     * holds the root layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_msg2, 1);
        sViewsWithIds.put(R.id.btn_yes_submit, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.iv_alert_msg, 4);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public AlertDialogBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots means the root at 0 plus ids at 1 to 4. The count must be greater than the
        // highest slot used above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private AlertDialogBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor, not slot order, and the third view
        // parameter gets null. A view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0, (AppCompatButton) bindings[3],
                (AppCompatButton) bindings[2],
                null,
                (ImageView) bindings[4],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and returns true for any id and any value.
        return true;
    }
}
