/*
 * Binds a layout whose ConstraintLayout root hosts three included bindings, a top section, a CTA
 * button and a sign-up success block, plus four views found by id, into the fields of
 * ArcSelectBindingBase. Each include is registered as contained and observed as a local field with
 * its own dirty bit. Each is also invalidated, checked and flushed together with this binding. No
 * variables are bound, so a rebind only clears the flags and runs the three included bindings.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public class OnboardingArcBindingImpl extends app.databinding8.ArcSelectBindingBase  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(8);
        // The root at slot 0 hosts all three includes; their bindings go to slots 1, 2 and 3 in
        // the order the layouts are listed, and the ids fill slots 4 to 7.
        INCLUDES.setIncludes(
            0, // index
            new String[] {"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta", "layout_sign_up_success"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta, R.layout.layout_sign_up_success});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_goal_name_tab, 4);
        VIEWS_WITH_IDS.put(R.id.rv_arc_select_exam, 5);
        VIEWS_WITH_IDS.put(R.id.arc_hori, 6);
        VIEWS_WITH_IDS.put(R.id.iv_hand, 7);
    }

    public OnboardingArcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root, three included bindings and four id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEWS_WITH_IDS));
    }
    private OnboardingArcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each included binding; onFieldChange maps local id 0 to
        // signUpSuccess, 1 to onboardingTop and 2 to buttonCta.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (IconTextBinding2) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (AbstractSingleTextBinding) bindings[2]
            , (com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView) bindings[5]
            , (SignUpSuccessBindingBase) bindings[3]
            , (android.widget.TextView) bindings[4]
        );
        // Clears the root's layout tag that mapBindings read.
        this.rootLayout.setTag(null);
        // register this binding as the container of the included layouts
        if (this.buttonCta != null) {
            // Each non-null include forwards its rebind requests to this binding.
            setContainedBinding(this.buttonCta);
        }
        if (this.onboardingTop != null) {
            setContainedBinding(this.onboardingTop);
        }
        if (this.signUpSuccess != null) {
            setContainedBinding(this.signUpSuccess);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 for signUpSuccess, 0x2 for onboardingTop and 0x4 for
                // buttonCta; 0x8, above them, marks a full refresh.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, and their rebind requests go through this binding.
        onboardingTop.invalidateAll();
        buttonCta.invalidateAll();
        signUpSuccess.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the includes in order and stops at the first one with pending work.
        if (onboardingTop.hasPendingBindings()) {
            return true;
        }
        if (buttonCta.hasPendingBindings()) {
            return true;
        }
        if (signUpSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change in the sign-up success binding arrives as local field 0, sets bit 0x1
        // and returns true; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return signUpSuccess((SignUpSuccessBindingBase) object, fieldId);
            case 1 :
                return onboardingTop((IconTextBinding2) object, fieldId);
            case 2 :
                return buttonCta((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean signUpSuccess(SignUpSuccessBindingBase signUpSuccess, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onboardingTop(IconTextBinding2 onboardingTop, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            // Here too, only fieldId 0 (all properties) dirties this binding, and
                            // any other id returns false.
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean buttonCta(AbstractSingleTextBinding buttonCta, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags reset first; then each include runs its own pending bindings, in the order
            // top, button, success.
            mDirtyFlags = 0;
        }
        executeBindingsOn(onboardingTop);
        executeBindingsOn(buttonCta);
        executeBindingsOn(signUpSuccess);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include shares this owner, so its rebinds follow the same lifecycle.
        this.onboardingTop.setLifecycleOwner(lifecycleOwner);
        this.buttonCta.setLifecycleOwner(lifecycleOwner);
        this.signUpSuccess.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing it.
        return true;
    }
}
