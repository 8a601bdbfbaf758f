/*
 * Binds a question item by passing the root ConstraintLayout and the tv_ques text view to
 * QuestionItemBinding. A TestQuestion arrives through setQuestion, directly or through setVariable
 * with the question id. The question is stored, but executeBindings writes nothing to the views;
 * it only clears the dirty flag that invalidateAll set.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public class QuestionBinding2 extends QuestionItemBinding {

    public static final SparseIntArray idMap;

    public QuestionBinding2 (DataBindingComponent bindingComponent, View view) {
        // There are two slots: the root at 0 and tv_ques at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
    }

    // Views are mapped once and handed to the superclass.
    private QuestionBinding2 (DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 0 serves both as the superclass's ConstraintLayout and as the root whose tag is
        // cleared below.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    static {
        SparseIntArray sa = new SparseIntArray();
        sa.put(R.id.tv_ques, 1);
        idMap = sa;
    }
    public long dirtyFlags = -1L;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
            else
                return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true, and executeBindings resets
            // it to 0.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }

    @Override
    public void setQuestion(TestQuestion question) {
        // Stores the question without setting a dirty bit or requesting a rebind.
        this.question = question;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the question id is accepted; any other id returns false. A value that is not a
        // TestQuestion throws ClassCastException at the cast.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
