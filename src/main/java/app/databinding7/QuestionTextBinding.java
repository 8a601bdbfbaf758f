/*
 * Maps the ConstraintLayout of a question row (slot 0) and its question text view (slot 1) for
 * QuestionItemBinding. setQuestion and setVariable store the TestQuestion in the base class's
 * field. No dirty bit is set for the question, and executeBindings writes nothing, so this class
 * never changes the text view's content.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public class QuestionTextBinding extends QuestionItemBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.tv_ques, 1);
    }

    /**
     * Holds 0x4 once the constructor's invalidateAll has run; executeBindings zeroes it.
     */
    public long dirtyFlags = -1L;

    public QuestionTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private QuestionTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                );

        // this.root is the ConstraintLayout field; the bare root on the next line is the View
        // parameter.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
            invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 2 marks the full rebind here, where the other bindings in this package use
                // 0x1. hasPendingBindings only checks zero against non-zero.
                this.dirtyFlags = 0x4L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public void setQuestion(@Nullable TestQuestion question) {

        // Only stores the question. It marks nothing dirty and requests no rebind, so the views
        // keep what they show.
        this.question = question;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than question returns false, and a value of another type fails the cast.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
