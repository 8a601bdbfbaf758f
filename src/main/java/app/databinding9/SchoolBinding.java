/*
 * Maps an inflated school screen into its abstract parent and keeps an included empty-state
 * binding in step with its own. sIncludes tells mapBindings that the view in slot 1 holds an
 * include tagged layout_server_down, whose binding goes in slot 3. sViewsWithIds places the other
 * views that have ids. The constructor links the nested binding as contained, then invalidation,
 * pending checks and binding passes are each forwarded to it. This layout has no fragment
 * container, so that argument is null and the progress bar sits in slot 13.
 */
package app.databinding9;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.EmptyStateBinding;

public class SchoolBinding extends AbstractSchoolBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: root swipe container at 0, inner layout at 1, shimmer at 2, included
        // binding at 3 and the remaining ids at 4 to 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"layout_server_down"},
            new int[] {3},
            new int[] {R.layout.layout_server_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_shimmer, 2);
        sViewsWithIds.put(R.id.mainScroll, 4);
        sViewsWithIds.put(R.id.ivSchoolImage, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvScreenTitle, 7);
        sViewsWithIds.put(R.id.ivSchoolLogo, 8);
        sViewsWithIds.put(R.id.tvSchoolName, 9);
        sViewsWithIds.put(R.id.tvSchoolLocation, 10);
        sViewsWithIds.put(R.id.txt_heroBanner_action_goal_switch, 11);
        sViewsWithIds.put(R.id.rvSchool, 12);
        sViewsWithIds.put(R.id.progressBar, 13);
    }

    public SchoolBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout; this layout has no fragment container
    private SchoolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, numbered 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1, (EmptyStateBinding) bindings[3], (View) bindings[2],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8], (NestedScrollView) bindings[4], null,
                (ProgressBar) bindings[13], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[0],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7],
                (MaterialTextView) bindings[11]
        );
        // Links the nested binding to this one, so its rebind requests are passed up here instead
        // of being scheduled on their own.
        setContainedBinding(this.serverDownLayout);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The swipe container is the root, so this clears the root's tag after mapping.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh, separate from the 0x1 bit that a change in the
                // included binding sets; executeBindings clears both together.
                mDirtyFlags = 0x4L;
        }
        // Resets the nested binding too, so its own pending check turns true as well.
        serverDownLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work counts as pending if either this binding or the included one has some.
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included empty-state binding.
                return onChangeSchoolViewsServerDownLayout((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchoolViewsServerDownLayout(EmptyStateBinding SchoolViewsServerDownLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // For example, flags at 0 become 0x1, hasPendingBindings turns true, and
                        // returning true reports that a rebind is needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids leave the flags untouched and report no change.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending pass, so both are settled once this returns.
        executeBindingsOn(serverDownLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
