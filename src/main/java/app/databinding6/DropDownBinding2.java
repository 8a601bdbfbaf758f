/*
 * Shows the display name of a Data object in the text view of a drop-down row. setData or
 * setVariable stores the object, sets dirty bit 0 and requests a rebind. executeBindings later
 * snapshots and clears the flags under the lock, then writes the name when either bit is set. The
 * arrow and list views are only passed to the parent binding and are never bound here.
 */
package app.databinding6;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.segment.Data;

public class DropDownBinding2 extends SegmentListBinding {

    /**
     * Only the arrow and the list are looked up by id; slot 1, the bound text view, has no entry
     * here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivArrow, 2);
        sViewsWithIds.put(R.id.rvDropDown, 3);
    }

    // Bit 0: data changed, bit 1: full rebind requested
    public long mDirtyFlags = -1L;

    public DropDownBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root at 0, the text view at 1, ivArrow at 2 and rvDropDown at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DropDownBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The text view's tag is cleared as well as the root's, because it is the one view this
        // class writes to.
        this.textView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setData that arrives mid-pass sets a
        // fresh bit and causes another pass, so the change is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0x0L;
        }
        Data data = this.data;

        String dataDisplayName = null;
        // 0x3 covers both bits: after setData (0x1) or invalidateAll (0x2) the text is rewritten,
        // and with flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            if (data != null) {
                // read data.displayName
                dataDisplayName = data.getDisplayName();
            }

            // With null data the adapter receives null text.
            TextViewBindingAdapter.setText(this.textView, dataDisplayName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void setData(Data data) {
        // The field is written before the flag and the rebind request, so the pending pass reads
        // the new object.
        this.data = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the data id is accepted, and any other id returns false and changes nothing. A
        // value that is not a Data throws ClassCastException.
        if (com.zalnonia.homework.BR.data == variableId) {
            setData((Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
