/*
 * Binds a segment's display name into a label beside a radio button. setSegmentData, or
 * setVariable with the segmentData id, stores the data, sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings snapshots and clears the bits under the lock. If
 * either bit was set, it reads the display name and writes it to the label.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.common.domain.segment.Data;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DisplayNameBinding extends SegmentItemBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio button is looked up through this table. The label at slot 1 and the root
        // at slot 0 have no entry here.
        sViewsWithIds.put(R.id.radioButton, 2);
    }

    public DisplayNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // bindings holds the views of the layout, indexed as in sViewsWithIds
    private DisplayNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[2]
                , (TextView) bindings[1]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones initial value or a pending 0x1
                // collapses to 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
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
    public void setSegmentData(Data SegmentData) {
        this.segmentData = SegmentData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a setter running during
            // the pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Data segmentData = this.segmentData;
        String segmentDataDisplayName = null;

        // Example: after setSegmentData alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the
        // name is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data the name stays null and the label is cleared.
                if (segmentData != null) {
                    // read segmentData.displayName
                    segmentDataDisplayName = segmentData.getDisplayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.labelView, segmentDataDisplayName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): segmentData
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.segmentData == variableId) {
            setSegmentData((Data) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
