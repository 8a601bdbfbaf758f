/*
 * Binds the questionType and questions strings of a QuestionSummaryModel into two text views of a
 * row. setQuestionSummary sets bit 0 and invalidateAll sets bit 1, and each asks for a rebind.
 * executeBindings takes and clears the bits under the lock, reads both strings from the model and
 * writes them through the TextView adapter. The constructor maps five slots, hands them to the
 * base class and queues a full first pass.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.test_migrated.model.QuestionSummaryModel;

public class QuestionSummaryBinding5 extends QuestionSummaryBinding4 {

    public static final SparseIntArray VIEW_IDS;

    static {
        // Only slots 3 and 4 are listed here. Slots 0, 1 and 2 hold the container and the two text
        // views.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_count, 3);
        VIEW_IDS.put(R.id.img, 4);
    }

    /**
     * The -1 start value lasts only until the constructor's invalidateAll sets 0x2.
     */
    public long dirtyFlags = -1L;

    public QuestionSummaryBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, VIEW_IDS));
    }

    private QuestionSummaryBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order differs from slot order: the image from slot 4 comes first, then the
        // container from 0, layout_count from 3, titleText from 1 and valueText from 2.
        super(bindingComponent, root, 0
                , (ImageView) bindings[4]
                , (ConstraintLayout) bindings[0]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                );

        // Clears the tags on the container and both text views after mapping.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        String questionSummaryQuestionType = null;
        String questionSummaryQuestions = null;
        long dirtyFlags1;
        // Takes and clears the flags under the lock. A setQuestionSummary call during this pass
        // sets bit 0 again and gets its own rebind.
        synchronized (this) {
            dirtyFlags1 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final QuestionSummaryModel questionSummary = this.questionSummary;

        // bit 0: model changed, bit 1: full rebind requested
        long dirtyFlags2 = dirtyFlags1 & 0x3;
        if (dirtyFlags2 != 0) {

                // A null model leaves both strings null, so both views are cleared. Example: flags
                // of 0x1 after a setter call give a masked value of 1, so both getters run and
                // both views are written.
                if (questionSummary != null) {
                    // read questionSummary.questionType
                    questionSummaryQuestionType = questionSummary.getQuestionType();
                    // read questionSummary.questions
                    questionSummaryQuestions = questionSummary.getQuestions();
                }
            }

        // dirtyFlags2 is already masked, so this test matches the one above, and the two texts
        // always update together.
        if ((dirtyFlags2 & 0x3) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, questionSummaryQuestionType);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, questionSummaryQuestions);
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
            // Assigns rather than ORs, so a pending bit 0 is dropped; bit 1 makes the pass rewrite
            // both views anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        // No observable fields are tracked (0 local fields), so every change report returns false.
        return false;
    }

    @Override
    public void setQuestionSummary(@Nullable QuestionSummaryModel questionSummary) {

        // The field is written first and the bit is set afterwards, so the pass the bit triggers
        // reads this model.
        this.questionSummary = questionSummary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than questionSummary returns false. A value of another type throws
        // ClassCastException on the cast.
        if (com.zalnonia.homework.BR.questionSummary == variableId) {
            setQuestionSummary((QuestionSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
