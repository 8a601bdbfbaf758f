/*
 * Binds a 24-slot view tree to the CalendarSheetBinding superclass. A static table maps view ids
 * to slot indices, and mapBindings fills one Object[] that the private constructor hands on, slot
 * by slot. The constructor then links the four included child bindings and tags the root. Pending
 * work is kept as bits in dirtyFlags: bits 0x1 to 0x8 record which included child reported a
 * whole-object change, and 0x10 records a full invalidation. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings all fan out to the same four children without null checks,
 * so those children must exist before any of these methods runs.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.databinding6.ConstraintCardBinding;
import app.databinding6.SummaryItemBinding;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import java.util.Arrays;

public class AchieveScreenBindingImpl extends CalendarSheetBinding {
    /**
     * Slot 1, the inner ConstraintLayout, holds four included layouts that go into slots 2 to 5 in
     * the order listed. The tag names, slot indices and layout resources are parallel arrays, so
     * they must keep the same length and order.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    /**
     * Maps a view id to its slot in the bindings array. For example, R.id.calendarView goes to
     * slot 23. Every slot used here must stay below 24.
     */
    public static final SparseIntArray mViewsWithIds;

    /**
     * Bit word of pending rebind work, read and written only while holding this object's monitor.
     */
    public long dirtyFlags ;

    static {
        // 24 is the total slot count, and it must equal the size passed to mapBindings below.
        INCLUDES = new ViewDataBinding.IncludedLayouts(24);
        INCLUDES.setIncludes(1,
                new String[]{"achieve_stepper", "achieve_layout_target", "achieve_layout_time", "achieve_layout_date"},
                new int[]{2, 3, 4, 5},
                new int[]{R.layout.achieve_stepper, R.layout.achieve_layout_target, R.layout.achieve_layout_time, R.layout.achieve_layout_date});

        mViewsWithIds = new SparseIntArray();
        // Each inner array is a {viewId, slot} pair; the lambda stores positions[0] as the key and
        // positions[1] as the value.
        Arrays.stream(
                new int[][]{
                        {R.id.ivBack, 6},
                        {R.id.tvActionHeader, 7},
                        {R.id.iv_embi_chat, 8},
                        {R.id.tv_embi_chat, 9},
                        {R.id.cv_achieve_example, 10},
                        {R.id.iv_success_graph, 11},
                        {R.id.tv_academic_story, 12},
                        {R.id.horizontal_divider1, 13},
                        {R.id.horizontal_divider2, 14},
                        {R.id.imgEmbi, 15},
                        {R.id.tv_min_time_required, 16},
                        {R.id.tv_date_hint, 17},
                        {R.id.nameCard, 18},
                        {R.id.tv_name_journey_title, 19},
                        {R.id.tv_journey_name, 20},
                        {R.id.tvGenerateStep3, 21},
                        {R.id.cv_calendar_container, 22},
                        {R.id.calendarView, 23}
                }

        ).forEach(positions-> mViewsWithIds.put(positions[0],positions[1]));
    }
    private static Object[] bindings(DataBindingComponent bindingComponent, @NonNull View view) {
        // Walks the view tree once and returns a 24-entry array. Slot 0 is the root ScrollView and
        // slot 1 the ConstraintLayout. Include slots receive child binding objects rather than
        // views.
        return ViewDataBinding.mapBindings(bindingComponent, view, 24, INCLUDES, mViewsWithIds);
    }

    public AchieveScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    // The view lookup runs once; its result is shared by all constructor arguments.
    private AchieveScreenBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Arguments are positional and must follow the superclass parameter order. The 4 is the
        // number of observed local fields, which matches onFieldChange cases 0 to 3.
        super(bindingComponent, view, 4
                , (CalendarView) bindings[23]
                , (CardView) bindings[10]
                , (CardView) bindings[22]
                , (ConstraintCardBinding) bindings[5]
                , (View) bindings[13]
                , (View) bindings[14]
                , (ImageView) bindings[15]
                , (TargetBinding) bindings[3]
                , (SummaryItemBinding) bindings[2]
                , (ImageView) bindings[6]
                , (AppCompatImageView) bindings[8]
                , (ImageView) bindings[11]
                , null
                , (RelativeLayout) bindings[18]
                , (CounterLayoutBinding) bindings[4]
                , (TextView) bindings[12]
                , (TextView) bindings[7]
                , (TextView) bindings[17]
                , (View) bindings[9]
                , (TextView) bindings[21]
                , (EditText) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[19]
        );
        // All bits are set during construction so the binding never looks clean before
        // invalidateAll below replaces the value.
        this.dirtyFlags = 0xffffffffffffffffL;
        // setContainedBinding attaches each included child to this parent, so the child's changes
        // arrive through onFieldChange.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.stepper != null) {
            setContainedBinding(this.stepper);
        }

        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.counterBinding != null) {
            setContainedBinding(this.counterBinding);
        }
        // Tagging the root with this binding lets the data-binding library find the binding again
        // from the view.
        view.setTag(R.id.dataBinding, this);
        // Last step: marks everything dirty and schedules the first bind pass.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any child bits are dropped and only the
                // full-invalidation bit 0x10 remains. The children are invalidated directly on the
                // next lines instead.
                dirtyFlags = 0x10L;
        }
        // Children are invalidated before requestRebind so that the scheduled pass finds them
        // pending too.
        this.stepper.invalidateAll();
        this.toolbar.invalidateAll();
        this.counterBinding.invalidateAll();
        this.headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock. The children are then queried outside it,
            // and the method returns at the first one with pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.stepper.hasPendingBindings()) {
            return true;
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.counterBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observation inside the included layouts follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepper.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.counterBinding.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the observed include: 0 target, 1 date, 2 stepper, 3 time. Any
        // other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTargetBinding((TargetBinding) object, fieldId);
            case 1 :
                return onChangeDateBinding((ConstraintCardBinding) object, fieldId);
            case 2 :
                return onChangeStepperBinding((SummaryItemBinding) object, fieldId);
            case 3 :
                return onChangeTimeBinding((CounterLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts. It ORs in bit 0x1 and returns true, so for
     * example flags of 0x10 become 0x11. Any other fieldId returns false and leaves the flags
     * unchanged.
     */
    private boolean onChangeTargetBinding(TargetBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the date include, using bit 0x2.
     */
    private boolean onChangeDateBinding(ConstraintCardBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the stepper include, using bit 0x4.
     */
    private boolean onChangeStepperBinding(SummaryItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the time include, using bit 0x8. Together with 0x10 this covers bits 0x1 to
     * 0x10.
     */
    private boolean onChangeTimeBinding(CounterLayoutBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run. A change reported during the pass
            // therefore sets its bit again and keeps hasPendingBindings true.
            this.dirtyFlags = 0;
        }
        // Runs each child's pending bindings in a fixed order: stepper, toolbar, counter, header.
        executeBindingsOn(this.stepper);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.counterBinding);
        executeBindingsOn(this.headerLayout);
    }
}
