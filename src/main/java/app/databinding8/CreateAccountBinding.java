/*
 * Binds the account-creation form: a NestedScrollView root plus 24 id-mapped views. These cover
 * the avatar images, the username, phone or email, password and confirm-password fields with their
 * error texts, a checkbox row, sign-up, sign-in and terms texts, and a progress bar. The public
 * constructor has mapBindings fill a 25-slot array, and the private one passes the slots in the
 * order the AbstractPhoneSignupBinding constructor expects, which is not slot order. Apart from
 * the views, mDirtyFlags is the only state, and the view model arrives through setVariable.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import app.viewmodel3.UserExistsViewModel;

public class CreateAccountBinding extends AbstractPhoneSignupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.create_free_account_tv, 1);
        sViewsWithIds.put(R.id.ivBack_arrow, 2);
        sViewsWithIds.put(R.id.iv_avatar_, 3);
        sViewsWithIds.put(R.id.iv_avatar_shade, 4);
        sViewsWithIds.put(R.id.iv_edit_profile_pic, 5);
        sViewsWithIds.put(R.id.username, 6);
        sViewsWithIds.put(R.id.tvError_username, 7);
        sViewsWithIds.put(R.id.ivCountryCode, 8);
        sViewsWithIds.put(R.id.tvCountryCode, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.et_mobile_no_email, 11);
        sViewsWithIds.put(R.id.tvError_mobileno, 12);
        sViewsWithIds.put(R.id.et_password, 13);
        sViewsWithIds.put(R.id.tvError_password, 14);
        sViewsWithIds.put(R.id.llCheckBox, 15);
        sViewsWithIds.put(R.id.ivCheckBox, 16);
        sViewsWithIds.put(R.id.tvReadInstructions, 17);
        sViewsWithIds.put(R.id.etPasswordLayout, 18);
        sViewsWithIds.put(R.id.et_confirm_password, 19);
        sViewsWithIds.put(R.id.tvError_confirm_Password, 20);
        sViewsWithIds.put(R.id.tvSignup, 21);
        sViewsWithIds.put(R.id.tv_signIn, 22);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 23);
        // Slots run from 1 to 24 because slot 0 is reserved for the root, so the count of 25 below
        // is the highest slot plus one; a new id needs a fresh slot and a larger count.
        sViewsWithIds.put(R.id.progressBar, 24);
    }

    public CreateAccountBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private CreateAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. For example,
        // the first argument is slot 1 (create_free_account_tv) and the second is slot 10
        // (divider). A cast to the wrong widget type throws ClassCastException while the binding
        // is being built, and a swapped index puts a view into the wrong field.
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
        // The root's layout tag is cleared on the line above, and then setRootTag records this
        // binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here; assigning instead of OR-ing drops any earlier bits,
                // and hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(UserExistsViewModel ViewModel) {
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass: no view is written, so a rebind only
            // resets the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Pending-rebind flags, checked by {@link #hasPendingBindings()} and
     * cleared by {@link #executeBindings()}.
     */
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // The constructor passed 0 local fields, so no observable is registered and nothing can
        // mark this binding dirty through a field change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. The value is cast to
        // UserExistsViewModel, which throws ClassCastException for any other non-null type; null
        // passes the cast.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
