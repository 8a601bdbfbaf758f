/*
 * Maps a name-entry form's views into the InputFormBinding fields: a root ConstraintLayout, a
 * message, a username label, an input layout with its edit text, a status text, and next and skip
 * controls. No variables are bound, so the flag cycle only records whether a rebind is pending.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class NameInputBinding extends InputFormBinding {

    /**
     * Fills slots 1 to 7 of the 8-slot array; slot 0 is the root.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();

    static {

        VIEW_ID_MAP.put(R.id.tv_msg_location_access, 1);

        VIEW_ID_MAP.put(R.id.tvUserName, 2);

        VIEW_ID_MAP.put(R.id.etNameView, 3);

        VIEW_ID_MAP.put(R.id.etName, 4);

        VIEW_ID_MAP.put(R.id.tvStatus, 5);

        VIEW_ID_MAP.put(R.id.btnNext, 6);

        VIEW_ID_MAP.put(R.id.btnSkip, 7);

    }

    public long dirtyFlags = -1L;

    public NameInputBinding(DataBindingComponent bindingComponent, View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, VIEW_ID_MAP));

    }

    private NameInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The root view from slot 0 is passed up as one of the fields instead of being cast and
        // cleared separately.
        super(bindingComponent, root, 0

                , (AppCompatButton) bindings[6]

                , (TextView) bindings[7]

                , (ConstraintLayout) bindings[0]

                , (TextInputEditText) bindings[4]

                , (TextInputLayout) bindings[3]

                , (TextView) bindings[1]

                , (TextView) bindings[5]

                , (TextView) bindings[2]

        );

        this.formLayout.setTag(null);

        // Lets the library look this binding up from the root view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();

    }

    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Sets the single flag 0x1; executeBindings clears it without updating any view.
            this.dirtyFlags = 0x1L;

        }

        requestRebind();

    }

    @Override

    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.dirtyFlags != 0) {

                return true;

            }

        }

        return false;

    }

    @Override

    public void executeBindings() {

        synchronized (this) {

            dirtyFlags = 0L;

        }

    }

    @Override

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The observed-field count passed up is 0, so field changes are never acted on.
        return false;

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
