/*
 * Binds a SwipeRefreshLayout screen holding a list, a progress bar, a shimmer view and an included
 * layout whose CardHeaderBinding is kept as cardHeader. This binding has no data of its own.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding and then forward
 * to cardHeader, and setLifecycleOwner is forwarded as well. cardHeader is observed as local field
 * 0, and a change it reports sets bit 1. The viewModel variable is routed through setVariable to
 * setViewModel.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feedback.model.TestHomeViewModel;

import com.zalnonia.homework.R;

public class TestListBinding2 extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    public long mDirtyFlags = -1L;


    public TestListBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 7 slots using both tables, with slot 0 as the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private TestListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for cardHeader. Slot 3 holds the include's binding,
        // which is why it is cast to CardHeaderBinding.
        super(bindingComponent, root, 1,
                (CardHeaderBinding) bindings[3],
                (RecyclerView) bindings[5],
                (LinearLayout) bindings[4],
                (ProgressBar) bindings[6],
                (SwipeRefreshLayout) bindings[0],
                (FrameLayout) bindings[1],
                (View) bindings[2]);
        // Registers cardHeader as a child, so its changes come back through onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.cardHeader);

        // Clears the marker tags on the root and on the include's container.
        this.swipeRefresh.setTag((Object)null);
        this.flProgress.setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }

        // Own flags are cleared first, then the include's pending pass runs.
        executeBindingsOn(this.cardHeader);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 4. No pass here reads individual bits, so any non-zero value keeps
            // hasPendingBindings true until the next pass.
            this.mDirtyFlags = 4L;
        }
        // Invalidates the include, so both rebind on the next pass.
        this.cardHeader.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside this object's lock; true if only the include has pending work.
        return this.cardHeader.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeServerDownBinding((CardHeaderBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeServerDownBinding(CardHeaderBinding cardHeader, int fieldId) {
        // Only fieldId 0, the all-properties id, sets bit 1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the include observes LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardHeader.setLifecycleOwner(lifecycleOwner);

    }

    @Override
    public void setViewModel(TestHomeViewModel viewModel) {
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, flProgress, holds the layout_server_test_down include, whose binding lands in
        // slot 3 as cardHeader. Size 7 matches mapBindings.
        includedLayouts.setIncludes(1, new String[]{"layout_server_test_down"}, new int[]{3}, new int[]{R.layout.layout_server_test_down});
        // Slots 0, 1 and 3 are taken by the root, the include container and the include's binding,
        // so ids use 2, 4, 5 and 6.
        indexByViewId = new SparseIntArray();
        indexByViewId.put(R.id.test_shimmer, 2);
        indexByViewId.put(R.id.llTest, 4);
        indexByViewId.put(R.id.learnRv, 5);
        indexByViewId.put(R.id.progressBar, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is handled, and a value of another type throws ClassCastException.
        // Other ids return false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((TestHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
