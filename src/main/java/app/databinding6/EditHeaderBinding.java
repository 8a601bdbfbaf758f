/*
 * Binds an edit header with a back arrow, a title, an edit button and a done text, and no bound
 * variables. mapBindings fills a five-slot array from the root and four ids, and the private
 * constructor passes the views to ToolbarBinding. The dirty flag tracks only the rebind that
 * invalidateAll schedules.
 */
package app.databinding6;

import android.view.View;

import com.zalnonia.homework.R;

public class EditHeaderBinding extends ToolbarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_back_arrow, 1);
        // This id comes from a library's R class instead of the app's own, so the layout must use
        // that library id for the view to land in slot 2.
        sViewsWithIds.put(com.razorpay.R.id.title, 2);
        sViewsWithIds.put(R.id.ib_icon_edit, 3);
        sViewsWithIds.put(R.id.tv_done, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public EditHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private EditHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows ToolbarBinding's parameters, not slot order: slots 3, 1, 2 and 4.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
