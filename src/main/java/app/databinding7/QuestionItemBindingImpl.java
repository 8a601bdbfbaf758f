/*
 * Binds a question-row layout to BaseStatusBinding without any variables. mapBindings fills a
 * five-slot array from the root and the ids in viewIdIndexes, and the constructor casts those
 * slots into the base class arguments. The dirty-flag methods then run the rebind cycle with
 * nothing to write to the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnonia.homework.R;

public class QuestionItemBindingImpl extends BaseStatusBinding  {

    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_ques_status, 1);
        viewIdIndexes.put(R.id.tv_ques_no, 2);
        viewIdIndexes.put(R.id.tv_ques_type, 3);
        viewIdIndexes.put(R.id.tv_ques, 4);
    }
    public long dirtyFlags = -1;

    public QuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, null, viewIdIndexes));
    }

    private QuestionItemBindingImpl(androidx.databinding.DataBindingComponent bindings, View root,
            Object[] bindingDatas) {
        // The argument order, not the slot number, decides which base field a view lands in; here
        // slot 4, tv_ques, is the second view passed.
        super(bindings, root, 0
            , (ImageView) bindingDatas[1]
            , (TextView) bindingDatas[4]
            , (TextView) bindingDatas[2]
            , (TextView) bindingDatas[3]
            );
        ((ConstraintLayout) bindingDatas[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding, where the data binding library
        // looks for it to return the existing binding for that view.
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
        return true;
    }
}
