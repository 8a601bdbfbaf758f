/*
 * Binds the exam arc-selection layout. The public constructor maps the root into six slots, and
 * the private one casts those slots into ArcSelectBindingBase's fields and registers the three
 * included layouts as child bindings. The top bar, call-to-action button and sign-up success panel
 * are nested bindings, so invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner
 * each handle their own state and then pass the call on to all three. mDirtyFlags is the shared
 * state: change callbacks and invalidateAll set bits under the object lock, and executeBindings
 * clears them.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.util.arcListView.SlowScrollRecyclerView;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;

public class ArcSelectExamBinding extends ArcSelectBindingBase  {

    /**
     * Slot 0, the root ConstraintLayout, contains the three includes at slots 1 to 3, each paired
     * by position with its layout resource.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray bindingIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings.
     * Bit 0x1 is signUpSuccess, 0x2 onboardingTop, 0x4 buttonCta and 0x8 a full invalidation.
     */
    public long mDirtyFlags = -1L;

    static {
        includedLayouts.setIncludes(0, new String[]{"layout_fnt_onboarding_top", "layout_fnt_onb_button_cta", "layout_sign_up_success"},
                new int[]{1, 2, 3},
                new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_fnt_onb_button_cta,
                        R.layout.layout_sign_up_success});
        bindingIds = new SparseIntArray();
        // Views found by id take the slots after the includes: the list at 4 and the hand image at
        // 5.
        bindingIds.put(R.id.rv_arc_select_exam, 4);
        bindingIds.put(R.id.iv_hand, 5);
    }

    public ArcSelectExamBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, bindingIds));
    }

    // The views are mapped once and handed on to the base constructor
    private ArcSelectExamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 matches the three nested bindings handled in onFieldChange. Slot 5
        // (iv_hand) becomes backButton, and null is passed for the background image and the header
        // text.
        super(bindingComponent, root, 3
                , null
                , (ConstraintLayout) bindings[0]
                , (IconTextBinding2) bindings[1]
                , (ImageView) bindings[5]
                , (AbstractSingleTextBinding) bindings[2]
                , (SlowScrollRecyclerView) bindings[4]
                , (SignUpSuccessBindingBase) bindings[3]
                , null
        );
        super.rootLayout.setTag(null);
        if (super.onboardingTop != null) {
            setContainedBinding(super.onboardingTop);
        }
        if (super.buttonCta != null) {
            setContainedBinding(super.buttonCta);
        }
        if (super.signUpSuccess != null) {
            setContainedBinding(super.signUpSuccess);
        }
        // Stores this binding on the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        // Sets the invalidation bit and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the only local work; each nested binding then binds itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(super.onboardingTop);
        executeBindingsOn(super.buttonCta);
        executeBindingsOn(super.signUpSuccess);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Each nested binding is invalidated too, so hasPendingBindings stays true until all of
        // them have rebound.
        super.onboardingTop.invalidateAll();
        super.buttonCta.invalidateAll();
        super.signUpSuccess.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (super.onboardingTop.hasPendingBindings()) {
            return true;
        }
        if (super.buttonCta.hasPendingBindings()) {
            return true;
        }
        if (super.signUpSuccess.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is signUpSuccess, 1 is onboardingTop and 2 is buttonCta; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSignUpSuccess((SignUpSuccessBindingBase) object, fieldId);
            case 1 :
                return onChangeOnboardingTop((IconTextBinding2) object, fieldId);
            case 2 :
                return onChangeButtonCta((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignUpSuccess(SignUpSuccessBindingBase signUpSuccess, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change; every other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnboardingTop(IconTextBinding2 onboardingTop, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonCta(AbstractSingleTextBinding buttonCta, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        super.onboardingTop.setLifecycleOwner(lifecycleOwner);
        super.buttonCta.setLifecycleOwner(lifecycleOwner);
        super.signUpSuccess.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and stores nothing.
        return true;
    }
}
