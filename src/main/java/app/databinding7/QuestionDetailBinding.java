/*
 * Binds a question-detail layout: back, previous and next buttons, an attempt-type title, a
 * zoomable layout, a question-number text and a web view for the question. Views are mapped into
 * eight slots and passed to the superclass in its parameter order, not index order. setVariable
 * accepts only the viewModel variable and routes it to setViewModel. Rebind state is tracked in
 * mDirtyFlags.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.zalnonia.jioembibe.test.view.ZoomLayout;
import com.google.android.material.textview.MaterialTextView;

import app.feedback.model.TestFeedbackViewModel;

public class QuestionDetailBinding extends ZoomWebBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_back, 1);
        viewIds.put(R.id.tv_attempt_type_title, 2);
        viewIds.put(R.id.scatterChart_FL, 3);
        viewIds.put(R.id.iv_question_back_button, 4);
        viewIds.put(R.id.tv_question_number, 5);
        viewIds.put(R.id.iv_questions_next_button, 6);
        viewIds.put(R.id.wv_question_detail, 7);
    }

    public long mDirtyFlags = -1L;

    public QuestionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus the seven ids in viewIds at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private QuestionDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, so the indexes jump (1, 4, 6, 3,
        // ...). Reordering them would put a view in a field meant for another role, or fail a cast
        // such as ZoomLayout on an ImageView.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (ImageView) bindings[6]
                , (ZoomLayout) bindings[3]
                , (MaterialTextView) bindings[2]
                , (TextView) bindings[5]
                , (LocaleSafeWebView) bindings[7]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero mask makes hasPendingBindings return true until executeBindings resets
            // it to zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public void setViewModel(TestFeedbackViewModel viewModel) {
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Example: a call with BR.viewModel casts the object to TestFeedbackViewModel and returns
        // true. Any other id returns false and leaves the object untouched. An object of another
        // type passed as viewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
