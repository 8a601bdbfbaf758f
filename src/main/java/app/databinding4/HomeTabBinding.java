/*
 * Binds the home layout with an included server-down layout. mapBindings fills eleven slots and
 * places the child EmptyStateBinding in slot 3, and the constructor links the child to this
 * binding before the first invalidateAll. Binding passes, invalidations and pending checks are
 * forwarded to the child. The child is local field 0: a whole-object change from it sets bit 0x1
 * and requests a rebind.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;

import app.databinding6.EmptyStateBinding;

public class HomeTabBinding extends HomeBindingBase  {
    /**
     * The view in slot 1 holds an include of layout_server_down, and its binding is stored in slot
     * 3.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);


    static {
        sIncludes.setIncludes(1,new String[] {"layout_server_down"},new int[]{3}, new int[] {R.layout.layout_server_down});
    }
    /**
     * Slots 0, 1 and 3 are not listed: the first two are filled from binding tags and the third
     * from the include.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home_shimmer, 2);
        sViewsWithIds.put(R.id.mainScroll, 4);
        sViewsWithIds.put(R.id.flParent, 5);
        sViewsWithIds.put(R.id.llMain, 6);
        sViewsWithIds.put(R.id.homeRv, 7);
        sViewsWithIds.put(R.id.homeTimeline, 8);
        sViewsWithIds.put(R.id.userHomeFrame, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
    }

    /**
     * Begins as -1L, all bits set, until the constructor's invalidateAll overwrites it with 0x4.
     */
    public long dirtyFlags = -1L;

    public HomeTabBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    /**
     * Local field count 1, passed to the base below, makes room for observing the child as field
     * 0.
     */
    private HomeTabBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
                // Base order differs from slot order. Slot 8 (the timeline) goes in as progressFrame
                // and slot 5 (flParent) as parentFrame, both FrameLayout, so a swap compiles silently.
                super(
                        bindingComponent,
                        root, 1,
                        (ConstraintLayout) bindings[1],
                        (EmptyStateBinding) bindings[3],
                                (FrameLayout) bindings[8]
                        ,
                                (RecyclerView) bindings[7]
                        ,
                                (View) bindings[2]
                        ,
                                (FrameLayout) bindings[5]
                        ,
                                (LinearLayout) bindings[6]
                        ,
                                (NestedScrollView) bindings[4]
                        ,
                                (ProgressBar) bindings[10]
                        ,
                                (SwipeRefreshLayout) bindings[0]
                        ,
                                (FragmentContainerView) bindings[9]

                );
        // Clearing the binding tags of slots 1 and 0 happens once both views are mapped.
        this.rootLayout.setTag(null);
        // the included layout's binding reports to this one
        ViewDataBinding included = this.serverDownBinding;
        if (included != null) {
            // The child now sends its rebind requests through this binding.
            setContainedBinding(included);
        }
        this.swipeRefresh.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings in the same pass.
        executeBindingsOn(serverDownBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Because the library skips a pass when this is false, a dirty child alone must report
        // pending work.
        if (serverDownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                dirtyFlags = 0x4L;
            }
            // The child is invalidated too, so the whole hierarchy rebinds.
            serverDownBinding.invalidateAll();
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownBinding((EmptyStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownBinding(EmptyStateBinding serverDownBinding, int i) {
        // Example: fieldId 0 sets bit 0x1 and returns true, triggering a rebind. Any other fieldId
        // returns false and nothing is marked.
        if (i == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
                return true ;
        }
            return false ;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
