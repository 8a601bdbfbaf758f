/*
 * Maps a subject report layout for RecyclerWebBinding: two plain views, a ConstraintLayout and a
 * text view, a section recycler, a LocaleSafeWebView, a Guideline, a filter label and a filter
 * recycler. No values are bound. The constructor has mapBindings fill ten slots, passes nine of
 * them in the base class's order, clears the tag of slot 0, registers itself on the root and
 * queues a rebind, which executeBindings only clears.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class SubjectReportBinding extends RecyclerWebBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        // These ids fill slots 1 to 9; slot 0 holds the ConstraintLayout whose tag the constructor
        // clears.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.view_filter_bg, 1);
        VIEW_IDS.put(R.id.viewLine, 2);
        VIEW_IDS.put(R.id.subjectViseTotalQuestions, 3);
        VIEW_IDS.put(R.id.totalNumberOfQuestions, 4);
        VIEW_IDS.put(R.id.recyclerSections, 5);
        VIEW_IDS.put(R.id.webviewQuestions, 6);
        VIEW_IDS.put(R.id.guideline, 7);
        VIEW_IDS.put(R.id.tv_filter_by_attempts_type, 8);
        VIEW_IDS.put(R.id.recyclerFilter, 9);
    }

    public long dirtyFlags = -1L;

    public SubjectReportBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private SubjectReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base order: Guideline 7, filter recycler 9, section recycler 5, ConstraintLayout 3, text
        // views 4 and 8, plain views 1 and 2, and the web view 6. A moved id needs a matching
        // change here.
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
        // Stores this binding on the root view under the dataBinding key, for
        // DataBindingUtil.getBinding.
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
                // Sets bit 0 and replaces the initial -1.
                this.dirtyFlags = 0x1L;
            }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id returns true, and the value is dropped.
        return true;
    }
}
