/*
 * Binds an extend-journey screen that nests a date layout (achieve_layout_date) inside its
 * content, plus headers, reason inputs, a reason list and a calendar in a card. The constructor
 * finds plain views and the nested binding through sIncludes and sViewsWithIds, adopts the nested
 * binding and tags the root. A rebind of this binding also runs the nested binding's pending work,
 * and its pending state, invalidation and lifecycle owner are passed down to the nested binding. A
 * change the nested binding reports marks this binding dirty.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.ConstraintCardBinding;

import com.zalnonia.homework.R;

public class ExtendJourneyBinding extends ReportBinding2 {

    /**
     * The view in slot 1 contains the achieve_layout_date include, and its binding is placed in
     * slot 2 of the 19-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the remaining view ids to slots 3 to 18; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1, new String[]{"achieve_layout_date"}, new int[]{2}, new int[]{R.layout.achieve_layout_date});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvActionHeader, 4);
        sViewsWithIds.put(R.id.tv_unlocks_after, 5);
        sViewsWithIds.put(R.id.nameCard, 6);
        sViewsWithIds.put(R.id.iv_reason, 7);
        sViewsWithIds.put(R.id.tv_name_journey_title, 8);
        sViewsWithIds.put(R.id.edtReasons, 9);
        sViewsWithIds.put(R.id.nsvReason, 10);
        sViewsWithIds.put(R.id.rvReason, 11);
        sViewsWithIds.put(R.id.tvOtherText, 12);
        sViewsWithIds.put(R.id.edtOtherText, 13);
        sViewsWithIds.put(R.id.tvAddReason, 14);
        sViewsWithIds.put(R.id.tvBtmText, 15);
        sViewsWithIds.put(R.id.tvExtendJourney, 16);
        sViewsWithIds.put(R.id.cv_calendar_container, 17);
        sViewsWithIds.put(R.id.calendarView, 18);
    }

    /**
     * -1 has every bit set, so the binding reads as pending until its first executeBindings.
     */
    public long dirtyFlags = -1;

    public ExtendJourneyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ExtendJourneyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field is reserved, which matches the single case handled in
        // onFieldChange.
        super(bindingComponent, root, 1
                , (CalendarView) bindings[18]
                , (CardView) bindings[17]
                , (ConstraintCardBinding) bindings[2]
                , (EditText) bindings[13]
                , (EditText) bindings[9]
                , (ImageView) bindings[3]
                , (ImageView) bindings[7]
                , (RelativeLayout) bindings[6]
                , (NestedScrollView) bindings[10]
                , (RecyclerView) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[14]
                , (TextView) bindings[15]
                , (TextView) bindings[16]
                , (TextView) bindings[8]
                , (TextView) bindings[12]
                , (TextView) bindings[5]
        );
        // setContainedBinding links the nested binding to this one. The call is skipped when
        // mapBindings produced no binding for slot 2.
        if (constraintCard != null) {
            setContainedBinding(constraintCard);
        }
        ((RelativeLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // The nested binding's pending bindings run inside this binding's pass, after the local
        // flags are cleared.
        executeBindingsOn(constraintCard);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The lock only covers the local flags, and the nested binding is queried after the lock
        // is released. So a dirty nested binding on its own still makes this binding report
        // pending work.
        if (constraintCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full refresh; bit 0x1 is set by changes that the nested binding
            // reports.
            dirtyFlags = 0x2L;
        }
        // The nested binding is invalidated as well, so the next pass refreshes both layouts.
        constraintCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the nested binding. No other ids are observed, so they fall through to
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeConstraintCard((ConstraintCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConstraintCard(ConstraintCardBinding ConstraintCard, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which tells the library a rebind is
        // needed; any other id changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the nested binding observes with the same lifecycle owner as this one.
        constraintCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as set, but none is stored.
        return true;
    }
}
