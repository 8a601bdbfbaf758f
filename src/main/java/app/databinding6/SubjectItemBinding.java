/*
 * Connects a subject list item, a LinearLayoutCompat with a name text and an icon, to
 * SubjectItemBindingBase without binding data. The constructor maps the views, tags the root with
 * this binding and schedules a pass that only clears the dirty flag.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class SubjectItemBinding extends SubjectItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Name text is slot 1 and icon slot 2; the superclass takes them in the reverse order.
        VIEW_IDS.put(R.id.subjectName, 1);
        VIEW_IDS.put(R.id.subjectIV, 2);
    }

    public SubjectItemBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, null, VIEW_IDS));
    }

    private SubjectItemBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (ImageView) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The pass it schedules runs executeBindings, which resets dirtyFlags to 0 without
        // touching either view.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every variable id and stores nothing.
        return true;
    }
}
