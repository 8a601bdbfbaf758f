/*
 * Binds the onboarding splash layout. The included CTA layout fills slot 1 inside the root, ten
 * views by id fill slots 2 to 11, and all twelve go to the base constructor in its argument order.
 * The CTA binding is the one observed field and a contained child. This class forwards
 * invalidation, pending checks, binding runs and the lifecycle owner to it. A CTA change sets
 * dirty bit 0x1, and invalidateAll sets 0x2.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;

public class OnboardingSplashBindingImpl extends SignUpSuccessBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        // The size 12 equals the slot count. The include entry for index 0 puts the CTA layout
        // into slot 1 directly under the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_fnt_onb_button_cta"},
                new int[]{1},
                new int[]{R.layout.layout_fnt_onb_button_cta});
        // Each id below gets a fixed slot from 2 to 11. The constructor then picks slots out of
        // this order to match its base parameters.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_embi_cont, 2);
        sViewsWithIds.put(R.id.iv_embi_launcher, 3);
        sViewsWithIds.put(R.id.v_embi_glow, 4);
        sViewsWithIds.put(R.id.ic_planet1, 5);
        sViewsWithIds.put(R.id.ic_planet4, 6);
        sViewsWithIds.put(R.id.ic_planet3, 7);
        sViewsWithIds.put(R.id.ic_planet2, 8);
        sViewsWithIds.put(R.id.sc_title, 9);
        sViewsWithIds.put(R.id.sc_description, 10);
        sViewsWithIds.put(R.id.iv_embi_left, 11);
    }

    public OnboardingSplashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root, the CTA include, and the ten views from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OnboardingSplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the CTA. Slots are passed in the order the base constructor
        // declares, for example 3 then 11 for the two AppCompatImageView parameters.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0], (FrameLayout) bindings[2]
                , (ImageView) bindings[5], (ImageView) bindings[8]
                , (ImageView) bindings[7], (ImageView) bindings[6]
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11]
                , (AbstractSingleTextBinding) bindings[1], (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9], (View) bindings[4]
        );
        // Slot 0, held as rootLayout, has its binding tag cleared after mapping.
        this.rootLayout.setTag(null);
        // The CTA's rebind requests now go through this binding.
        setContainedBinding(this.ctaLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's flags are cleared before the CTA's bindings run.
        executeBindingsOn(ctaLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending CTA work counts as pending here too.
        if (ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, apart from 0x1, which records a CTA change.
            this.dirtyFlags = 2;
        }
        ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // For example, local field 0 with fieldId 0 sets 0x1 and returns true. Any other
                // local field id returns false.
                return onChangeCtaLayout((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCtaLayout(AbstractSingleTextBinding CtaLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The CTA uses the same lifecycle owner.
        ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing anything.
        return true;
    }
}
