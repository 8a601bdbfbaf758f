/*
 * Binds a dialog layout with continue and quit buttons and a message text. The id table sends
 * btnContinue, btnQuit and tvMsz to slots 1 to 3 of the array mapBindings fills. The constructor
 * passes them to DialogButtonsBase in that order, so they become continueButton, quitButton and
 * messageText. It then tags the root and requests a first rebind, and the dirty flag only records
 * whether that rebind has run, since no variable or observable field drives a view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class ContinueQuitBinding extends DialogButtonsBase {

    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.btnContinue, 1);
        viewIdIndex.put(R.id.btnQuit, 2);
        viewIdIndex.put(R.id.tvMsz, 3);
    }
    public long dirtyFlags = -1L;

    public ContinueQuitBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdIndex));
    }

    private ContinueQuitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (AppCompatButton) bindings[1],
                (AppCompatButton) bindings[2],
                (TextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing the binding under R.id.dataBinding lets DataBindingUtil.getBinding on the root
        // return this object.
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
