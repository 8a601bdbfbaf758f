/*
 * Binds the common layout variant that wraps its summary in a FrameLayout. Because of that extra
 * view, the id table has one more entry, the view array has 26 slots, and every id after
 * seperatorBottom moves up one slot. The constructor passes the mapped views to CommonLayoutBase,
 * tags the root, and marks a rebind pending. With no variables, the only state is mDirtyFlags,
 * which is set by invalidateAll and cleared by executeBindings.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;

public class CommonLayoutFrameBinding extends CommonLayoutBase  {


    /**
     * Slot 0 is the root, so ids use slots 1 to 25. flLptSummary takes slot 10, pushing
     * llLptSummary to 11 and rvCOmmon to 25.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // Maps view ids to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.rlMainCOmmonLayout, 1);
        sViewsWithIds.put(R.id.tvTime, 2);
        sViewsWithIds.put(R.id.seperatorTop, 3);
        sViewsWithIds.put(R.id.llEmbium, 4);
        sViewsWithIds.put(R.id.tvEmbium, 5);
        sViewsWithIds.put(R.id.llExpand, 6);
        sViewsWithIds.put(R.id.ivExpand, 7);
        sViewsWithIds.put(R.id.progress, 8);
        sViewsWithIds.put(R.id.seperatorBottom, 9);
        sViewsWithIds.put(R.id.flLptSummary, 10);
        sViewsWithIds.put(R.id.llLptSummary, 11);
        sViewsWithIds.put(R.id.ivTime, 12);
        // An id from another package's R class. Its view, in slot 13 here, becomes tvTitle.
        sViewsWithIds.put(com.razorpay.R.id.title, 13);
        sViewsWithIds.put(R.id.tvTimespent, 14);
        sViewsWithIds.put(R.id.tvVideoCount, 15);
        sViewsWithIds.put(R.id.tvPracticeCount, 16);
        sViewsWithIds.put(R.id.tvTestCount, 17);
        sViewsWithIds.put(R.id.rlConceptSummarylayout, 18);
        sViewsWithIds.put(R.id.llConcept, 19);
        sViewsWithIds.put(R.id.tvConceptMasteryCurrent, 20);
        sViewsWithIds.put(R.id.tvConceptMasteryDelta, 21);
        sViewsWithIds.put(R.id.tvSyllabusCoverageCurrent, 22);
        sViewsWithIds.put(R.id.tvSyllabusCoverageDelta, 23);
        sViewsWithIds.put(R.id.ivIcon, 24);
        sViewsWithIds.put(R.id.rvCOmmon, 25);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 1.
     */
    public long mDirtyFlags = -1L;
    public CommonLayoutFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots cover the root plus the 25 ids; null means no include layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    /**
     * Unlike the two sibling bindings, this one passes the FrameLayout from slot 10 as
     * flLptSummary. Every later index is one higher: for example, tvTime stays at slot 2, but
     * tvTimespent is read from slot 14 instead of 13. Reusing the other variants' indices would
     * hand views to the wrong arguments or throw ClassCastException. The root in bindings[0] has
     * its tag cleared after mapping.
     */
    private CommonLayoutFrameBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FrameLayout) bindings[10]
                , (ImageView) bindings[7]
                , (ImageView) bindings[24]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[6]
                , (RelativeLayout) bindings[11]
                , (ProgressBar) bindings[8]
                , (RelativeLayout) bindings[18]
                , (RelativeLayout) bindings[1]
                , (RecyclerView) bindings[25]
                , (View) bindings[9]
                , (View) bindings[3]
                , (TextView) bindings[13]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[17]
                , (TextView) bindings[2]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this object as the binding of the root view, under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Marks the first rebind as pending right after construction.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the pending state; no views are written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true for any nonzero flag, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one dirty bit under the lock, then requests a rebind outside it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no field change ever arrives to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id and stores nothing.
        return true;
    }
}
