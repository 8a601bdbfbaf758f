/*
 * Implements GoalsExamBinding4. mapBindings fills a 7-slot array holding the root
 * ConstraintLayout, three included layouts and three views found by id. The private constructor
 * casts the slots into the base fields and adopts the three child bindings. mDirtyFlags is shared
 * by every method: onFieldChange sets a per-child bit, invalidateAll sets 0x10 and cascades to the
 * children, and executeBindings clears the flags and runs the children's pending bindings in the
 * order top layout, CTA button, search header.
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
import com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel;

import app.databinding6.AbstractSingleTextBinding;
import app.databinding6.IconTextBinding2;
import app.databinding6.SearchCardBinding;

public class GoalsExamBindingImpl2 extends GoalsExamBinding4 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * 0x1, 0x2 and 0x4 mark the top layout, CTA button and search header, and 0x10 marks a full
     * invalidation. Starting at -1L keeps hasPendingBindings true until the constructor resets the
     * value.
     */
    public long mDirtyFlags = -1L;

    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(7);
        // The includes sit inside the root at index 0 and take slots 1 to 3. Slots 4 to 6 come
        // from VIEW_ID_MAP, giving 7 in all.
        INCLUDES.setIncludes(0, new String[]{"layout_fnt_onboarding_top", "search_header_layout", "layout_fnt_onb_button_cta"}, new int[]{1, 2, 3}, new int[]{R.layout.layout_fnt_onboarding_top, R.layout.search_header_layout, R.layout.layout_fnt_onb_button_cta});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.focusable_view, 4);
        VIEW_ID_MAP.put(R.id.ivDropDownImage, 5);
        VIEW_ID_MAP.put(R.id.rv_preparing_for, 6);
    }

    public GoalsExamBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    private GoalsExamBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the local field count, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
                , (android.view.View) bindings[4]
                , (IconTextBinding2) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (AbstractSingleTextBinding) bindings[3]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (SearchCardBinding) bindings[2]
        );
        // Each non-null child is linked to this binding so its rebind requests are forwarded here.
        if(this.topLayout!=null) {
            setContainedBinding(this.topLayout);
        }
        if(this.searchHeader!=null) {
            setContainedBinding(this.searchHeader);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        if(this.ctaButton!=null) {
            setContainedBinding(this.ctaButton);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16L is 0x10, a bit outside the three child bits, so hasPendingBindings reports work
            // even when no child has been marked changed.
            mDirtyFlags = 16L;
        }
        // Invalidating every child as well makes one call refresh the whole tree before
        // requestRebind schedules executeBindings.
        topLayout.invalidateAll();
        ctaButton.invalidateAll();
        searchHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are asked only when this binding's own flags are clear, and the check stops at
        // the first one with pending work.
        if(topLayout.hasPendingBindings()) {
            return true;
        }
        if(ctaButton.hasPendingBindings()) {
            return true;
        }
        if(searchHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only BR.viewmodel is accepted; any other id returns false, which tells the caller
            // the variable does not belong here.
            if (BR.viewmodel == variableId) {
                setViewmodel((GoalsExamViewmodel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable GoalsExamViewmodel Viewmodel) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the top layout, CTA button and search header; unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeTopLayout((IconTextBinding2) object, fieldId);
            case 1 :
                return onChangeCtaButton((SearchCardBinding) object, fieldId);
            case 2 :
                return onChangeSearchHeader((AbstractSingleTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopLayout(IconTextBinding2 TopLayout, int fieldId) {
        // Only BR._all, a whole-object change, sets a bit; a single-field change returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCtaButton(SearchCardBinding CtaButton, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHeader(AbstractSingleTextBinding SearchHeader, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.topLayout.setLifecycleOwner(lifecycleOwner);
        this.ctaButton.setLifecycleOwner(lifecycleOwner);
        this.searchHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags first lets a change that arrives while the children execute set a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topLayout);
        executeBindingsOn(ctaButton);
        executeBindingsOn(searchHeader);
    }
}
