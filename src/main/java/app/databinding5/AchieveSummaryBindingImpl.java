/*
 * Binds a 25-slot view tree to CalendarSheetBinding. Its include layout is split across two
 * containers: slot 1 holds the stepper and target includes, and slot 2, a LinearLayout, holds the
 * time and date includes. mapBindings fills the slot array once, and the private constructor
 * passes it to the superclass, links the four child bindings and tags the views. Changes from the
 * children set bits 0x1 to 0x8 in dirtyFlags, and bit 0x10 marks a full invalidation.
 * executeBindings clears the word and forwards to each child. Every fan-out method touches all
 * four children directly, so they must be present.
 */
package app.databinding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AchieveSummaryBindingImpl extends CalendarSheetBinding {

    /**
     * Describes the two include groups for mapBindings, one keyed by container slot 1 and one by
     * slot 2. Within each group the names, slots and layouts are parallel arrays.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * View id to slot index; the slots run from 7 to 24, after the root, the two containers and
     * the four include slots.
     */
    public static final SparseIntArray mViewsWithIds;
    /**
     * Pending-work bits, guarded by synchronized (this) in every method that reads or writes them.
     */
    public long dirtyFlags;

    static {
        // 25 slots: this must match the size in bindings() and cover the highest index, 24.
        INCLUDES = new ViewDataBinding.IncludedLayouts(25);
        INCLUDES.setIncludes(1,
                new String[]{"achieve_stepper", "achieve_layout_target"},
                new int[]{3, 4},
                new int[]{R.layout.achieve_stepper, R.layout.achieve_layout_target});


        // The second container, slot 2, receives the time and date includes in slots 5 and 6. It
        // is the same LinearLayout later handed to the superclass and cleared as chipContainer.
        INCLUDES.setIncludes(2,
                new String[]{"achieve_layout_time", "achieve_layout_date"},
                new int[]{5, 6},
                new int[]{R.layout.achieve_layout_time, R.layout.achieve_layout_date});


        mViewsWithIds = new SparseIntArray();
        // Each {viewId, slot} pair is copied into the SparseIntArray by the forEach below.
        Arrays.stream(
                new int[][]{
                        {R.id.ivBack, 7},
                        {R.id.tvActionHeader, 8},
                        {R.id.iv_embi_chat, 9},
                        {R.id.tv_embi_chat, 10},
                        {R.id.cv_achieve_example, 11},
                        {R.id.iv_success_graph, 12},
                        {R.id.tv_academic_story, 13},
                        {R.id.horizontal_divider1, 14},
                        {R.id.horizontal_divider2, 15},
                        {R.id.imgEmbi, 16},
                        {R.id.tv_min_time_required, 17},
                        {R.id.tv_date_hint, 18},
                        {R.id.nameCard, 19},
                        {R.id.tv_name_journey_title, 20},
                        {R.id.tv_journey_name, 21},
                        {R.id.tvGenerateStep3, 22},
                        {R.id.cv_calendar_container, 23},
                        {R.id.calendarView, 24}
                }

        ).forEach(positions -> mViewsWithIds.put(positions[0], positions[1]));
    }

    private static Object[] bindings(DataBindingComponent bindingComponent, @NonNull View view) {
        // One pass over the view tree yields the slots. Slot 0 is the ScrollView and slot 1 the
        // ConstraintLayout; include slots 3 to 6 hold child bindings.
        return ViewDataBinding.mapBindings(bindingComponent, view, 25, INCLUDES, mViewsWithIds);
    }

    public AchieveSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    // The view lookup runs once; its result is shared by all constructor arguments.
    private AchieveSummaryBindingImpl(DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
        // Positional arguments in the superclass parameter order. The 4 observed local fields
        // correspond to the four cases in onFieldChange.
        super(bindingComponent, view, 4
                , (CalendarView) bindings[24]
                , (CardView) bindings[11]
                , (CardView) bindings[23]
                , (ConstraintCardBinding) bindings[6]
                , (View) bindings[14]
                , (View) bindings[15]
                , (ImageView) bindings[16]
                , (TargetBinding) bindings[4]
                , (SummaryItemBinding) bindings[3]
                , (ImageView) bindings[7]
                , (AppCompatImageView) bindings[9]
                , (ImageView) bindings[12]
                , (LinearLayout) bindings[2]
                , (RelativeLayout) bindings[19]
                , (CounterLayoutBinding) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[8]
                , (TextView) bindings[18]
                , (View) bindings[10]
                , (TextView) bindings[22]
                , (EditText) bindings[21]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
        );
        // Every bit is set so nothing appears clean until invalidateAll at the end of the
        // constructor resets the flags.
        this.dirtyFlags = 0xffffffffffffffffL;
        // Each present child is registered with this parent so its notifications come back through
        // onFieldChange.
        if (this.headerLayout != null) {
            setContainedBinding(this.headerLayout);
        }
        if (this.toolbar != null) {
            setContainedBinding(this.toolbar);
        }
        if (this.stepper != null) {
            setContainedBinding(this.stepper);
        }

        // Clears the layout-provided tag on the container, since it has already been mapped into
        // its slot. The two unnumbered lines do the same for slots 0 and 1.
        this.chipContainer.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        if (this.counterBinding != null) {
            setContainedBinding(this.counterBinding);
        }
        // Stores this binding on the root view under R.id.dataBinding so the library can look it
        // up later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any child bits with 0x10, the full-invalidation marker, because all four
            // children are invalidated directly just below.
            dirtyFlags = 0x10L;
        }
        this.stepper.invalidateAll();
        this.toolbar.invalidateAll();
        this.counterBinding.invalidateAll();
        this.headerLayout.invalidateAll();
        // Schedules a bind pass after both this object and the children are marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true as soon as either the own bits or any child reports pending work. The
            // child checks run after the lock is released.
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
        // No variable ids are accepted; every call returns false.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Propagates the owner to all four included bindings after setting it on this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.stepper.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.counterBinding.setLifecycleOwner(lifecycleOwner);
        this.headerLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by observed-field index: 0 target, 1 date, 2 stepper, 3 time. Unknown indices
        // fall through to false.
        switch (localFieldId) {
            case 0:
                return onChangeTargetBinding((TargetBinding) object, fieldId);
            case 1:
                return onChangeDateBinding((ConstraintCardBinding) object, fieldId);
            case 2:
                return onChangeStepperBinding((SummaryItemBinding) object, fieldId);
            case 3:
                return onChangeTimeBinding((CounterLayoutBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Reacts only to BR._all, ORing in 0x1 and returning true. For example, flags of 0 become 0x1
     * and hasPendingBindings then answers true.
     */
    private boolean onChangeTargetBinding(TargetBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all from the date include sets bit 0x2; any other field id is ignored.
     */
    private boolean onChangeDateBinding(ConstraintCardBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all from the stepper include sets bit 0x4.
     */
    private boolean onChangeStepperBinding(SummaryItemBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * BR._all from the time include sets bit 0x8.
     */
    private boolean onChangeTimeBinding(CounterLayoutBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are zeroed before the children execute, so changes raised during the pass are
            // kept for the next one.
            this.dirtyFlags = 0;
        }
        // Child bindings execute in a fixed order: stepper, toolbar, counter, header.
        executeBindingsOn(this.stepper);
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.counterBinding);
        executeBindingsOn(this.headerLayout);
    }
}
