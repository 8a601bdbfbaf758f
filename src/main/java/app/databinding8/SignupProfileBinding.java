/*
 * Binds a profile signup form in a ScrollView root. It holds avatar and edit images, username,
 * phone or email, password and confirm-password inputs with their error texts, a checkbox row,
 * sign-up, sign-in and terms texts, and a progress bar. It fills the same
 * AbstractPhoneSignupBinding constructor as CreateAccountBinding but maps only 22 ids, so the slot
 * numbers differ and two arguments are null. As there, mDirtyFlags is the only state, and
 * setVariable accepts only BR.viewModel.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

import app.viewmodel3.UserExistsViewModel;

public class SignupProfileBinding extends AbstractPhoneSignupBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 for iv_avatar_ because slot 0 is the root; slots run to 22, so the
        // count below is 23.
        sViewsWithIds.put(R.id.iv_avatar_, 1);
        sViewsWithIds.put(R.id.iv_avatar_shade, 2);
        sViewsWithIds.put(R.id.iv_edit_profile_pic, 3);
        sViewsWithIds.put(R.id.username, 4);
        sViewsWithIds.put(R.id.tvError_username, 5);
        sViewsWithIds.put(R.id.ivCountryCode, 6);
        sViewsWithIds.put(R.id.tvCountryCode, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.et_mobile_no_email, 9);
        sViewsWithIds.put(R.id.tvError_mobileno, 10);
        sViewsWithIds.put(R.id.et_password, 11);
        sViewsWithIds.put(R.id.tvError_password, 12);
        sViewsWithIds.put(R.id.llCheckBox, 13);
        sViewsWithIds.put(R.id.ivCheckBox, 14);
        sViewsWithIds.put(R.id.tvReadInstructions, 15);
        sViewsWithIds.put(R.id.etPasswordLayout, 16);
        sViewsWithIds.put(R.id.et_confirm_password, 17);
        sViewsWithIds.put(R.id.tvError_confirm_Password, 18);
        sViewsWithIds.put(R.id.tvSignup, 19);
        sViewsWithIds.put(R.id.tv_signIn, 20);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 21);
        sViewsWithIds.put(R.id.progressBar, 22);
    }

    public SignupProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private SignupProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and ninth arguments are null because this layout maps no view for them. In
        // CreateAccountBinding those positions receive create_free_account_tv and ivBack_arrow, so
        // code shared between the two bindings must not assume those views exist.
        super(bindingComponent, root, 0
            , null
            , (android.view.View) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The ScrollView root's tag is cleared on the line above before setRootTag records this
        // binding on the root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, as in CreateAccountBinding; the assignment discards any
                // earlier bits, including the all-ones initial value.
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
            // No view is written here, so a rebind only resets the pending state.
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
        // The constructor passed 0 local fields, so no observable is registered and no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A value of any other non-null type makes the UserExistsViewModel cast throw
        // ClassCastException; an unknown id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((UserExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
