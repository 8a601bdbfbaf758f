/*
 * Binds the onboarding splash layout. The root ConstraintLayout hosts an included CTA layout in
 * slot 1, and ten views are mapped by id into slots 2 to 11. All twelve slots go to the base
 * constructor in its fixed argument order. The CTA binding is a contained child and the one
 * observed local field. Invalidation, pending checks, binding runs and the lifecycle owner are
 * forwarded to it. Its changes set bit 0x1, and a full invalidation sets bit 0x2.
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

public class OnboardingSplashBinding extends SignUpSuccessBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    public long dirtyFlags = -1;

    static {
        // The size 12 is the slot count. Index 0 in setIncludes places the CTA include directly in
        // the root view, where it fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
                0,
                new String[]{"layout_fnt_onb_button_cta"},
                new int[]{1},
                new int[]{R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        // The order of these entries sets slot numbers only. The base constructor receives the
        // slots in its own order.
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

    public OnboardingSplashBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 slots are: 0 for the root, 1 for the included CTA, and 2 to 11 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private OnboardingSplashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order. For example, slots 5, 8, 7 and 6 go
        // in that order to the four ImageView parameters, so reordering them changes which view
        // each base field holds.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0], (FrameLayout) bindings[2]
                , (ImageView) bindings[5], (ImageView) bindings[8]
                , (ImageView) bindings[7], (ImageView) bindings[6]
                , (AppCompatImageView) bindings[3], (AppCompatImageView) bindings[11]
                , (AbstractSingleTextBinding) bindings[1], (AppCompatTextView) bindings[10]
                , (AppCompatTextView) bindings[9], (View) bindings[4]
        );
        // rootLayout is slot 0, and its binding tag is cleared once mapping is done.
        this.rootLayout.setTag(null);
        // Making the CTA a contained binding sends its rebind requests through this binding.
        setContainedBinding(this.ctaLayout);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the CTA's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(ctaLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work whenever the CTA has any, even if the own flags are zero.
        if (ctaLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is kept apart from 0x1, the bit onChangeCtaLayout sets.
            this.dirtyFlags = 2;
        }
        ctaLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, local field 0 with fieldId 0 sets 0x1 and returns true. With fieldId 5 it
        // returns false and the flags stay unchanged.
        switch (localFieldId) {
            case 0:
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
        // The CTA binding follows the same lifecycle owner as this binding.
        ctaLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
