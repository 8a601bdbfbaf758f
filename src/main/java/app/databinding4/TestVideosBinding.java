/*
 * Binds a test-videos layout to HomeItemBaseBinding. The public constructor has mapBindings gather
 * the views, and the private one passes them on with several base parameters set to null, tags the
 * root and calls invalidateAll. dirtyFlags records pending work: invalidateAll sets 0x4, a
 * whole-object change of the observed field sets 0x1, and executeBindings clears both. setVariable
 * accepts just the viewModel variable id.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

import androidx.lifecycle.LiveData;

/**
 * Binding for a nine-view layout, slots 0 to 8, with no included layout. It handles one local
 * field, id 0, which m() casts to LiveData.
 */
public class TestVideosBinding extends HomeItemBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvBack, 2);
        sViewsWithIds.put(R.id.txt_content_label, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.txt_content_type, 5);
        sViewsWithIds.put(R.id.txt_content_desc_label, 6);
        sViewsWithIds.put(R.id.btn_play_all, 7);
        sViewsWithIds.put(R.id.more_tests_videos_RV, 8);
    }

    public long dirtyFlags = -1L;

    public TestVideosBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 is one more than the highest mapped slot, 8.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private TestVideosBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Local field count 1 reserves the observer slot that onFieldChange handles. The null
        // arguments leave those base parameters without a view.
        super(
                bindingComponent,
                root, 1,
                null,
                (MaterialTextView) bindings[7],
                (Guideline) bindings[4],
                null,
                (ImageView) bindings[1],
                (RecyclerView) bindings[8],
                null,
                (MaterialTextView) bindings[2],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[3],
                (MaterialTextView) bindings[5],
                null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding find this binding. invalidateAll then
        // marks it dirty and asks for the first pass.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    // field id 0 means every property of the observed object changed
    private boolean onChangeViewModelLiveVideoFlag(LiveData<?> state, int i) {
        // Example: with dirtyFlags at 0x0, fieldId 0 yields 0x1 and returns true, so a rebind is
        // requested. fieldId 3 returns false and leaves the flags unchanged.
        if (i == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
                return true ;
        }
            return false ;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
            synchronized (this) {
                // Overwrites rather than ORs: a pending 0x1 is replaced by 0x4, which
                // hasPendingBindings still reports as work.
                dirtyFlags = 0x4L;
            }
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveVideoFlag((LiveData<?>) object, fieldId);
        }
        return false;
    }

    @Override
    public void setViewModel(MyHomeViewModel ViewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A match on the generated BR id casts the value to MyHomeViewModel, so a value of another
        // type throws ClassCastException. Any other id returns false.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((MyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
