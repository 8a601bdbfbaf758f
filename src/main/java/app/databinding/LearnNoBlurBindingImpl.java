/*
 * Binds a learn-screen layout that has no blur image: a swipe-refresh root, a container holding an
 * included layout, a placeholder view, a constraint layout, a list and a progress bar. The view
 * tree is mapped once into a seven-slot array, and the private constructor casts those slots into
 * the abstract learn binding, with null in the image-view position. Dirty bits live in one long
 * read and written under this object's lock. Invalidation, execution, pending checks and the
 * lifecycle owner are each passed through to the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.learn.viewmodel.LearnViewModel;

public class LearnNoBlurBindingImpl extends AbstractLearnBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Initialised with every bit set, so a rebind is pending until invalidateAll replaces the
     * value with 0x4.
     */
    public long mDirtyFlags = -1L;

    static {
        // Seven slots: 0 is the root, 1 is the container, 3 is the include, and 2, 4, 5 and 6 are
        // the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include is a child of the view at slot 1, and its binding is placed at slot 3.
        sIncludes.setIncludes(1, new String[]{"layout_server_learn_down"},
            new int[]{3}, new int[]{R.layout.layout_server_learn_down});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.learn_shimmer, 2);
        sViewsWithIds.put(R.id.ll_lf, 4);
        sViewsWithIds.put(R.id.learnRv, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
    }
    

    public LearnNoBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes,
        sViewsWithIds));
    }

    // The views are mapped once and then handed to the base binding
    private LearnNoBlurBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This layout has no image view, so null is passed in that constructor position; a local
        // field count of 1 gives the included binding field id 0.
        super(bindingComponent, root, 1
                , (DraweeHeaderBaseBinding) bindings[3],

                (FrameLayout) bindings[1],

            null

,                (RecyclerView) bindings[5],

                (View) bindings[2],

                (ConstraintLayout) bindings[4],

                (ProgressBar) bindings[6],

                (SwipeRefreshLayout) bindings[0]
            );
        

        ViewDataBinding d_swipeContent = (ViewDataBinding) this.swipeContent;
        if (d_swipeContent != null) {
            // Making the included binding a contained child means its rebinds are run from this
            // binding.
            setContainedBinding(d_swipeContent);
        }
        // Removes the mapping tags from the two views located by tag instead of by id.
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

        // The included binding runs its pending bindings after this binding's flags are reset.
        executeBindingsOn(swipeContent);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }

        // This binding is not up to date while its included layout still has pending bindings.
        if (this.swipeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }

        // The child is invalidated too, so both layouts rebind on the next pass.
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
                // Bit 0x1 records a child change; the method returns true so the change triggers a
                // rebind.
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
        // Any variable id other than viewModel is rejected with false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((LearnViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
