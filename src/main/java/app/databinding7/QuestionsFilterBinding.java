/*
 * Binds the question filter layout: a filter background and label, a divider line, a filter list,
 * a sections list and a questions web view. It shares its superclass with QuestionListBinding but
 * lacks three of that class's views. It therefore maps seven slots and fills those three
 * parameters with null.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class QuestionsFilterBinding extends RecyclerWebBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.view_filter_bg, 1);
        viewIds.put(R.id.tv_filter_by_attempts_type, 2);
        viewIds.put(R.id.viewLine, 3);
        viewIds.put(R.id.recyclerFilter, 4);
        viewIds.put(R.id.webviewQuestions, 5);
        // Indexes here differ from QuestionListBinding for the same ids (viewLine is 3, not 2),
        // because each table belongs to its own layout.
        viewIds.put(R.id.recyclerSections, 6);
    }

    public long mDirtyFlags = -1L;

    public QuestionsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    // bindings holds the layout's views by their binding index
    private QuestionsFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The nulls take the places of the guideline, the total-questions container and its count
        // text. Those superclass fields are null in this binding, so shared code must check them
        // before use.
        super(bindingComponent, root, 0
                , null
                , (RecyclerView) bindings[4]
                , (RecyclerView) bindings[6]
                , null, null
                , (TextView) bindings[2]
                , (View) bindings[1]
                , (View) bindings[3]
                , (LocaleSafeWebView) bindings[5]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules the first rebind.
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
