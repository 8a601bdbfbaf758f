/*
 * Concrete binding for a readiness summary: a ConstraintLayout root, a RelativeLayout holding
 * three copies of summary_readiness_item, and id-mapped texts, a web view and buttons.
 * Construction maps thirteen slots, attaches the three included bindings as children and
 * invalidates everything. Each of the three local fields owns one dirty bit (0x1, 0x2, 0x4), and
 * 0x8 marks a full invalidate. Every rebind, pending check and lifecycle call visits all three
 * children after handling this binding's own state.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class SummaryReadinessBinding extends SummaryBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        // There are 13 slots: the root at 0, the items container at 1, the three included bindings
        // at 2 to 4, and the id-mapped views at 5 to 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // All three includes sit inside the view in slot 1, and their bindings land in slots 2, 3
        // and 4.
        sIncludes.setIncludes(1, new String[]{"summary_readiness_item", "summary_readiness_item", "summary_readiness_item"}, new int[]{2,3,4}, new int[]{com.zalnonia.homework.R.layout.summary_readiness_item, com.zalnonia.homework.R.layout.summary_readiness_item, com.zalnonia.homework.R.layout.summary_readiness_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summary_heading, 5);
        sViewsWithIds.put(R.id.rl_learning_objects_count, 6);
        sViewsWithIds.put(R.id.txt_learning_object_counts, 7);
        sViewsWithIds.put(R.id.question_videos_count, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.rl_buttons, 10);
        sViewsWithIds.put(R.id.btn_continue, 11);
        sViewsWithIds.put(R.id.back, 12);
    }

    public SummaryReadinessBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, SummaryReadinessBinding.sIncludes, SummaryReadinessBinding.sViewsWithIds));
    }

    private SummaryReadinessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three local fields, ids 0 to 2. Slot 2 becomes detailDetailed, slot 4
        // digDeeper and slot 3 exploreAhead, so slot numbers and field order differ. The two nulls
        // fill buttonCard and cardView2, which this layout does not map.
        super(bindingComponent, root, 3
                , (TextView) bindings[12], (TextView) bindings[11], null
                , null, (GradeResultBaseBinding) bindings[2]
                , (GradeResultBaseBinding) bindings[4], (GradeResultBaseBinding) bindings[3]
                , (TextView) bindings[8], (RelativeLayout) bindings[1], (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[6], (TextView) bindings[5], (TextView) bindings[7]
                , (LocaleSafeWebView) bindings[9]);
        // Mark the included bindings as contained in this one
        if (this.detailDetailed != null) {
            setContainedBinding(this.detailDetailed);
        }
        if (this.digDeeper != null) {
            setContainedBinding(this.digDeeper);
        }
        if (this.exploreAhead != null) {
            setContainedBinding(this.exploreAhead);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The tags on the items container and the root were needed only for mapping, so both are
        // cleared.
        this.rlReadinessItems.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies above the three child bits. For example, after invalidateAll and then a
            // change on local field 1, the flags read 0x8 | 0x2 = 0xA until executeBindings clears
            // them.
            dirtyFlags = 0x8L;
        }
        // All three children are invalidated so the single scheduled pass rebinds every item.
        detailDetailed.invalidateAll();
        exploreAhead.invalidateAll();
        digDeeper.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked in turn, and the first one with pending work ends the search.
        if (detailDetailed.hasPendingBindings()) {
            return true;
        }
        if (exploreAhead.hasPendingBindings()) {
            return true;
        }
        if (digDeeper.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every child gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        detailDetailed.setLifecycleOwner(lifecycleOwner);
        exploreAhead.setLifecycleOwner(lifecycleOwner);
        digDeeper.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change on local field 2 with fieldId 0 sets 0x4 and returns true, so the
        // library schedules a rebind. Ids above 2 return false.
        switch (localFieldId) {
            case 0 :
                return onChangeView((GradeResultBaseBinding) object, fieldId);
            case 1 :
                return onChangeViewDetail((GradeResultBaseBinding) object, fieldId);
            case 2 :
                return onChangeViewDetail2((GradeResultBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeView(GradeResultBaseBinding View, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDetail(GradeResultBaseBinding ViewDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewDetail2(GradeResultBaseBinding ViewDetail2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared under the lock before the children run, so a change during the
            // pass re-marks this binding rather than being lost.
            this.dirtyFlags = 0;
        }
        // The children execute in the same order that invalidateAll and hasPendingBindings use.
        executeBindingsOn(detailDetailed);
        executeBindingsOn(exploreAhead);
        executeBindingsOn(digDeeper);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
