/*
 * Binds a progress layout with a text view and a progress bar to ProgressImageBinding. The two
 * superclass views this layout does not map are passed as null. There are no expressions, so
 * invalidateAll only sets the dirty flag and requests a rebind, and executeBindings only clears
 * it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ProgressBinding extends ProgressImageBinding {

    public static final SparseIntArray idMap;

    public ProgressBinding (DataBindingComponent bindingComponent, View view) {
        // There are three slots: the root at 0, tv_progress at 1 and progressbar_create_test at 2.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private ProgressBinding (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The first and last superclass views are null, so any code reading those fields through
        // this binding gets null.
        super(bindingComponent, view, 0, null, (ProgressBar) bindings[2],
                (TextView) bindings[1], null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.tv_progress, 1);
        sa.put(R.id.progressbar_create_test, 2);
        idMap = sa;
    }
    /**
     * Set to 1 by the constructor's invalidateAll, and reset to 0 by executeBindings.
     */
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
