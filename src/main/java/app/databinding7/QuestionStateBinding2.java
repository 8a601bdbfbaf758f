/*
 * Binds a question's sequence number into a text view in a small layout that also holds a state
 * image. setQuestion stores the question, sets a dirty bit and asks for a rebind. executeBindings
 * later reads and clears the dirty bits under the object's lock and writes the number as text.
 * invalidateAll and setVariable feed the same path, and hasPendingBindings reports whether any bit
 * is still set.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.TestQuestion;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class QuestionStateBinding2 extends QuestionItemBinding3 {

    /**
     * Only imgState is found by id, into slot 2. Slots 0 and 1 hold the root layout and the text
     * view, and the constructor later clears both of their tags.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
        ID_MAP.put(R.id.imgState, 2);
    }

    /**
     * Bit 0x1 marks a new question and bit 0x2 a full invalidation. The initial -1 is replaced by
     * 2 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1;

    public QuestionStateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private QuestionStateBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.view1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset in one locked step. A setQuestion that arrives during
        // this pass sets its bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TestQuestion question = this.mQuestion;

        String javaLangStringStringValueOfQuestionGetSequence = null;
        Integer questionSequence = null;

        // Mask 0x3 covers both bits. For example, after only setQuestion the flags are 0x1, and
        // 0x1 & 0x3 = 1, so the text is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null question the sequence stays null, safeUnbox turns it into 0, and the
            // view shows "0".
            if (question != null) {
                // read question.getSequence()
                questionSequence = question.getSequence();
            }


            // read String.valueOf(question.getSequence())
            javaLangStringStringValueOfQuestionGetSequence = String.valueOf(safeUnbox(questionSequence));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.view1, javaLangStringStringValueOfQuestionGetSequence);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return (dirtyFlags == 0) ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void setQuestion(TestQuestion question) {

        // The field is written before the bit is set, so the pass that requestRebind triggers
        // reads the new question.
        this.mQuestion = question;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is refused with false. A value of the wrong type fails with
        // ClassCastException at the cast.
        if (com.zalnonia.homework.BR.question == variableId) {
            setQuestion((TestQuestion) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
