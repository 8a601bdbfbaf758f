/*
 * Binds one TestQuestion to an item layout and shows the question's sequence number in
 * questionText. setQuestion and invalidateAll set separate dirty bits (0x1 and 0x2) and request a
 * rebind. executeBindings takes and clears the flags under the lock, then rewrites the text when
 * either bit is set.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;

public class QuestionStateBinding extends QuestionBinding {

    public static final SparseIntArray viewIndexes = new SparseIntArray();

    static {
        // Only imgState is looked up by id, at slot 2; slots 0 and 1 have no id entry, and 3 is
        // the array size passed to mapBindings.
        viewIndexes.put(R.id.imgState, 2);
    }

    public long dirtyFlags = -1L;

    /**
     * This constructor looks up views and stores in array and doesn't inflate layout.
     */
    public QuestionStateBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private QuestionStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.questionText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();

    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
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
    public void setQuestion(TestQuestion Question) {
        this.question = Question;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners with field id 31 before the rebind is requested.
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setQuestion that arrives
            // mid-bind sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlagsLocal = dirtyFlags;
            dirtyFlags = 0x0L;
        }
        final TestQuestion currentQuestion = this.question;
        Integer questionSequence = null;
        String sequenceText = null;

        // Mask 0x3 catches both bits: after invalidateAll alone, 0x2 & 0x3 = 2, so the text is
        // refreshed even if no question was ever set.
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            if (currentQuestion != null) {
                questionSequence = currentQuestion.getSequence();
            }
            // a missing sequence is shown as 0
            sequenceText = String.valueOf(ViewDataBinding.safeUnbox(questionSequence));
        }
        // The same mask guards the write, so a null question still replaces any old text with "0".
        if ((dirtyFlagsLocal & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, sequenceText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.question is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
