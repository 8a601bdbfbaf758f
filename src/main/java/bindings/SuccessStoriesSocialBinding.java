/*
 * Binds the fragment_success_stories_social screen: it maps its views into 30 slots and passes
 * them, with null where this variant lacks a view, to the base class's constructor. Slot 2 holds a
 * binding for the included achieve_landing_progress_bar layout. This binding contains that one,
 * and every operation is passed on to it as well: invalidation, pending checks, rebinding and
 * lifecycle owner changes. Its own flags are cleared on each rebind without setting any view. The
 * viewModel variable is accepted, but setViewModel does nothing with it.
 */
package bindings;

import app.databinding5.*;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout/fragment_success_stories_social_0 variant of the fragment_success_stories_social layout, bound as the layout's other variant AchieveLandingFullBinding binds it. */
public class SuccessStoriesSocialBinding extends ResultsScreenBinding {
    /**
     * Built in the static block at the bottom. It tells mapBindings that the view in slot 1 holds
     * an include whose binding goes in slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    public static final android.util.SparseIntArray viewIdIndexes;


    /**
     * Starts as all ones until the constructor's invalidateAll replaces it with 0x4.
     * onChangeServerDownLayout ORs in 0x1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;
    public SuccessStoriesSocialBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // The size of 30 must exceed every slot used: slot 29 is the highest in viewIdIndexes, and
        // IncludedLayouts is also sized 30.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, includedLayouts, viewIdIndexes));
    }
    private SuccessStoriesSocialBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the count of local fields this binding can observe; slot 0 of those is handled
        // by onFieldChange. The null arguments stand for base class views that this layout variant
        // does not contain.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (android.widget.ImageView) bindings[28]
                , null
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[14]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[20]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (ProgressCardBinding2) bindings[2]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[23]
                , (com.zalnonia.jioembibe.stylekit.util.nested_scrollview.CustomeNestedScrollView) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[29]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , null
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[21]
                , null
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[22]
                , null
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[26]
        );
        // Clearing the layout tags on the root layout and the scroll view keeps them from being
        // treated as unbound layouts again.
        this.rootLayout.setTag(null);
        // the included binding is contained in this one
        if (serverDownLayout != null) { setContainedBinding(serverDownLayout); }
        // The scroll view is slot 0, the root of the mapped tree, so its tag is cleared here as
        // well.
        this.scrollView.setTag(null);
        // DataBindingUtil.getBinding uses this tag to return this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        // Invalidating the included binding too means a full rebind also refreshes the progress
        // bar layout, which schedules its own rebind.
        serverDownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included progress bar binding. Any other id is ignored and
                // returns false, so it triggers no rebind.
                return onChangeServerDownLayout((ProgressCardBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownLayout(ProgressCardBinding2 ServerDownLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, which is separate from the 0x4 that invalidateAll sets.
                    // Returning true lets the framework schedule a rebind.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // Clears this binding's flags first, then runs the included binding's pending bindings, so
        // one rebind covers both.
        executeBindingsOn(serverDownLayout);
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the included layout observes the same lifecycle as this screen.
        serverDownLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Empty body: the view model passed through setVariable is neither stored nor bound to any
     * view.
     */
    @Override
    public void setViewModel(achieve.viewmodel.AchieveBaseViewModel viewModel) {
    }
    static {
        includedLayouts = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        // The 1 is the slot of the view that holds the include (the root layout), the {2} is the
        // slot its binding fills, and the name and layout id identify the included layout.
        includedLayouts.setIncludes(1,
                new String[] {"achieve_landing_progress_bar"},
                new int[] {2},
                new int[] {R.layout.achieve_landing_progress_bar});
        viewIdIndexes = new android.util.SparseIntArray();
        // Slots 3 to 29 follow the slots used by the root layout and the include. For example,
        // R.id.embi_anim_2 maps to slot 17, which the constructor passes as the second animation
        // view.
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
        viewIdIndexes.put(R.id.ll_embi_anim_layout_container, 13);
        viewIdIndexes.put(R.id.embi_anim_1, 14);
        viewIdIndexes.put(R.id.tv_step_no_1, 15);
        viewIdIndexes.put(R.id.tv_step_title_1, 16);
        viewIdIndexes.put(R.id.embi_anim_2, 17);
        viewIdIndexes.put(R.id.tv_step_no_2, 18);
        viewIdIndexes.put(R.id.tv_step_title_2, 19);
        viewIdIndexes.put(R.id.embi_anim_3, 20);
        viewIdIndexes.put(R.id.tv_step_no_3, 21);
        viewIdIndexes.put(R.id.tv_step_title_3, 22);
        viewIdIndexes.put(R.id.ll_step_description_container, 23);
        viewIdIndexes.put(R.id.tv_steps_description_1, 24);
        viewIdIndexes.put(R.id.tv_steps_description_2, 25);
        viewIdIndexes.put(R.id.tv_steps_description_3, 26);
        viewIdIndexes.put(R.id.tv_head_achievers, 27);
        viewIdIndexes.put(R.id.divider, 28);
        viewIdIndexes.put(R.id.rv_success_stories_social, 29);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id leaves variableSet false so the caller
        // knows it was not handled.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((achieve.viewmodel.AchieveBaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
