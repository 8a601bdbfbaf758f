/*
 * Binds the practice-concept row, which has no variables. mapBindings collects seven views: the
 * root RelativeLayout at slot 0 and six id views at slots 1 to 6. The constructor hands those six
 * to TrackItemBinding, tags the root and invalidates. After that, the only state is mDirtyFlags,
 * which marks a pending rebind.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TrackItemBindingImpl3 extends TrackItemBinding {
    /**
     * For example, seperatorPractice maps to slot 4 and is passed as the seperatorPractice
     * parameter. Slot 0 is reserved for the root.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.seperatorTop, 1);
        VIEW_INDEXES.put(R.id.llExpand, 2);
        VIEW_INDEXES.put(R.id.tvTime, 3);
        VIEW_INDEXES.put(R.id.seperatorPractice, 4);
        VIEW_INDEXES.put(R.id.ivGraph, 5);
        VIEW_INDEXES.put(R.id.tvTitle, 6);
    }

    /**
     * The value is -1 initially, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TrackItemBindingImpl3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
    }

    private TrackItemBindingImpl3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[2]
        , (View) bindings[4]
        , (View) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // The root carries this binding under R.id.dataBinding for DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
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
                mDirtyFlags = 1L;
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
