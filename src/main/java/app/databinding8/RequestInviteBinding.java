/*
 * Binds the request-invite layout. The id table sends nine views to slots 1 to 9, mapBindings
 * fills a ten-slot array, and the constructor passes the views to the button-first base
 * constructor. With no expressions to evaluate, the binding cycle only sets and clears dirtyFlags.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class RequestInviteBinding extends RequestInviteBaseBinding  {

    /**
     * Slot 0 is left for the root FrameLayout, whose tag the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.embieFlying, 1);
        viewIdIndexes.put(R.id.tvPrimaryMessage, 2);
        viewIdIndexes.put(R.id.tvSecondaryMsg, 3);
        viewIdIndexes.put(R.id.et_name, 4);
        viewIdIndexes.put(R.id.et_mobile_or_email, 5);
        viewIdIndexes.put(R.id.et_city, 6);
        viewIdIndexes.put(R.id.spinner_goal, 7);
        viewIdIndexes.put(R.id.spinner_exam, 8);
        viewIdIndexes.put(R.id.btnRequestInvite, 9);
    }

    public RequestInviteBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots hold the root plus the nine ids listed above, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdIndexes));
    }
    private RequestInviteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These nine typed arguments select the RequestInviteBaseBinding constructor whose first
        // parameter is the button, so rootView ends up holding bindings[9].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        
        setRootTag(root);
        // Sets 0x1 as the only pending bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // No views are updated; the pass only marks the binding as clean.
        synchronized(this) {
                this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings(){
        synchronized(this) {
                return (dirtyFlags != 0);
        }
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever
        // reported.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
