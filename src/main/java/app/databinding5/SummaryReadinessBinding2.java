/*
 * Binds a readiness summary screen with three copies of one item layout included in a
 * RelativeLayout, plus headings, counts, a web view and buttons. Fifteen slots are mapped: the
 * root in 0, the host layout in 1, the three included bindings in 2 to 4, and ten views found by
 * id in 5 to 14. Each included binding is a contained child and an observed local field (ids 0 to
 * 2), which set bits 0x1, 0x2 and 0x4 when they change. A full invalidation sets 0x8 and is passed
 * on to all three children, as are lifecycle owner updates, pending checks and execution.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class SummaryReadinessBinding2 extends SummaryBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The capacity of 15 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The same item layout is included three times under slot 1 and bound into slots 2, 3 and
        // 4, so each copy gets its own binding object.
        sIncludes.setIncludes(1, 
            new String[] {"summary_readiness_item", "summary_readiness_item", "summary_readiness_item"},
            new int[] {2, 3, 4},
            new int[] {R.layout.summary_readiness_item,
                R.layout.summary_readiness_item,
                R.layout.summary_readiness_item});
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 5 to 14, after the root, the host and the three included bindings.
        sViewsWithIds.put(R.id.summary_heading, 5);
        sViewsWithIds.put(R.id.rl_learning_objects_count, 6);
        sViewsWithIds.put(R.id.txt_learning_object_counts, 7);
        sViewsWithIds.put(R.id.question_videos_count, 8);
        sViewsWithIds.put(R.id.container_web_view, 9);
        sViewsWithIds.put(R.id.web_view, 10);
        sViewsWithIds.put(R.id.rl_buttons, 11);
        sViewsWithIds.put(R.id.cv_continue, 12);
        sViewsWithIds.put(R.id.btn_continue, 13);
        sViewsWithIds.put(R.id.back, 14);
    }
    /**
     * Starts fully set; the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    public SummaryReadinessBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    // Views are mapped once and handed to the base binding
    private SummaryReadinessBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // A field count of 3 gives one observed local field to each included binding. The
            // included bindings are passed in slot order 2, 4, 3, so argument position, not slot
            // number, decides which field each one fills.
            super(bindingComponent, root, 3
                    , (TextView) bindings[14]
                    , (TextView) bindings[13]
                    , (LinearLayout) bindings[9]
                    , (CardView) bindings[12]
                    , (GradeResultBaseBinding) bindings[2]
                    , (GradeResultBaseBinding) bindings[4]
                    , (GradeResultBaseBinding) bindings[3]
                    , (TextView) bindings[8]
                    , (RelativeLayout) bindings[1]
                    , (RelativeLayout) bindings[11]
                    , (RelativeLayout) bindings[6]
                    , (TextView) bindings[5]
                    , (TextView) bindings[7]
                    , (LocaleSafeWebView) bindings[10]
            );
        // Clears the tag left on the view for mapping, as is done for the root below.
        this.rlReadinessItems.setTag(null);
        // Each included binding becomes a child, so its rebind requests go through this binding.
        setContainedBinding(this.detailDetailed);
        setContainedBinding(this.exploreAhead);
        setContainedBinding(this.digDeeper);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the three observer bits 0x1, 0x2 and 0x4, so a full refresh can
                // be told apart from a change in one child.
                mDirtyFlags = 0x8L;
        }
        // All three children are invalidated so a full refresh reaches every included item.
        detailDetailed.invalidateAll();
        digDeeper.invalidateAll();
        exploreAhead.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner owner) {
        // Each child gets the same owner, so any lifecycle-aware observation in the included items
        // follows this screen's lifecycle.
        super.setLifecycleOwner(owner);
        detailDetailed.setLifecycleOwner(owner);
        digDeeper.setLifecycleOwner(owner);
        exploreAhead.setLifecycleOwner(owner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in turn and stops at the first one with pending work.
        if (detailDetailed.hasPendingBindings()) {
            return true;
        }
        if (digDeeper.hasPendingBindings()) {
            return true;
        }
        if (exploreAhead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id goes to its own observer, and each observer owns one dirty bit.
        switch (localFieldId) {
            case 0 :
                return readinessTopObserver1((GradeResultBaseBinding) object, fieldId);
            case 1 :
                return readinessBottomObserver1((GradeResultBaseBinding) object, fieldId);
            case 2 :
                return readinessMiddleObserver1((GradeResultBaseBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 marks a change of the whole included binding
    private boolean readinessTopObserver1(GradeResultBaseBinding ObservedObject, int fieldId) {
        // Only field id 0, a change of the whole included binding, is counted; other ids return
        // false and schedule nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // OR keeps other pending bits; for example, 0x8 | 0x1 gives 0x9.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean readinessBottomObserver1(GradeResultBaseBinding ObservedObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Same pattern with bit 0x2; for example, 0x1 | 0x2 gives 0x3 when two
                        // children change before a pass.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean readinessMiddleObserver1(GradeResultBaseBinding ObservedObject, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // Same pattern with bit 0x4, the last of the three child bits below the
                        // 0x8 refresh bit.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so changes that arrive during their
            // passes schedule a new one.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the same pass, so all three items refresh together
        // with this screen.
        ViewDataBinding.executeBindingsOn(detailDetailed);
        ViewDataBinding.executeBindingsOn(digDeeper);
        ViewDataBinding.executeBindingsOn(exploreAhead);
    }
}
