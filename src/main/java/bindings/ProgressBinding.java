/*
 * Binds the fragment_generate_test layout's back button, title, progress text and progress bar to
 * the base class's fields, with no data expressions. The public constructor maps the view tree
 * into five slots once. The private constructor passes four of them to the base class, clears the
 * root's layout tag, attaches itself to the root and calls invalidateAll. executeBindings only
 * zeroes the dirty flags.
 */
package bindings;

import app.databinding7.*;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

/** The layout/fragment_generate_test_0 variant of the fragment_generate_test layout, bound as the layout's other variant ToolbarProgressBinding binds it. */
public class ProgressBinding extends ProgressImageBinding {

    public static final SparseIntArray progressViewIds;
    static {
        progressViewIds = new SparseIntArray();
        // Slot order differs from the super call's argument order. The ImageView is slot 1, but
        // the ProgressBar in slot 4 goes second and the title in slot 2 goes last.
        progressViewIds.put(R.id.iv_back, 1);
        progressViewIds.put(R.id.tv_title, 2);
        progressViewIds.put(R.id.tv_progress, 3);
        progressViewIds.put(R.id.progressbar_create_test, 4);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1 in the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Field initialisers run after the super call, so the all-ones value declared further
            // down is already in place when the constructor calls this.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ProgressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, progressViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private ProgressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the view types under these ids in the layout, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ProgressBar) bindings[4]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // This tag lets DataBindingUtil.getBinding find the binding from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        // Always false, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
