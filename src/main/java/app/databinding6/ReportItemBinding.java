/*
 * Binds a report item with a header, an attended group, a not-attended group and a lock overlay,
 * and passes the mapped views to AbstractCardHeaderBinding. mapBindings takes the root at slot 0
 * and fifteen ids at 1 to 15, and the private constructor casts each slot into the superclass
 * order. The binding observes nothing: invalidateAll sets 0x1, and executeBindings clears it
 * without writing to any view.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class ReportItemBinding extends AbstractCardHeaderBinding {

    public static final  SparseIntArray VIEW_ID_MAP;
    static {
        VIEW_ID_MAP = new  SparseIntArray();
        VIEW_ID_MAP.put(R.id.tvHeader, 1);
        VIEW_ID_MAP.put(R.id.cl1, 2);
        // groupAttended (3) and groupNotAttended (10) are ConstraintLayout Group helpers; they are
        // mapped like views and cast to Group below.
        VIEW_ID_MAP.put(R.id.groupAttended, 3);
        VIEW_ID_MAP.put(R.id.viewTop, 4);
        VIEW_ID_MAP.put(R.id.tvtitle, 5);
        VIEW_ID_MAP.put(R.id.tvDuration, 6);
        VIEW_ID_MAP.put(R.id.tvTxt, 7);
        VIEW_ID_MAP.put(R.id.appCompatImageView, 8);
        VIEW_ID_MAP.put(R.id.txtViewReport, 9);
        VIEW_ID_MAP.put(R.id.groupNotAttended, 10);
        VIEW_ID_MAP.put(R.id.zalnoniaIcon, 11);
        VIEW_ID_MAP.put(R.id.txtNotAttended, 12);
        VIEW_ID_MAP.put(R.id.clLock, 13);
        VIEW_ID_MAP.put(R.id.ivLock, 14);
        VIEW_ID_MAP.put(R.id.tv, 15);
    }

    public ReportItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is the static ViewDataBinding method called through this class's name; the
        // count of 16 is one root plus fifteen ids.
        this(bindingComponent, root, ReportItemBinding.mapBindings(bindingComponent, root, 16, null, VIEW_ID_MAP));
    }

    private ReportItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout from slot 0 is the second argument and cl1 (slot 2) is the
        // third. viewTop (slot 4) is cast to AppCompatImageView and goes last. localFieldCount 0
        // means no observed fields.
        super(bindingComponent, root, 0, (AppCompatImageView) bindings[8], (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[13], (SimpleDraweeView) bindings[11],
                (Group) bindings[3], (Group) bindings[10], (AppCompatImageView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[5],
                (MaterialTextView) bindings[12], (MaterialTextView) bindings[9], (AppCompatImageView) bindings[4]);
        // Clears the plain tag through the superclass field headerLayout, which can only be read
        // once super has returned, so this line must stay after the super call.
        this.headerLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags from its initial all-ones value to 0x1 and asks for a pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Keeps no variable for any id.
        return true;
    }
}
