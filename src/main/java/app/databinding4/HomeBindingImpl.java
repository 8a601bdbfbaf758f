/*
 * Binds the home screen layout, which includes custom_app_bar inside a FrameLayout. The public
 * constructor has mapBindings fill thirteen slots: root at 0, the FrameLayout at 1, the included
 * binding at 2, and the ten id-mapped views at 3 to 12. The private constructor hands these slots
 * to HomeBinding and registers the included binding as a child. invalidateAll, hasPendingBindings,
 * executeBindings and setLifecycleOwner each pass the call on to that child, and a whole-binding
 * change the child reports through onFieldChange marks this binding dirty.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel;

public class HomeBindingImpl extends HomeBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The include sits in the view at slot 1 and its binding goes to slot 2; the name, slot
        // and layout resource arrays are parallel, with one entry per include.
        sIncludes.setIncludes(1, new String[] {"custom_app_bar"}, new int[] {2}, new int[] {R.layout.custom_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_linearLayout, 3);
        sViewsWithIds.put(R.id.manageBooks_title, 4);
        sViewsWithIds.put(R.id.movie_card_view, 5);
        sViewsWithIds.put(R.id.movie_imgBanner, 6);
        sViewsWithIds.put(R.id.tvRewardTitle, 7);
        sViewsWithIds.put(R.id.txt_due_tmrw, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.txt_percentage, 10);
        sViewsWithIds.put(R.id.btnSubmitAssignment, 11);
        sViewsWithIds.put(R.id.assignment_details_rv, 12);
    }

    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is the included app bar, the only
        // case onFieldChange handles.
        super(bindingComponent, root, 1
            , (app.databinding6.ImageTextBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.google.android.material.textview.MaterialTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            );
        // Marks the app bar binding as contained in this one, so its rebinds are driven from here
        // through executeBindingsOn.
        setContainedBinding(this.customAppBar);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 for a full invalidation, kept apart from the 0x1 bit that
                // onChangeCustomAppBar sets; either bit makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        customAppBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar counts as pending here, even when this binding's
        // own flags are clear.
        if (customAppBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomAppBar((app.databinding6.ImageTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomAppBar(app.databinding6.ImageTextBinding CustomAppBar, int fieldId) {
        // field id 0 stands for the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs the bit in rather than assigning it, so an earlier full-invalidation bit
                    // survives: 0x4 | 0x1 gives 0x5.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared first, then the app bar's own pending bindings run; this binding has
        // no expressions of its own to evaluate.
        executeBindingsOn(customAppBar);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps the included binding's lifecycle-aware observation in step
        // with this one.
        customAppBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(MyHomeViewModel viewModel) {}
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted and forwarded to setViewModel; any other id leaves
        // variableSet false, so the caller knows it was not handled.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((MyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
