/*
 * Binds the goals-exam onboarding screen: a ConstraintLayout root that includes the
 * layout_fnt_onboarding_top, search_header_layout and layout_fnt_onb_button_cta layouts as child
 * bindings, plus three plain views, all found once by mapBindings in a seven-slot array.
 * Invalidation, the lifecycle owner, pending checks and execution are forwarded to the three
 * children in the same order: topLayout, ctaButton, searchHeader. mDirtyFlags, guarded by
 * synchronized(this), uses 0x1, 0x2 and 0x4 for whole-object changes of the IconTextBinding2,
 * SearchCardBinding and AbstractSingleTextBinding children, and 0x10 for a full invalidation. The
 * viewmodel variable is accepted but not stored, so no expressions are bound here.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

public class GoalsExamBinding extends GoalsExamBinding4 {

    /**
     * Seven slots: 0 is the root, 1 to 3 are the includes declared below, and 4 to 6 are the plain
     * views in viewIds.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(7);
    public static final android.util.SparseIntArray viewIds;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    static {
        includes.setIncludes(0, new String[] {"layout_fnt_onboarding_top", "search_header_layout", "layout_fnt_onb_button_cta"},
            new int[] {1, 2, 3},
            new int[] {R.layout.layout_fnt_onboarding_top, R.layout.search_header_layout, R.layout.layout_fnt_onb_button_cta});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.focusable_view, 4);
        viewIds.put(R.id.ivDropDownImage, 5);
        viewIds.put(R.id.rv_preparing_for, 6);
    }

    public GoalsExamBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIds));
    }

    private GoalsExamBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields, one per include, and matches the three
        // cases of onFieldChange; the slot casts must keep the parameter order of
        // GoalsExamBinding4.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[4]
            , (app.databinding6.IconTextBinding2) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (app.databinding6.AbstractSingleTextBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (app.databinding6.SearchCardBinding) bindings[2]
            );
        // Registering the includes as contained bindings makes any rebind they request go through
        // this binding.
        setContainedBinding(this.topLayout);
        setContainedBinding(this.searchHeader);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(this.ctaButton);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is set, not ORed, so any partial change bits are folded into the full
                // invalidation.
                mDirtyFlags = 0x10L;
        }
        this.topLayout.invalidateAll();
        this.ctaButton.invalidateAll();
        this.searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock; the children are asked only if this binding itself is clean,
            // and the first child that reports pending work ends the check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topLayout.hasPendingBindings()) {
            return true;
        }
        if (ctaButton.hasPendingBindings()) {
            return true;
        }
        if (searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
        this.ctaButton.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids beyond 2 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeIntentAdapter((app.databinding6.IconTextBinding2) object, fieldId);
            case 1 :
                return onChangeSearchHeaderLayout((app.databinding6.SearchCardBinding) object, fieldId);
            case 2 :
                return onChangeLayoutFntOnbButtonCta((app.databinding6.AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIntentAdapter(app.databinding6.IconTextBinding2 IntentAdapter, int fieldId) {
        // Only BR._all, a change of the whole child object, sets a bit; a per-property change
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeaderLayout(app.databinding6.SearchCardBinding SearchHeaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutFntOnbButtonCta(app.databinding6.AbstractSingleTextBinding LayoutFntOnbButtonCta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared first, so a change raised while the children execute sets a
            // new bit for the next pass.
            mDirtyFlags = 0;
        }
        // Children run in this fixed order: intentAdapter, ctaButton,
        // searchHeader.
        executeBindingsOn(topLayout);
        executeBindingsOn(ctaButton);
        executeBindingsOn(searchHeader);
    }

    /**
     * Empty body: the value is neither stored nor observed.
     */
    @Override
    public void setViewmodel(@Nullable GoalsExamViewmodel viewmodel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewmodel is recognized, and for it the value is cast: a non-null object of
        // another type throws ClassCastException, while null passes and is ignored.
        if (com.zalnonia.homework.BR.viewmodel == variableId) {
            setViewmodel((GoalsExamViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
