/*
 * Binds a sign-in form: a root ScrollView with an inner ConstraintLayout holding one included
 * layout and 22 views found by id, among them email and password fields, their error texts and a
 * progress bar. mapBindings fills 25 slots. The private constructor passes them in the order the
 * base class expects, adopts the included child as appBar and clears the tags on the containers.
 * mDirtyFlags is shared: onFieldChange sets 0x1 for appBar, invalidateAll sets 0x4 and cascades to
 * it, and executeBindings clears the flags and runs appBar's pending bindings.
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

public class SignInBindingImpl extends LoginFormBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * 0x1 marks appBar changed and 0x4 marks a full invalidation. Starting at -1L sets every bit
     * until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        // layout_server_down is nested in the view at index 1, not the root, and fills slot 2.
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
        VIEW_ID_MAP.put(R.id.tv_terms_and_conditions, 22);
        VIEW_ID_MAP.put(R.id.tvAnd, 23);
        VIEW_ID_MAP.put(R.id.tvPrivacyPolicy, 24);
    }

    public SignInBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEW_ID_MAP));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, for appBar. The null argument fills a base-class parameter
        // that has no mapped slot. Slots 0 and 1 are not passed and are only re-tagged below.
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
        // Links appBar to this binding so its rebind requests come through here; this is skipped
        // if slot 2 stayed empty.
        if(this.appBar!=null) {
            setContainedBinding(this.appBar);
        }
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        // Lets this binding be found later from the root view.
        setRootTag(root);
        // Sets 0x4, invalidates appBar and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as every other flag access, since Java does not guarantee atomic
        // writes to a plain long.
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
        // appBar is asked only when this binding's own flags are clear.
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
        // Local field 0 is appBar; any other id means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(DraweeCardBinding AppBar, int fieldId) {
        // BR._all means the whole child changed; single-field changes return false.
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
        // appBar receives the same owner, so its lifecycle-aware values follow this form.
        this.appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before appBar runs, so a change during its pass sets a bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }

    @Override
    public void setViewModel(@Nullable SignInViewModel ViewModel) {
    }
}
