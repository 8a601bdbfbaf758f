/*
 * Binds the home layout with its included server-down layout. mapBindings fills eleven slots, slot
 * 3 being the child EmptyStateBinding, which the constructor links to this binding before calling
 * invalidateAll. Binding passes, invalidation and pending checks all cascade to the child. Local
 * field 0 is the child: a whole-object change from it sets bit 0x1 and requests a rebind.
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

public class HomeFragmentBinding extends HomeBindingBase  {
    /**
     * The include lives in the view at slot 1, and its binding is stored in slot 3 of the eleven.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);


    static {
        sIncludes.setIncludes(1,new String[] {"layout_server_down"},new int[]{3}, new int[] {R.layout.layout_server_down});
    }
    /**
     * Slots 0, 1 and 3 are missing here because binding tags and the include supply them.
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
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public HomeFragmentBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private HomeFragmentBinding(
        androidx.databinding.DataBindingComponent bindingComponent,
        View root,
        Object[] bindings) {
                // Slot 8 is passed as progressFrame and slot 5 as parentFrame. Both are
                // FrameLayout, so the compiler would not catch them being swapped. Local field
                // count 1 gives the child its observer slot.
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
        this.rootLayout.setTag(null);
        // the included layout's binding reports to this one
        ViewDataBinding included = this.serverDownBinding;
        if (included != null) {
            // Once linked, the child's rebind requests are forwarded to this binding rather than
            // scheduled separately.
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
        // The child is processed in the same pass, after this binding's flags are reset.
        executeBindingsOn(serverDownBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // A pass is skipped when this returns false, so pending work in the child alone must also
        // count.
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
            // Cascading the invalidation makes the server-down layout rebind too.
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
        // Example: fieldId 0 changes flags 0x0 to 0x1 and returns true, so a rebind is requested.
        // fieldId 2 returns false with no change.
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
