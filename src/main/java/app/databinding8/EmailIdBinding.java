/*
 * Binds an email entry screen inside a ScrollView: the ConstraintLayout at slot 1 holds three
 * included layouts at slots 2 to 4, plus id-mapped views for the email title, input container,
 * edit text, error text and a progress bar. Each include is registered as a contained binding, and
 * invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner all forward to the
 * three children. onFieldChange turns a whole-object change in an observed child into a dirty bit
 * and returns true so another pass is scheduled.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.DraweeCardBinding;
import app.databinding6.IconTextBinding2;
import app.viewmodel3.ProfileSetupViewModel;

public class EmailIdBinding extends EmailLoginBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Local field n maps to bit 1 << n: CtaLayout is 1, topLayout 2 and signInBinding 4. 16 is the
     * full-rebind bit set by invalidateAll.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The includes hang off the view at slot 1: slot 2 gets the onboarding-top layout, slot 3
        // the server-down layout and slot 4 the CTA button layout, each inflated as its own
        // binding.
        sIncludes.setIncludes(1, new String[]{"layout_fnt_onboarding_top", "layout_server_down", "layout_fnt_onb_button_cta"}, new int[]{2, 3, 4}, new int[]{R.layout.layout_fnt_onboarding_top, R.layout.layout_server_down, R.layout.layout_fnt_onb_button_cta});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvEmailID, 5);
        sViewsWithIds.put(R.id.til_email, 6);
        sViewsWithIds.put(R.id.etEmailID, 7);
        sViewsWithIds.put(R.id.email_phone_error, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
    }

    public EmailIdBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private EmailIdBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The local field count of 3 matches the three cases in onFieldChange, and each cast must
        // match the binding type its include inflates, or construction throws ClassCastException.
        super(bindingComponent, view, 3, (TextView) bindings[8], (DraweeCardBinding) bindings[3], (AppCompatEditText) bindings[7], (IconTextBinding2) bindings[2], (ProgressBar) bindings[9], (LinearLayout) bindings[6], (TextView) bindings[5], (AbstractSingleTextBinding) bindings[4]);
        if (this.topLayout != null) {
            // A contained child routes its own rebind requests to this parent, so a single
            // executeBindings pass updates all three.
            setContainedBinding(this.topLayout);
        }
        if (this.CtaLayout != null) {
            setContainedBinding(this.CtaLayout);
        }
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.serverDownLayout != null) {
            setContainedBinding(this.serverDownLayout);
        }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, so a change raised while a child binds sets a
        // fresh bit and leaves this binding pending.
        executeBindingsOn(CtaLayout);
        executeBindingsOn(topLayout);
        executeBindingsOn(serverDownLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Child checks run outside the lock and stop at the first child with pending work.
        if (this.CtaLayout.hasPendingBindings()) {
            return true;
        }
        if (this.topLayout.hasPendingBindings()) {
            return true;
        }
        if (this.serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        // All three children are dereferenced without a null check, and this runs from the
        // constructor, so the layout must supply every include.
        this.CtaLayout.invalidateAll();
        this.topLayout.invalidateAll();
        this.serverDownLayout.invalidateAll();
        super.requestRebind();
    }

    private boolean onChangeButtonCta(IconTextBinding2 binding, int fieldId) {
        // Only fieldId 0, a whole-object change, sets bit 1; any other id returns false and
        // schedules nothing. Example: after invalidateAll the flags are 16, and this makes them
        // 17.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeSignInBinding(DraweeCardBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeTopLayout(AbstractSingleTextBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which a child is observed, 0 to 2; any other index
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeButtonCta((IconTextBinding2) object, fieldId);
            case 1:
                return onChangeTopLayout((AbstractSingleTextBinding) object, fieldId);
            case 2:
                return onChangeSignInBinding((DraweeCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so any lifecycle-aware data they observe
        // follows this binding's lifecycle.
        this.CtaLayout.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
        this.serverDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setOnboardingViewModel(ProfileSetupViewModel profileSetupViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the onboardingViewModel id returns true; any other id returns false, telling the
        // caller this layout did not take the variable.
        if (com.zalnonia.homework.BR.onboardingViewModel == variableId) {
            setOnboardingViewModel((ProfileSetupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
