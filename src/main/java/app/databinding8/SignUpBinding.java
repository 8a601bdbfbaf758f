/*
 * Binds the sign-up screen. The id table assigns 24 views to slots 1 to 24, mapBindings collects
 * them with the NestedScrollView root in slot 0, and the private constructor passes them to
 * AbstractPhoneSignupBinding in its parameter order. No expressions are bound, so the flag cycle
 * of invalidateAll, hasPendingBindings and executeBindings only tracks whether a pass is due. A
 * view model handed in through setVariable is accepted but not stored.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.viewmodel3.UserExistsViewModel;

import com.zalnonia.homework.R;

public class SignUpBinding extends AbstractPhoneSignupBinding  {

    /**
     * Each id gets a unique slot. Adding a view needs a new index here, a larger count in
     * mapBindings and a matching cast in the constructor at the base class's parameter position.
     */
    public static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.create_free_account_tv, 1);
        viewIdIndexes.put(R.id.ivBack_arrow, 2);
        viewIdIndexes.put(R.id.iv_avatar_, 3);
        viewIdIndexes.put(R.id.iv_avatar_shade, 4);
        viewIdIndexes.put(R.id.iv_edit_profile_pic, 5);
        viewIdIndexes.put(R.id.username, 6);
        viewIdIndexes.put(R.id.tvError_username, 7);
        viewIdIndexes.put(R.id.ivCountryCode, 8);
        viewIdIndexes.put(R.id.tvCountryCode, 9);
        viewIdIndexes.put(R.id.divider, 10);
        viewIdIndexes.put(R.id.et_mobile_no_email, 11);
        viewIdIndexes.put(R.id.tvError_mobileno, 12);
        viewIdIndexes.put(R.id.et_password, 13);
        viewIdIndexes.put(R.id.tvError_password, 14);
        viewIdIndexes.put(R.id.llCheckBox, 15);
        viewIdIndexes.put(R.id.ivCheckBox, 16);
        viewIdIndexes.put(R.id.tvReadInstructions, 17);
        viewIdIndexes.put(R.id.etPasswordLayout, 18);
        viewIdIndexes.put(R.id.et_confirm_password, 19);
        viewIdIndexes.put(R.id.tvError_confirm_Password, 20);
        viewIdIndexes.put(R.id.tvSignup, 21);
        viewIdIndexes.put(R.id.tv_signIn, 22);
        viewIdIndexes.put(R.id.tvTermsAndConditions, 23);
        viewIdIndexes.put(R.id.progressBar, 24);
    }

    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        // 25 slots are one root slot plus the 24 ids, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, viewIdIndexes));
    }
    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameters, not slot numbers. For example, slot 19
        // (et_confirm_password) is passed third and slot 6 (username) is passed last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        
        setRootTag(root);
        // Swaps the all-ones starting flags for 0x2 and schedules the first bind pass, which has
        // nothing to write.
        invalidateAll();
    }

    @Override
    public void executeBindings(){
        // The view model is never read, so a bind pass only resets the flags.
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
    public void setViewModel(UserExistsViewModel ViewModel) {
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there are no observed fields, so this never marks the binding
        // dirty.
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled; for any other id the method returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
