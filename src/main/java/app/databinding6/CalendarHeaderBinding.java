/*
 * Binds a calendar header layout with five identified views plus its root. mapBindings fills an
 * array of 6 using the id table, and the private constructor hands the slots to the superclass in
 * that class's own parameter order. It then tags the root with this binding and requests a first
 * rebind. The dirty flag, set by invalidateAll and cleared by executeBindings, is all
 * hasPendingBindings checks, and no variable or observable field drives any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CalendarHeaderBinding extends ConstraintCardBinding {

    /**
     * Each id's number is its index in the bindings array; for example, ic_cal_white at 4 is what
     * the constructor casts to ImageView as its second view.
     */
    public static final SparseIntArray viewIdIndex;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.iv_calender, 1);
        viewIdIndex.put(R.id.time_header, 2);
        viewIdIndex.put(R.id.llLayoutDate, 3);
        viewIdIndex.put(R.id.ic_cal_white, 4);
        viewIdIndex.put(R.id.tv_time_duration, 5);
    }
    public long dirtyFlags = -1L;

    public CalendarHeaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdIndex));
    }

    private CalendarHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[4],
                (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[5]);
        // this.root names the inherited field, not the constructor's root parameter, so the tag is
        // cleared on whatever view the superclass stored there.
        this.root.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
