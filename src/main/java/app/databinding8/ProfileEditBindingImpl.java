/*
 * Binds a profile edit form with name and password inputs, error texts and action texts inside a
 * card, with no variables or expressions. The views are mapped once into 13 slots and handed to
 * PasswordFormBinding. dirtyFlags only records invalidate-all (0x1): invalidateAll sets it and
 * executeBindings clears it.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ProfileEditBindingImpl extends PasswordFormBinding  {

    /**
     * Slots 1 to 12 hold the views with ids. Slot 0 is the root, handed to the superclass as
     * constraintRoot, so 13 slots are mapped.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    static {
        sViewIds.put(R.id.cardContainer, 1);
        sViewIds.put(R.id.tvWelcome, 2);
        sViewIds.put(R.id.tvEmailID, 3);
        sViewIds.put(R.id.tilName, 4);
        sViewIds.put(R.id.etName, 5);
        sViewIds.put(R.id.tvErrorName, 6);
        sViewIds.put(R.id.tvPassword, 7);
        sViewIds.put(R.id.etPasswordLayout, 8);
        sViewIds.put(R.id.etPassword, 9);
        sViewIds.put(R.id.tvError_password, 10);
        sViewIds.put(R.id.tvLater, 11);
        sViewIds.put(R.id.tvSave, 12);
    }

    public ProfileEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 must match the slot count given for sViewIds, or the casts below read past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewIds));
    }
    private ProfileEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PasswordFormBinding's order, so slot 0, the root, is passed second.
        super(bindingComponent, root, 0
            , (MaterialCardView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextInputEditText) bindings[5]
            , (TextInputEditText) bindings[9]
            , (TextInputLayout) bindings[8]
            , (TextInputLayout) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            );
        // Clears the root's layout tag through constraintRoot, which is the same view as slot 0.
        this.constraintRoot.setTag(null);
        // Tags the root so this binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit is invalidate-all, so assigning it marks the whole layout dirty.
                dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true while the field still holds its all-ones initial value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so no change is ever observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, the bind consists of clearing the flags.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
}
