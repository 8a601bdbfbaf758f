/*
 * Binds a search layout whose root card wraps a constraint layout and a search text field.
 * mapBindings fills an array of 3, with the root card in slot 0 taken from its layout tag. The
 * constructor passes slot 2 as searchInput and slot 0 as cardView to SearchBarBase. It then clears
 * the card's tag, tags the root with this binding and requests a first rebind, and the dirty flag
 * only tracks whether that rebind has run.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;

public class ExamSearchBinding extends SearchBarBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.constraintLayout, 1);
        viewIdIndex.put(R.id.autoTvSearchExam, 2);
    }
    public long dirtyFlags = -1L;

    public ExamSearchBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private ExamSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (EditText) bindings[2],
                (ConstraintLayout) bindings[1],
                (MaterialCardView) bindings[0]);
        // This works because the SearchBarBase constructor has already assigned cardView from
        // bindings[0] before this line runs.
        this.cardView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
