/*
 * Binds a refreshable test-list screen whose slot 1 view contains an include of
 * layout_server_test_down, alongside a list, a shimmer placeholder, a progress bar and header
 * views. The constructor finds views and the nested binding through sIncludes and sViewsWithIds,
 * adopts the nested binding and tags the root. A rebind of this binding also runs the nested
 * binding's pending work, and its pending state and lifecycle owner are passed down to the nested
 * binding. A change the nested binding reports marks this binding dirty.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.feedback.model.TestHomeViewModel;

import com.zalnonia.homework.R;

public class TestListBinding extends ListScreenBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The view in slot 1 contains the layout_server_test_down include, and its binding lands
        // in slot 3 of 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"layout_server_test_down"}, new int[]{3}, new int[]{R.layout.layout_server_test_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.test_shimmer, 2);
        sViewsWithIds.put(R.id.llTest, 4);
        sViewsWithIds.put(R.id.learnRv, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.flToolbar, 7);
        sViewsWithIds.put(R.id.llHeader, 8);
    }

    public long dirtyFlags = -1;

    public TestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private TestListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 gives observer id 0 to the included cardHeader.
        super(bindingComponent, root, 1
                , (CardHeaderBinding) bindings[3]
                , (RecyclerView) bindings[5]
                , (LinearLayout) bindings[4]
                , (ProgressBar) bindings[6]
                , (SwipeRefreshLayout) bindings[0]
                , (FrameLayout) bindings[1]
                , (View) bindings[2]
        );
        if (cardHeader != null) {
            setContainedBinding(cardHeader);
        }
        // flToolbar and llHeader are set here, after the superclass constructor, as plain View
        // references.
        this.flToolbar = (View) bindings[7];
        this.llHeader = (View) bindings[8];
        // Clears the binding tags on the root SwipeRefreshLayout and on the slot 1 frame.
        this.swipeRefresh.setTag(null);
        this.flProgress.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, after the local flags are
        // cleared.
        executeBindingsOn(cardHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked after the lock is released, so a pending nested binding on its own makes the
        // screen report pending work.
        if (cardHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 marks a full refresh; bit 0x1 is set by changes that the nested binding
            // reports.
            dirtyFlags = 0x4L;
        }
        // The nested binding is invalidated as well, so both refresh on the next pass.
        cardHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeServerDownLayout((CardHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeServerDownLayout(CardHeaderBinding cardHeader, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the library for a rebind; other
        // ids change nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(TestHomeViewModel viewModel) {
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same lifecycle owner.
        cardHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false, so the caller knows it
        // does not belong to this layout.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((TestHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
