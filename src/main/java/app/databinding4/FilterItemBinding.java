/*
 * Binds the filter-item layout. The public constructor has mapBindings gather seven view slots,
 * and the private one passes them to FilterItemBindingBase, tags the root with this binding and
 * calls invalidateAll. Nothing is observed and there are no expressions, so a binding pass only
 * resets dirtyFlags to 0.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class FilterItemBinding extends FilterItemBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_filter_name, 1);
        sViewsWithIds.put(R.id.view_line_top, 2);
        sViewsWithIds.put(R.id.view_line_bottom, 3);
        sViewsWithIds.put(R.id.view_line_left, 4);
        sViewsWithIds.put(R.id.view_line_right, 5);
        sViewsWithIds.put(R.id.iv_check, 6);
    }

    public long dirtyFlags = -1L;

    public FilterItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 7 is one more than the highest slot in sViewsWithIds, 6. Slot 0 comes from the
        // root's binding tag.
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FilterItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Casts follow the base's parameter order: slot 6 goes second as checkIcon, slot 3 becomes
        // bottomLine and slot 2 goes last as topLine. A local field count of 0 means no observer
        // slots exist.
        super(
                bindingComponent,
                root, 0,
                (ConstraintLayout) bindings[0],
                (AppCompatImageView) bindings[6],
                (TextView) bindings[1],
                (View) bindings[3],
                (TextView) bindings[4],
                (TextView) bindings[5],
                (View) bindings[2]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
                dirtyFlags = 0x1L;
            }
            this.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId) {
        // With no tracked fields there is nothing to mark dirty, so a change never requests a
        // rebind here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
