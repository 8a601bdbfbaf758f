/*
 * Binds a scrolling question-summary layout. The root NestedScrollView sits at slot 0, and the
 * LinearLayout llQuestionSummary at slot 1 is handed to LinearContainerBinding. There are no
 * variables, so executeBindings only clears the dirty flag that invalidateAll set.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class QuestionSummaryBinding extends LinearContainerBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // This is the only id entry; with the root at slot 0, the array size passed to mapBindings
        // is 2.
        viewIndexes.put(R.id.llQuestionSummary, 1);
    }

    /**
     * -1 marks pending work until the first executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public QuestionSummaryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private QuestionSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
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
        // No observed fields are registered (count 0), so changes are never handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is reported as set, and the value is ignored.
        return true;
    }
}
