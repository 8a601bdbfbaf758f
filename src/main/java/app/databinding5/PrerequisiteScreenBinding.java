/*
 * Maps an inflated screen onto its base binding and keeps its one included layout in sync.
 * mapBindings fills a 25-slot array: slot 0 is a scroll view, slot 1 is a container holding the
 * include in slot 2, and slots 3–24 are views found by id. The constructor hands these to the base
 * class, links the include and triggers the first pass. Flags share one word: the include's change
 * sets 0x1, invalidateAll sets 0x4, and executeBindings clears them and runs the include.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.SummaryItemBinding;
import achieve.viewmodel.AchieveViewModel;

import com.zalnonia.homework.R;

/**
 * Binding for a screen with one included layout, achieve_stepper, held as summaryStats.
 */
public class PrerequisiteScreenBinding extends BaseProfileBinding {

    /**
     * Records that the container in slot 1 includes achieve_stepper, whose binding goes to slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1,
                new String[] {"achieve_stepper"}, new int[] {2},
                new int[] {R.layout.achieve_stepper});
        // Twenty-two views are found by id, filling slots 3 through 24 in order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTakeThese, 4);
        sViewsWithIds.put(R.id.imgEmbi, 5);
        sViewsWithIds.put(R.id.vertical_guide_line_1, 6);
        sViewsWithIds.put(R.id.horizontal_guide_line_1, 7);
        sViewsWithIds.put(R.id.ll_test_tiles, 8);
        sViewsWithIds.put(R.id.preRequisiteCard, 9);
        sViewsWithIds.put(R.id.tvRecommended, 10);
        sViewsWithIds.put(R.id.llPrerequisite, 11);
        sViewsWithIds.put(R.id.tvPrerequisiteTitle, 12);
        sViewsWithIds.put(R.id.tvTimeDuration, 13);
        sViewsWithIds.put(R.id.tvPrerequisiteDesc, 14);
        sViewsWithIds.put(R.id.tvBtnStartTest, 15);
        sViewsWithIds.put(R.id.diagnosticCard, 16);
        sViewsWithIds.put(R.id.llDiagnosticCard, 17);
        sViewsWithIds.put(R.id.tvEssential, 18);
        sViewsWithIds.put(R.id.llDiagnostic, 19);
        sViewsWithIds.put(R.id.tvDiagnosticTitle, 20);
        sViewsWithIds.put(R.id.tvDiagnosticTimeDuration, 21);
        sViewsWithIds.put(R.id.tvDiagnosticDesc, 22);
        sViewsWithIds.put(R.id.tvDiagnosticButton, 23);
        sViewsWithIds.put(R.id.tvTakeLaterButton, 24);
    }

    /**
     * All bits are set until invalidateAll in the constructor replaces them with 0x4.
     */
    public long mDirtyFlags = -1L;

    public PrerequisiteScreenBinding(
            final DataBindingComponent bindingComponent,
            View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private PrerequisiteScreenBinding(
            final DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Uses one local field, for the include, and slot 2 is cast to SummaryItemBinding, the
        // binding of that include. The three null arguments are positions for which this layout
        // supplies no view, so the base receives null there.
        super(bindingComponent, root, 1,
                (ConstraintLayout) bindings[1],
                null,
                (CardView) bindings[16],
                (View) bindings[7],
                (ImageView) bindings[5],
                (SummaryItemBinding) bindings[2],
                (ImageView) bindings[3],
                (ConstraintLayout) bindings[19],
                (LinearLayout) bindings[17],
                (View) bindings[11],
                (LinearLayout) bindings[8],
                (CardView) bindings[9],
                null,
                null,
                (TextView) bindings[15],
                (TextView) bindings[23],
                (TextView) bindings[22],
                (TextView) bindings[21],
                (TextView) bindings[20],
                (TextView) bindings[18],
                (TextView) bindings[14],
                (TextView) bindings[12],
                (TextView) bindings[10],
                (TextView) bindings[24],
                (TextView) bindings[4],
                (TextView) bindings[13],
                (View) bindings[6]);
        // Clears the tag mapBindings used to find the container.
        this.container.setTag(null);
        // Links the include so its rebind requests are handled by this binding's pass.
        setContainedBinding(this.summaryStats);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) finds it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 marks a full rebind. 0x1 tracks summaryStats.
            mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so executeBindingsOn finds it pending on the next pass.
        summaryStats.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in summaryStats keeps this binding pending.
        if (summaryStats.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // summaryStats is local field 0. Any other id reports no change.
                return onChangeIncludedBar((SummaryItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts. It sets bit 0x1 and returns true, so a rebind is requested; any other
     * fieldId leaves the flags untouched.
     */
    private boolean onChangeIncludedBar(SummaryItemBinding IncludedBar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Cleared before the include runs, so a change it reports mid-pass sets 0x1 again and is
        // handled next time.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(summaryStats);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The include receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        summaryStats.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(AchieveViewModel ViewModel) {}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts only BR.viewModel and returns false for any other id.
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((AchieveViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
