/*
 * Binds a layout with a custom scroll view, an included layout and a webView slot, and forwards
 * them to ScrollContainerBinding. The include table puts the included layout's binding in slot 2.
 * The superclass receives that binding as toolbar, and this binding watches it as local field 0.
 * invalidateAll sets dirty bit 0x2 and invalidates the included binding, and a change from it sets
 * 0x1. executeBindings clears both bits before running the included binding's pending work.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class WebViewBinding2 extends ScrollContainerBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdIndexMap;
    static {
        // Four slots are used: the root scroll view at 0, the including ConstraintLayout at 1, the
        // included binding at 2 and webView at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"elc_batches_hero_banner"},
            new int[] {2},
            new int[] {R.layout.elc_batches_hero_banner});
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.webView, 3);
    }
    public long mDirtyFlags = -1L;

    public WebViewBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdIndexMap));
    }
    private WebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field for watching the included binding. webView in slot 3 is
        // passed as a plain View.
        super(bindingComponent, root, 1
            , (ContentCardBaseBinding2) bindings[2]
            , (com.zalnonia.core.utils.CustomScrollView) bindings[0]
            , (android.view.View) bindings[3]
                );
        // the included layout's binding reports back to this one
        ViewDataBinding toolbar = this.toolbar;
        if (toolbar != null) {
            setContainedBinding(toolbar);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        this.ScrollView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        executeBindingsOn(toolbar);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding makes this binding report pending too.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ContentCardBaseBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ContentCardBaseBinding2 Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: flags of 0x2 after invalidateAll become 0x3 once the included
                    // binding reports a change, and executeBindings resets them to 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
