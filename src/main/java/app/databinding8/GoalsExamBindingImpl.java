/*
 * Binds the goals-and-exam layout. A root with two included layouts, held as includedSection and
 * includedToolbar, and fourteen id-tagged views are mapped into a seventeen-slot array. The
 * includes are the only observed fields, at ids 0 and 1; a whole-object change in either sets
 * dirty bit 0x1 or 0x2, while invalidateAll sets 0x8. Invalidation, pending checks, execution and
 * lifecycle ownership are all passed on to both includes, so the parent stays pending while either
 * include is. The viewModel variable is dispatched through setVariable to setViewModel.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

public class GoalsExamBindingImpl extends GoalsExamBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // 17 slots in total. setIncludes places the custom_app_bar binding in slot 1 and the
        // wl_search_header_layout binding in slot 2, both as children of the root at slot 0. The
        // id entries fill slots 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[]{"custom_app_bar", "wl_search_header_layout"}, new int[]{1, 2}, new int[]{R.layout.custom_app_bar, R.layout.wl_search_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.rvGoalPrepareFor, 5);
        sViewsWithIds.put(R.id.sv_goal_and_exam, 6);
        sViewsWithIds.put(R.id.rvTelnoLio, 7);
        sViewsWithIds.put(R.id.cvLanguages, 8);
        sViewsWithIds.put(R.id.rv_languages, 9);
        sViewsWithIds.put(R.id.tv_language_done, 10);
        sViewsWithIds.put(R.id.tvPrepareNext, 11);
        sViewsWithIds.put(R.id.btnGoalContainer, 12);
        sViewsWithIds.put(R.id.tvPrimaryGoalNext, 13);
        sViewsWithIds.put(R.id.tvPrimaryExamNext, 14);
        sViewsWithIds.put(R.id.tvSecondaryGoalNext, 15);
        sViewsWithIds.put(R.id.tvSecondaryExamNext, 16);
    }

    public GoalsExamBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping has to run before super, so it goes through the private constructor, which
        // receives the filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private GoalsExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root itself, bindings[0], is also passed in as a typed ConstraintLayout argument.
        // Slot 1 (ImageTextBinding) and slot 2 (AutoCompleteBinding) are the includes.
        // onFieldChange casts them to the same two types, so the two places must stay in step.
        super(bindingComponent, root, 2
                , (app.databinding6.ImageTextBinding) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.google.android.material.card.MaterialCardView) bindings[8]
                , (android.widget.ProgressBar) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (app.databinding6.AutoCompleteBinding) bindings[2]
                , (com.google.android.material.card.MaterialCardView) bindings[6]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[15]
                , (android.view.View) bindings[3]
        );
        // Links this include to the parent so its rebind requests are routed through here; the
        // same call follows for the toolbar.
        setContainedBinding(includedSection);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setContainedBinding(includedToolbar);
        // Tags the root with this binding so the binding can be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 marks a full rebind, while 0x1 and 0x2 are reserved for the includes. Any of the
            // three bits keeps hasPendingBindings true.
            mDirtyFlags = 0x8L;
        }
        // Both children are marked before requestRebind, so the coming pass covers them as well.
        includedSection.invalidateAll();
        includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's own flags are checked under the lock first, then each include in turn. The
        // first true result ends the check.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedSection.hasPendingBindings()) {
            return true;
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.viewModel. The cast throws ClassCastException if a different
        // type is passed, while null is accepted.
        if (BR.viewModel == variableId) {
            setViewModel((com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zalnonia.jioembibe.onboarding.viewmodels.GoalsExamViewmodel ViewModel) {
    }

    @Override
    public void executeBindings() {
        // The parent's flags are reset first; then each include runs its pending bindings, section
        // before toolbar.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(includedSection);
        executeBindingsOn(includedToolbar);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field id 0 is includedSection and id 1 is includedToolbar, matching the localFieldCount
        // of 2 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedSection((app.databinding6.ImageTextBinding) object, fieldId);
            case 1 :
                return onChangeIncludedToolbar((app.databinding6.AutoCompleteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedSection(app.databinding6.ImageTextBinding IncludedSection, int fieldId) {
        // Only BR._all counts: it ORs in 0x1 and returns true, which requests a rebind. For
        // example, flags at 0 become 0x1, and a toolbar change after that makes them 0x3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludedToolbar(app.databinding6.AutoCompleteBinding IncludedToolbar, int fieldId) {
        // Applies the same rule to the toolbar include, using bit 0x2. Any other field id leaves
        // the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both includes share this owner, so their observers start and stop with it.
        super.setLifecycleOwner(lifecycleOwner);
        includedSection.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
    }
}
