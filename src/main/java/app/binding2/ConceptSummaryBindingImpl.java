/*
 * Binds the hour-with-concept timeline row. The public constructor scans the root once with
 * ViewDataBinding.mapBindings, hands the views it finds to ConceptSummaryBinding, tags the root
 * with this binding and marks everything dirty. There are no variables and no observed fields, so
 * a rebind only resets mDirtyFlags. hasPendingBindings stays true until executeBindings has run.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ConceptSummaryBindingImpl extends ConceptSummaryBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root, so the eight ids
     * fill slots 1 to 8 of the nine slots requested below.
     */
    public static final SparseIntArray VIEW_INDEXES;
    static {
        VIEW_INDEXES = new SparseIntArray();
        VIEW_INDEXES.put(R.id.seperatorTop, 1);
        VIEW_INDEXES.put(R.id.llExpand, 2);
        VIEW_INDEXES.put(R.id.seperatorBottom, 3);
        VIEW_INDEXES.put(R.id.llConcept, 4);
        VIEW_INDEXES.put(R.id.llLptSummary, 5);
        VIEW_INDEXES.put(R.id.tvVideoCount, 6);
        VIEW_INDEXES.put(R.id.tvPracticeCount, 7);
        VIEW_INDEXES.put(R.id.tvTestCount, 8);
    }

    /**
     * Starts at -1, with every bit set, so a fresh binding counts as pending. invalidateAll sets
     * it to 1 and executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    public ConceptSummaryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_INDEXES));
    }

    private ConceptSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (View) bindings[3]
                , (View) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so that DataBindingUtil.getBinding on the root returns
        // this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
