/*
 * Binds a scroll container whose layout includes a hero banner layout as a child binding,
 * alongside a webView. mapBindings fills a four-slot array and places the child binding at index
 * 2, as sIncludes describes. The child is the one observed field: its changes arrive in
 * onFieldChange and set dirty bit 0x1. invalidateAll sets 0x2 and also invalidates the child, and
 * executeBindings clears the flags and then runs the child's pending bindings.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.core.utils.CustomScrollView;
import com.zalnonia.homework.R;

public class BatchesBindingImpl extends ScrollContainerBinding  {

    /**
     * States that the view at index 1 holds one include, the elc_batches_hero_banner layout, whose
     * binding goes into index 2.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {

        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
                1, new String[] {"elc_batches_hero_banner"},
                new int[] {2}, new int[] {R.layout.elc_batches_hero_banner});

        sViewsWithIds = new SparseIntArray();
        // webView takes index 3, after the slots for the root, the include's parent and the
        // include itself.
        sViewsWithIds.put(R.id.webView, 3);
    }

    public long mDirtyFlags = -1L;

    public BatchesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    // Receives the views found in the layout, indexed as in sViewsWithIds and sIncludes
    private BatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included binding, which is the id
        // onFieldChange checks.
        super(bindingComponent, root, 1
                , (ContentCardBaseBinding2) bindings[2], (CustomScrollView) bindings[0], (View) bindings[3]);
        // The included layout reports its changes to this binding
        if (this.toolbar != null) {
            // Links the child to this binding, so a rebind the child requests is passed up and run
            // from here.
            setContainedBinding(this.toolbar);
        }

        ((ConstraintLayout) bindings[1]).setTag(null);
        this.ScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child can be dirty while this binding is clean, so its state counts as well.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so the next pass rebinds both.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, @Nullable Object object, int localFieldId) {
        boolean result = false;
        // Only field 0, the included binding, is observed; any other id is ignored.
        if (fieldId != 0) {
            return false;
        }

        result = onChangeToolbar(((ContentCardBaseBinding2) object), localFieldId);

        return result;
    }



    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the child runs, so a change raised
            // during the child's pass sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        ((ContentCardBaseBinding2) toolbar).executePendingBindings();
    }

    private boolean onChangeToolbar(ContentCardBaseBinding2 Toolbar, int fieldId) {
        switch (fieldId) {
            // Property id 0 is the id data binding uses for a change to the whole object; other
            // property ids are not tracked.
            case  0 : {
                synchronized (this) {
                    // For example, invalidateAll leaves the flags at 0x2; a whole-object change on
                    // the child ORs in 0x1, giving 0x3; the next executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; the value is neither stored nor used.
        return true;
    }
}
