/*
 * Creates a ResultTitleBinding for a layout with no variables. mapBindings scans the root once and
 * places each view whose id appears in viewIdIndexes into a five-slot array, with slot 0 being the
 * root. The private constructor then casts the slots into the base class arguments. invalidateAll,
 * hasPendingBindings and executeBindings share dirtyFlags under the object's lock: the first sets
 * it, the second tests it and the third clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class ResultTitleBindingImpl extends ResultTitleBinding  {

    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.title_LL, 1);
        viewIdIndexes.put(R.id.iv_back, 2);
        viewIdIndexes.put(R.id.tv_title, 3);
        viewIdIndexes.put(R.id.rv_sincerity_score, 4);
    }
    public long dirtyFlags = -1;

    public ResultTitleBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, null, viewIdIndexes));
    }

    private ResultTitleBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        // Slot 2, iv_back, is passed first because backButton is the base constructor's first view
        // parameter; slot 4, rv_sincerity_score, becomes sincerityScoreList.
        super(bindings, root, 0
            , (ImageView) bindingDatas[2]
            , (RecyclerView) bindingDatas[4]
            , (LinearLayout) bindingDatas[1]
            , (MaterialTextView) bindingDatas[3]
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
        // requestRebind schedules executeBindings to run later rather than calling it at once.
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
        return true;
    }
}
