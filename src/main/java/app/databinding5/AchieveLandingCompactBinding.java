/*
 * Binds the compact landing layout: a custom nested scroll view at slot 0 holds a constraint
 * layout at slot 1, which includes achieve_landing_progress_bar as the one child binding at slot
 * 2. mapBindings fills a 21-slot array. The private constructor hands that array to
 * ResultsScreenBinding, with null for views this layout lacks, then clears tags and invalidates.
 * dirtyFlags uses 0x1 for a change in the child and 0x4 for a full invalidation, and
 * executeBindings clears them and forwards to the child. setViewModel is empty, so setVariable
 * only routes the viewModel id.
 */
package app.databinding5;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class AchieveLandingCompactBinding extends ResultsScreenBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final android.util.SparseIntArray viewIdIndexes;


    public long dirtyFlags = -1;
    public AchieveLandingCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 21 slots: 0 to 2 for the scroll view, the constraint layout and the progress bar
        // binding, and 3 to 20 for the ids in viewIdIndexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, includedLayouts, viewIdIndexes));
    }
    private AchieveLandingCompactBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Local field count 1 covers only the included binding, observed as local field 0.
        // Arguments follow ResultsScreenBinding's parameter order. Each null marks a view this
        // layout does not contain, so code reading that field on this binding gets null.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[19]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
                , null
                , null
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (ProgressCardBinding2) bindings[2]
                , null
                , null
                , (com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
                , null
                , null
                , null
                , (android.widget.TextView) bindings[16]
                , null
                , null
                , null
                , (android.widget.TextView) bindings[17]
                , null
                , null
                , null
        );
        // Clears the placeholder tag mapBindings used to locate this view.
        this.rootLayout.setTag(null);
        // the included binding is contained in this one
        if (serverDownLayout != null) { setContainedBinding(serverDownLayout); }
        this.scrollView.setTag(null);
        // Registers this binding on the root so the library can look it up from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment replaces a pending 0x1 bit with 0x4; the child is then invalidated
            // directly.
            dirtyFlags = 0x4L;
        }
        // Requires serverDownLayout to be non-null.
        serverDownLayout.invalidateAll();
        // Schedules one pass rather than running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any own bit is set or the child has pending work; false only when both
            // are clean.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the progress bar child, is observed; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownLayout((ProgressCardBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownLayout(ProgressCardBinding2 ServerDownLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks bit 0x1 so hasPendingBindings stays true until executeBindings runs.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing before the child pass means a change raised during the pass sets a new bit
            // and is kept for the next pass.
            this.dirtyFlags = 0;
        }
        // Running the child's pending bindings is the only work in a pass.
        executeBindingsOn(serverDownLayout);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner as this binding.
        serverDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(achieve.viewmodel.AchieveBaseViewModel viewModel) {
    }
    static {
        // Size 21 matches the bindings array length.
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        // One include under slot 1: the progress bar layout becomes the binding in slot 2.
        includedLayouts.setIncludes(1,
                new String[] {"achieve_landing_progress_bar"},
                new int[] {2},
                new int[] {R.layout.achieve_landing_progress_bar});
        viewIdIndexes = new android.util.SparseIntArray();
        // The constructor's casts must agree with these slot numbers; for example, slot 14 is
        // embi_anim and is cast to SimpleDraweeView, and slot 20 is rv_success_stories_social,
        // cast to RecyclerView.
        viewIdIndexes.put(R.id.iv_arrow_potential, 3);
        viewIdIndexes.put(R.id.predicted_grade, 4);
        viewIdIndexes.put(R.id.tv_grade_predicted, 5);
        viewIdIndexes.put(R.id.projected_grade, 6);
        viewIdIndexes.put(R.id.tv_grade_projected, 7);
        viewIdIndexes.put(R.id.tv_current_potential, 8);
        viewIdIndexes.put(R.id.tv_potential_with_achieve, 9);
        viewIdIndexes.put(R.id.tv_screen_title, 10);
        viewIdIndexes.put(R.id.cv_enter_achieve, 11);
        viewIdIndexes.put(R.id.cv_watch_intro, 12);
        viewIdIndexes.put(R.id.embi_anim_layout, 13);
        viewIdIndexes.put(R.id.embi_anim, 14);
        viewIdIndexes.put(R.id.tv_step_no, 15);
        viewIdIndexes.put(R.id.tv_step_title, 16);
        viewIdIndexes.put(R.id.tv_steps_description, 17);
        viewIdIndexes.put(R.id.tv_head_achievers, 18);
        viewIdIndexes.put(R.id.divider, 19);
        viewIdIndexes.put(R.id.rv_success_stories_social, 20);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.viewModel, after handing the cast value to setViewModel. A
        // value of another type there throws ClassCastException, and any other id returns false.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((achieve.viewmodel.AchieveBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
