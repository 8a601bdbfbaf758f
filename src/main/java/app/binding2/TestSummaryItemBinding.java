/*
 * Binds a test-summary layout whose fifteen id'd views under a RelativeLayout root go to
 * GoalsExamBinding; it uses the same id table and argument order as TestSummaryCardBinding. The
 * llLptSummary view is cast to CardView. No variables exist, so the object's only state is
 * mDirtyFlags. The constructor's invalidateAll sets that flag and requests a rebind, and
 * executeBindings clears it again without writing to any view.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestSummaryItemBinding extends GoalsExamBinding  {


    /**
     * Slot 0 belongs to the root, so ids start at 1 and end at 15, matching the array size of 16.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.seperatorTop, 1);
        sViewsWithIds.put(R.id.llExpand, 2);
        sViewsWithIds.put(R.id.tvSubTime, 3);
        sViewsWithIds.put(R.id.llEmbium, 4);
        sViewsWithIds.put(R.id.tvEmbium, 5);
        sViewsWithIds.put(R.id.seperatorMiddle, 6);
        sViewsWithIds.put(R.id.llLptSummary, 7);
        sViewsWithIds.put(R.id.ivTest, 8);
        sViewsWithIds.put(R.id.tvCustomTitle, 9);
        sViewsWithIds.put(R.id.ivCategory, 10);
        sViewsWithIds.put(R.id.rlConceptSummarylayout, 11);
        sViewsWithIds.put(R.id.tvTestTitle, 12);
        sViewsWithIds.put(R.id.tvDuration, 13);
        sViewsWithIds.put(R.id.tvQuestions, 14);
        sViewsWithIds.put(R.id.tvMarks, 15);
    }

    public long mDirtyFlags = -1L;
    public TestSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 16 is one slot per id plus the root, and null means no include layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private TestSummaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed grouped by type and sorted by id name within each group. For example,
        // tvSubTime from slot 3 is the sixth TextView argument. The CardView cast on bindings[7]
        // and the RelativeLayout cast on bindings[2] must match the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0,
                (ImageView) bindings[10],
                (ImageView) bindings[8],
                (LinearLayout) bindings[4],
                (RelativeLayout) bindings[2],
                (CardView) bindings[7],
                (RelativeLayout) bindings[11],
                (View) bindings[6],
                (View) bindings[1],
                (TextView) bindings[9],
                (TextView) bindings[13],
                (TextView) bindings[5],
                (TextView) bindings[15],
                (TextView) bindings[14],
                (TextView) bindings[3],
                (TextView) bindings[12]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Makes this binding retrievable from the root view through its dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no view changes because there are no variables.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any nonzero flag value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit under the lock before asking for a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field can change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every variable id and does not keep the value.
        return true;
    }
}
