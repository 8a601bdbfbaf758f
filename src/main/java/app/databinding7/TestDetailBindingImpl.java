/*
 * Creates a RecyclerTitleBinding for the test detail layout, which declares no variables. The
 * public constructor asks mapBindings to scan the root once and fill ten slots: slot 0 for the
 * root and slots 1 to 9 as set by viewIdIndexes. The private constructor then casts those slots
 * into the base class arguments, clears the root's tag, registers this binding on the root and
 * marks everything dirty. Later rebinds only reset dirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class TestDetailBindingImpl extends RecyclerTitleBinding  {

    /**
     * Each id maps to its slot in the array that mapBindings returns; for example
     * R.id.rv_instruction maps to 9, the RecyclerView passed third to the base constructor.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.layoutTestDetail, 1);
        viewIdIndexes.put(R.id.viewTop, 2);
        viewIdIndexes.put(R.id.imgQualityScore, 3);
        viewIdIndexes.put(R.id.textQuality, 4);
        viewIdIndexes.put(R.id.view, 5);
        viewIdIndexes.put(R.id.textPercentage, 6);
        viewIdIndexes.put(R.id.textPurpose, 7);
        viewIdIndexes.put(R.id.viewBottom, 8);
        viewIdIndexes.put(R.id.rv_instruction, 9);
    }
    public long dirtyFlags = -1;

    public TestDetailBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 10, null, viewIdIndexes));
    }

    private TestDetailBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        super(bindings, root, 0
            , (ImageView) bindingDatas[3]
            , (ConstraintLayout) bindingDatas[1]
            , (RecyclerView) bindingDatas[9]
            , (TextView) bindingDatas[6]
            , (TextView) bindingDatas[7]
            , (TextView) bindingDatas[4]
            , (View) bindingDatas[5]
            , (View) bindingDatas[8]
            , (View) bindingDatas[2]
            );
        ((ConstraintLayout) bindingDatas[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and keeps no value, since this binding has no variable fields
        // to set.
        return true;
    }
}
