/*
 * Binds a suggestion row with a text view and a horizontal line view. mapBindings fills an array
 * of 3, with the root constraint layout in slot 0 and the two ids in slots 1 and 2. The
 * constructor passes root, text and line in that order to CardTextBinding. It then clears the tag
 * on the inherited root field, tags the root with this binding and requests a first rebind, and
 * the dirty flag only tracks whether that rebind has run.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SuggestionBinding extends CardTextBinding {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.suggestion_TV, 1);
        viewIdIndex.put(R.id.view_line_horizontal, 2);
    }
    public long dirtyFlags = -1L;

    public SuggestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdIndex));
    }

    private SuggestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1],
                (View) bindings[2]);
        this.root.setTag(null);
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

    /**
     * Accepts any id and keeps no value, so setting a variable never changes a view.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
