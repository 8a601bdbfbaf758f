/*
 * Binds a counter row with a decrement image, a value text and an increment image to the
 * IconTitleBinding2 fields, with no variables or observed fields. The public constructor finds the
 * views through viewIds, and the private one casts them into the superclass and tags the root with
 * this binding. dirtyFlags only records whether a rebind is pending.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class IncorrectAnswerCounterBinding extends IconTitleBinding2 {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_decrement_incorrect_ans, 1);
        viewIds.put(R.id.tv_value_incorrect_ans, 2);
        viewIds.put(R.id.iv_increment_incorrect_ans, 3);
    }

    public IncorrectAnswerCounterBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private IncorrectAnswerCounterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass takes both images first and the text last, so slot 3 (increment) is
        // passed before slot 2 (value). Swapping these casts would throw a ClassCastException,
        // since the two slots hold different view types.
        super(bindingComponent, view, 0, (ImageView) bindings[1], (ImageView) bindings[3],
                (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
