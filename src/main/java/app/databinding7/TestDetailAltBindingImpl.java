/*
 * Builds a RecyclerTitleBinding for a test detail layout without variables. mapBindings fills a
 * ten-slot array from the root, with slot 0 for the root and slots 1 to 9 for the ids in
 * viewIdIndexes. The private constructor casts those slots into the base class's arguments.
 * dirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the object's
 * lock; since no view is written during a rebind, the cycle only sets and clears the flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class TestDetailAltBindingImpl extends RecyclerTitleBinding  {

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

    public TestDetailAltBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 10, null, viewIdIndexes));
    }

    private TestDetailAltBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        // Views go in the base constructor's order rather than slot order: imgQualityScore from
        // slot 3 comes first, then layoutTestDetail from slot 1, then rv_instruction from slot 9.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so this
        // check sees the latest value either of them wrote.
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
        return true;
    }
}
