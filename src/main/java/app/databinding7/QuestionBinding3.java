/*
 * Binds a question layout. mapBindings gives a two-slot array with the root ConstraintLayout at 0
 * and the tv_ques TextView at 1, and both go to QuestionBaseBinding. The question variable reaches
 * setQuestion through setVariable. The dirty flags are set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public class QuestionBinding3 extends QuestionBaseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_ques, 1);
    }

    public long mDirtyFlags = -1L;

    public QuestionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private QuestionBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
        );
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value, here 0x4, keeps hasPendingBindings true until executeBindings
            // resets it to 0.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void setQuestion(TestQuestion question) {
        this.mQuestion = question;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // A matching id is cast to TestQuestion, so a value of another type throws
        // ClassCastException. Other ids return false, telling the caller this binding did not take
        // them.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
