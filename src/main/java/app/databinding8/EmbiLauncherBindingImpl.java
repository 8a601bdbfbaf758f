/*
 * Binds an inflated layout whose root hosts one included CTA button binding, plus nine views found
 * by id, into the fields of SignUpSuccessBindingBase. The included binding is registered as
 * contained and is invalidated, checked and flushed together with this one. Its changes reach
 * onFieldChange as local field 0 and set dirty bit 0x1. No variables are bound, so a rebind only
 * clears the flags and runs the included binding's pending work.
 */
package app.databinding8;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;

public class EmbiLauncherBindingImpl extends SignUpSuccessBindingBase {

    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(11);
        // Index 0, the root, hosts the include; its binding lands in slot 1 of the bindings array,
        // which leaves the ids slots 2 to 10.
        INCLUDES.setIncludes(
            0, // index
            new String[] {"layout_fnt_onb_button_cta"},
            new int[] {1},
            new int[] {R.layout.layout_fnt_onb_button_cta});
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.fl_embi_cont, 2);
        VIEWS_WITH_IDS.put(R.id.iv_embi_launcher, 3);
        VIEWS_WITH_IDS.put(R.id.v_embi_glow, 4);
        VIEWS_WITH_IDS.put(R.id.ic_planet1, 5);
        VIEWS_WITH_IDS.put(R.id.ic_planet3, 6);
        VIEWS_WITH_IDS.put(R.id.ic_planet2, 7);
        VIEWS_WITH_IDS.put(R.id.sc_title, 8);
        VIEWS_WITH_IDS.put(R.id.sc_description, 9);
        VIEWS_WITH_IDS.put(R.id.iv_embi_left, 10);
    }

    public EmbiLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: the root at 0, the included binding at 1 and nine id views at 2 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_WITH_IDS));
    }
    private EmbiLauncherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves one observed field, used for the included binding in slot
        // 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (AbstractSingleTextBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.view.View) bindings[4]
        );
        this.rootLayout.setTag(null);
        // register this binding as the container of the included layout
        if (this.ctaLayout != null) {
            // Makes the included binding forward its rebind requests to this binding instead of
            // scheduling its own.
            setContainedBinding(this.ctaLayout);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the field bit 0x1 and marks the whole binding dirty, replacing
                // the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well, so both refresh together.
        ctaLayout.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here even when this binding's own
        // flags are 0.
        if (ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included CTA binding; other ids return false.
                return ctaLayout((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean ctaLayout(AbstractSingleTextBinding ctaLayout, int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0 :
                {
                    synchronized(this) {
                            // Returning true after setting 0x1 makes ViewDataBinding request a
                            // rebind; any other fieldId is ignored.
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings after this binding's flags are cleared.
        executeBindingsOn(ctaLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its rebinds follow the same lifecycle.
        this.ctaLayout.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted without storing the value.
        return true;
    }
}
