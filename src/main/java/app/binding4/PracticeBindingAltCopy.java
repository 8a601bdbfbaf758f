/*
 * Connects the practice layout to PracticeBaseBinding, with the server-down layout nested in a
 * FrameLayout and observed as local field 0. mapBindings fills eight slots, and the constructor
 * casts them into the base fields, makes the included binding a child and calls invalidateAll. One
 * long of dirty flags, locked on the instance, then drives the cycle: invalidateAll sets it to 4
 * and requests a rebind, executeBindings zeroes it and runs the included binding, and a
 * whole-object change in the included binding sets bit 1.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.practice.viewmodel.PracticeViewModel;

public class PracticeBindingAltCopy extends PracticeBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Eight slots; the include lives in the FrameLayout at slot 1 and its binding is stored in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"layout_server_practice_down"}, new int[]{3}, new int[]{R.layout.layout_server_practice_down});
        // View ids for slots 2 and 4 to 7; slot 0 is the SwipeRefreshLayout root, reached without
        // an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.practice_shimmer, 2);
        sViewsWithIds.put(R.id.iv_blur, 4);
        sViewsWithIds.put(R.id.llPractice, 5);
        sViewsWithIds.put(R.id.learnRv, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    /**
     * Starts at -1 so the binding reads as pending before invalidateAll assigns 4.
     */
    public long dirtyFlags = -1L;

    public PracticeBindingAltCopy(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PracticeBindingAltCopy(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 covers the server-down binding as local field 0; blurView takes slot 2,
        // the practice shimmer.
        super(bindingComponent, root, 1, (AbstractNoNetworkBinding) bindings[3], (ImageView) bindings[4],
                (RecyclerView) bindings[6], (LinearLayout) bindings[5], (View) bindings[2],
                (ProgressBar) bindings[7], (SwipeRefreshLayout) bindings[0]);
        // Link the included server-down binding back to this binding.
        ViewDataBinding includedBinding = this.serverDownBinding;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
        ((FrameLayout) bindings[1]).setTag((null));
        // Removes the root's mapping tag, then stores this binding on the root so it can be looked
        // up from the view.
        this.refreshLayout.setTag((null));
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so LiveData in the included layout is observed on the same
        // lifecycle.
        serverDownBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeServerDownBinding((AbstractNoNetworkBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4L stays clear of bit 1, which server-down changes use; invalidating the included
            // binding as well makes both rebind on the next pass.
            dirtyFlags = 4L;
        }
        serverDownBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts too, even when this binding's flags are
        // zero.
        if (serverDownBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        executeBindingsOn(serverDownBinding);
    }

    /**
     * A true result makes ViewDataBinding request a rebind; any fieldId other than 0 returns
     * false.
     */
    private boolean onChangeServerDownBinding(AbstractNoNetworkBinding serverDownBinding, int fieldId) {
        // Field id 0 stands for a change of all properties.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PracticeViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only BR.viewModel; any other id returns false so the variable can be offered
        // elsewhere.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((PracticeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
