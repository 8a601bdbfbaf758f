/*
 * Binds a question-list layout with a filter header, a sections list, a filter list, a
 * total-questions block and a questions web view. Ten slots are mapped from the root and passed to
 * the shared web-and-recycler superclass. The dirty mask is set on invalidate and cleared on
 * execute, and this class writes no view values.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class QuestionListBinding extends RecyclerWebBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_filter_bg, 1);
        viewIds.put(R.id.viewLine, 2);
        viewIds.put(R.id.subjectViseTotalQuestions, 3);
        viewIds.put(R.id.totalNumberOfQuestions, 4);
        viewIds.put(R.id.recyclerSections, 5);
        viewIds.put(R.id.webviewQuestions, 6);
        viewIds.put(R.id.guideline, 7);
        viewIds.put(R.id.tv_filter_by_attempts_type, 8);
        viewIds.put(R.id.recyclerFilter, 9);
    }

    public long mDirtyFlags = -1L;

    public QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Ten slots: root at 0 and nine ids at 1 to 9, so the highest index, 9, sets the size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private QuestionListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every superclass parameter gets a real view here. That includes the guideline, the
        // total-questions container and the count text, which QuestionsFilterBinding passes as
        // null.
        super(bindingComponent, root, 0
                , (Guideline) bindings[7]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[5]
                , (ConstraintLayout) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (View) bindings[1]
                , (View) bindings[2]
                , (LocaleSafeWebView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Ends construction with a scheduled first rebind.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
