/*
 * Binds a sign-in form built from a root ScrollView and an inner ConstraintLayout that holds one
 * included layout and 22 views located by id, such as the email and password inputs, their error
 * texts, the sign-in texts and a progress bar. mapBindings fills 25 slots. The private constructor
 * hands them to the base class in its expected order, adopts the included child as appBar and
 * clears the container tags. Every method meets at mDirtyFlags: onFieldChange sets 0x1,
 * invalidateAll sets 0x4 and cascades to appBar, and executeBindings clears the flags and runs
 * appBar's pending bindings.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import app.databinding6.DraweeCardBinding;
import app.viewmodel3.SignInViewModel;

public class SignInV2BindingImpl extends LoginFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Bit 0x1 means appBar changed and bit 0x4 means everything is invalid. The initial -1L has
     * all bits set until the constructor's invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // The single include lives inside the view at index 1 rather than the root and is placed
        // in slot 2.
        INCLUDES.setIncludes(1, new String[]{"layout_server_down"}, new int[]{2}, new int[]{R.layout.layout_server_down});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvWelcome, 3);
        VIEW_ID_MAP.put(R.id.signLayout, 4);
        VIEW_ID_MAP.put(R.id.signWithPasswordLayout, 5);
        VIEW_ID_MAP.put(R.id.tvEmailID, 6);
        VIEW_ID_MAP.put(R.id.til_email, 7);
        VIEW_ID_MAP.put(R.id.etEmailID, 8);
        VIEW_ID_MAP.put(R.id.tvError_email, 9);
        VIEW_ID_MAP.put(R.id.tvPassword, 10);
        VIEW_ID_MAP.put(R.id.etPasswordLayout, 11);
        VIEW_ID_MAP.put(R.id.etPassword, 12);
        VIEW_ID_MAP.put(R.id.tvError_password, 13);
        VIEW_ID_MAP.put(R.id.tvForgotPassword, 14);
        VIEW_ID_MAP.put(R.id.ivCheckBox, 15);
        VIEW_ID_MAP.put(R.id.tv_read_instructions, 16);
        VIEW_ID_MAP.put(R.id.tvSignIn, 17);
        VIEW_ID_MAP.put(R.id.iv_eye, 18);
        VIEW_ID_MAP.put(R.id.tvSignInWithOtp, 19);
        VIEW_ID_MAP.put(R.id.progressBar, 20);
        VIEW_ID_MAP.put(R.id.tvSigningUp, 21);
        VIEW_ID_MAP.put(R.id.tvTermsAndConditions, 22);
        VIEW_ID_MAP.put(R.id.tvAnd, 23);
        VIEW_ID_MAP.put(R.id.tvPrivacyPolicy, 24);
    }

    public SignInV2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_ID_MAP));
    }

    private SignInV2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers appBar only. A null is passed where the base class
        // takes a view that this layout does not map. The two containers in slots 0 and 1 are
        // cleared below but are not passed in.
        super(bindingComponent, root, 1
                , (DraweeCardBinding) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[12]
                , (com.google.android.material.textfield.TextInputLayout) bindings[11]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ProgressBar) bindings[20]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , null
                , (android.widget.TextView) bindings[3]
        );
        // setContainedBinding makes this binding appBar's container so appBar's rebind requests
        // are forwarded here; this is skipped when slot 2 is empty.
        if(this.appBar!=null) {
            setContainedBinding(this.appBar);
        }
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Records this binding on the root view so it can be retrieved from the view.
        setRootTag(root);
        // Puts 0x4 in the flags, invalidates appBar and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // All reads and writes of the flags share this lock, because a plain long write is not
        // guaranteed atomic in Java.
        synchronized(this) {
            mDirtyFlags = 4L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // appBar is consulted only after this binding's own flags are found clear.
        if(appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is appBar; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(DraweeCardBinding AppBar, int fieldId) {
        // A whole-object change marks 0x1; a single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so appBar's lifecycle-aware values share this form's lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Clearing before appBar runs lets a change made during its pass set a bit for the next
        // pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
    }
}
