/*
 * Binds the learn screen: a swipe-refresh root holding a container with an included layout, plus a
 * blur image, a list, a placeholder view, a progress bar and a constraint layout. mapBindings
 * fills an eight-slot array from the include table and the id table. The private constructor casts
 * each slot into the abstract learn binding's fields and links the included layout's binding as a
 * child. Dirty flags are a long guarded by this object's lock. invalidateAll, executeBindings,
 * hasPendingBindings and setLifecycleOwner each also act on the included binding, so parent and
 * child stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel;

public class LearnBinding extends AbstractLearnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first, so a rebind counts as pending until invalidateAll sets the
     * starting value 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root, 1 is the container holding the include, 3 is the included
        // binding, and 2 and 4 to 7 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include lives inside the view at slot 1, and the binding inflated from
        // layout_server_learn_down is placed in slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_server_learn_down"},
            new int[]{3}, new int[]{R.layout.layout_server_learn_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learn_shimmer, 2);
        sViewsWithIds.put(R.id.iv_blur_screen, 4);
        sViewsWithIds.put(R.id.ll_lf, 5);
        sViewsWithIds.put(R.id.learnRv, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
    }
    

    public LearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes,
        sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private LearnBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, which onFieldChange routes to
        // onChangeSwipeContent; slot 3 is stored as swipeContent.
        super(bindingComponent, root, 1
                , (DraweeHeaderBaseBinding) bindings[3],

                (FrameLayout) bindings[1],

                (ImageView) bindings[4],

                (RecyclerView) bindings[6],

                (View) bindings[2],

                (ConstraintLayout) bindings[5],

                (ProgressBar) bindings[7],

                (SwipeRefreshLayout) bindings[0]
            );
        

        ViewDataBinding d_swipeContent = (ViewDataBinding) this.swipeContent;
        if (d_swipeContent != null) {
            // Attaches the included binding to this one, so rebinds of the child are driven
            // through this parent binding.
            setContainedBinding(d_swipeContent);
        }
        // Clears the tags the layout used to mark these two views for mapping, since they have no
        // entry in the id table.
        this.fragmentContainer.setTag(null);
        this.swipeRefresh.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }

        // The included binding runs its own pending bindings right after this binding clears its
        // flags.
        executeBindingsOn(swipeContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included layout counts as pending for this binding too.
        if (this.swipeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 marks a full invalidate and is kept apart from 0x1, which is set when the
            // included binding reports a change.
            mDirtyFlags = 0x4L;
        }

        this.swipeContent.invalidateAll();

        requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object _holder, int associatedId
) {
        switch (localFieldId) {
            case 0 :
            return onChangeSwipeContent((DraweeHeaderBaseBinding) _holder, associatedId);
        }
        return false;
    }
    private boolean onChangeSwipeContent(DraweeHeaderBaseBinding SwipeContent, int associatedId) {
        boolean dirtyAfterSync = false;
        // 0 stands for a change of any property
        if (associatedId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 0x1L;
            }
            dirtyAfterSync = true;
        }
        return dirtyAfterSync;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner
) {
        super.setLifecycleOwner(lifecycleOwner
);

        this.swipeContent.setLifecycleOwner(lifecycleOwner
);    };

    @Override
    public void setViewModel(LearnViewModel learnViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((LearnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
