/*
 * Binds a question filter layout, including two RecyclerViews, a guideline, total-count texts, a
 * filter label, two plain views and a LocaleSafeWebView, to the FilterSectionsBinding fields, with
 * no variables or observed fields. The public constructor collects all nine views plus the root
 * into a ten-slot array through viewIds. The private one casts each slot to its type in the
 * superclass argument order and tags the root with this binding. dirtyFlags is set to 1 by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class QuestionFilterBinding extends FilterSectionsBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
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

    public QuestionFilterBinding(DataBindingComponent bindingComponent, View view) {
        // The count 10 is the highest slot in viewIds plus one for the root at slot 0. A view
        // added to viewIds needs this number raised with it, or its slot falls outside the array.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private QuestionFilterBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (Guideline) bindings[7], (RecyclerView) bindings[9],
                (RecyclerView) bindings[5], (ConstraintLayout) bindings[3], (TextView) bindings[4],
                (TextView) bindings[8], (View) bindings[1], (View) bindings[2],
                (LocaleSafeWebView) bindings[6]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
