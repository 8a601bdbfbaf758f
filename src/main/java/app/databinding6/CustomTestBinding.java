/*
 * Collects the views of a card layout and forwards them to the TestViewBinding constructor; no
 * values are bound to them. mapBindings fills seventeen slots from the view tree and the id map.
 * The private constructor casts each slot and passes it on in the parameter order the superclass
 * expects. The binding then tags the root with itself and requests a first rebind. The dirty flag
 * holds a single bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

public class CustomTestBinding extends TestViewBinding  {

    /**
     * Sixteen ids take slots 1 to 16, so with the root in slot 0 the array needs 17 entries.
     */
    public static final SparseIntArray viewIdIndexMap;
    static {
        viewIdIndexMap = new SparseIntArray();
        viewIdIndexMap.put(R.id.imgBanner, 1);
        viewIdIndexMap.put(R.id.cl_custom_test_title, 2);
        viewIdIndexMap.put(R.id.txt_custom_test_title, 3);
        viewIdIndexMap.put(R.id.create_own_test, 4);
        viewIdIndexMap.put(R.id.textView, 5);
        viewIdIndexMap.put(R.id.clSubjectName, 6);
        viewIdIndexMap.put(R.id.subject_name_holder, 7);
        viewIdIndexMap.put(R.id.subject_name, 8);
        viewIdIndexMap.put(R.id.clTestStatus, 9);
        viewIdIndexMap.put(R.id.status_holder, 10);
        viewIdIndexMap.put(R.id.status_name, 11);
        viewIdIndexMap.put(R.id.group, 12);
        viewIdIndexMap.put(R.id.progress, 13);
        viewIdIndexMap.put(R.id.clLock, 14);
        viewIdIndexMap.put(R.id.ivLock, 15);
        viewIdIndexMap.put(R.id.tv, 16);
    }
    public long mDirtyFlags = -1L;

    public CustomTestBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, viewIdIndexMap));
    }
    private CustomTestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the superclass's, not the slots': slot 2 comes first, and the root CardView
        // in slot 0 is the fourteenth argument. A cast throws ClassCastException if the view found
        // at an id has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ProgressBar) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
                );
        this.tvJeeMain.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 0x1, replacing the all-ones start value, and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id while storing nothing.
        return true;
    }
}
