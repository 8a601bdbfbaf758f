/*
 * Binds a layout whose root ConstraintLayout includes two child layouts, achieve_stepper and
 * fragment_instruction, and holds several views with ids. The public constructor lets mapBindings
 * walk the view tree into a 10-slot array. The private constructor hands the slots to
 * ResultHeaderBinding by position, registers both included bindings as children and schedules a
 * first pass. State lives in mDirtyFlags, which invalidateAll and the change callbacks set and
 * executeBindings clears. executeBindings itself only forwards to the two child bindings, and no
 * variables are bound.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class InstructionBinding extends ResultHeaderBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root ConstraintLayout. setIncludes records that the two included layouts
        // under it go into slots 1 and 2, while sViewsWithIds places the views with ids in slots 3
        // to 9, giving 10 slots in all.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[] {"achieve_stepper", "fragment_instruction"}, new int[] {1, 2}, new int[] {R.layout.achieve_stepper, R.layout.fragment_instruction});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 3);
        sViewsWithIds.put(R.id.labelInstructions, 4);
        sViewsWithIds.put(R.id.testName, 5);
        sViewsWithIds.put(R.id.tv_wish_for_goal, 6);
        sViewsWithIds.put(R.id.iv_checkbox, 7);
        sViewsWithIds.put(R.id.tv_read_instructions, 8);
        sViewsWithIds.put(R.id.btn_start, 9);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    public long mDirtyFlags = -1L;

    public InstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InstructionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 matches the two cases in onFieldChange. Each cast must match what
        // mapBindings put at that index; for example, slot 2, the fragment_instruction include, is
        // cast to TabPagerBinding.
        super(bindingComponent, root, 2
                , (ImageView) bindings[3]
                , (MaterialTextView) bindings[9]
                , (ImageView) bindings[7]
                , (TextView) bindings[4]
                , (TabPagerBinding) bindings[2]
                , (SummaryItemBinding) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , null
        );
        // attach the included layouts to this parent binding
        ViewDataBinding hasExamList = this.contentBinding;
        // setContainedBinding links the child to this parent so the child's rebind requests go
        // through this binding; it is skipped when the include was not found.
        if (hasExamList != null) {
            setContainedBinding(hasExamList);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding avatarAdapter = this.headerLayout;
        if (avatarAdapter != null) {
            setContainedBinding(avatarAdapter);
        }
        // Tagging the root lets DataBindingUtil.getBinding(root) return this instance later.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flags, invalidates both children, then requests the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // There are no view values to set here, so a pass consists of running each child's pending
        // bindings in turn.
        executeBindingsOn(headerLayout);
        executeBindingsOn(contentBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either child also counts for this binding, so a parent with clean flags
        // can still report true.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        headerLayout.invalidateAll();
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries the TabPagerBinding and slot 1 the SummaryItemBinding; any other id
        // returns false, meaning nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeAvatarAdapter((TabPagerBinding) object, fieldId);
            case 1 :
                return onChangeHasExamList((SummaryItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAvatarAdapter(TabPagerBinding AvatarAdapter, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            // Sets bit 0x1. For example, after a pass clears the flags to 0, this change leaves
            // 0x1, so hasPendingBindings returns true.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHasExamList(SummaryItemBinding HasExamList, int fieldId) {
        if (fieldId == 0) {
            // Same as for slot 0, but this change sets bit 0x2.
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }
}
