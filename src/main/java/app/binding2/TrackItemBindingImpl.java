/*
 * Binds the practice-concept row. mapBindings fills seven slots from the root, and the constructor
 * passes six of them to TrackItemBinding in parameter order, registers this binding on the root
 * and invalidates. There are no variables and no observed fields, so the only state is
 * mDirtyFlags, which marks whether executeBindings is still due.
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

public class TrackItemBindingImpl extends TrackItemBinding {
    /**
     * Slot 0 is the root RelativeLayout and the six ids take slots 1 to 6. For example, tvTitle is
     * slot 6 and arrives as the tvTitle parameter.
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
     * The value is -1 until first invalidated, 1 after invalidateAll and 0 after executeBindings.
     */
    public long mDirtyFlags = -1L;

    public TrackItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_INDEXES));
    }

    private TrackItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[2]
                , (View) bindings[4]
                , (View) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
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
