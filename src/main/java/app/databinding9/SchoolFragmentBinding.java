/*
 * Maps an inflated school screen that also hosts a fragment container into its abstract parent,
 * and keeps an included empty-state binding in step with its own. mapBindings fills fifteen slots,
 * using sIncludes for the include inside slot 1 and sViewsWithIds for the views with ids.
 * Invalidation, pending checks and passes are all forwarded to the nested binding, and the
 * constructor links it as contained first. No variables are bound, so a pass only clears flags and
 * runs the nested pass.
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
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.EmptyStateBinding;

public class SchoolFragmentBinding extends AbstractSchoolBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, one more than the screen without a fragment container: the container
        // takes slot 13 and the progress bar moves to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The view at slot 1 holds an include tagged layout_server_down, and its binding is stored
        // at slot 3.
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
        sViewsWithIds.put(R.id.navMySchoolFragment, 13);
        sViewsWithIds.put(R.id.progressBar, 14);
    }

    public SchoolFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // receives the views mapped from the layout, indexed as in sIncludes and sViewsWithIds
    private SchoolFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the screen without a container, slot 13 is passed as a real fragment container
        // rather than null.
        super(bindingComponent, root, 1, (EmptyStateBinding) bindings[3], (View) bindings[2],
                (AppCompatImageView) bindings[6], (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[8], (NestedScrollView) bindings[4], (FragmentContainerView) bindings[13],
                (ProgressBar) bindings[14], (RecyclerView) bindings[12], (SwipeRefreshLayout) bindings[0],
                (AppCompatTextView) bindings[10], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7],
                (MaterialTextView) bindings[11]
        );
        // Ties the included binding to this one so its rebind requests go through here.
        setContainedBinding(this.serverDownLayout);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // The swipe container is slot 0, the root, so this clears the root's tag after mapping.
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x4 for a full refresh; 0x1 is reserved for included-layout changes,
                // and a pass clears both.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well keeps both refreshed in the same pass.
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
        // Pending work in the included layout also counts, so callers waiting on bindings see
        // both.
        if (serverDownLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id reports no change.
                return onChangeSchoolViewsServerDownLayout((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSchoolViewsServerDownLayout(EmptyStateBinding SchoolViewsServerDownLayout, int fieldId) {
        switch (fieldId) {
            // field id 0 stands for a change of all properties
            case 0: {
                synchronized(this) {
                        // For example, a report with field id 0 turns flags 0x0 into 0x1, which
                        // makes hasPendingBindings return true until the next pass.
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
        // Executes the included binding's pending pass after this one's flags are cleared.
        executeBindingsOn(serverDownLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffff_ffff_ffff_ffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
