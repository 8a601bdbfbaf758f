/*
 * Binds a result layout of jar images, arranged in a four-jar group and a six-jar group with a
 * title, to the fields of ResultDialogBinding. The constructor finds all 14 views through ID_MAP,
 * passes them to the superclass and registers itself on the root view. No data is bound:
 * executeBindings only clears the dirty flag that invalidateAll sets.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class ResultJarsBinding extends ResultDialogBinding {

    /**
     * Slot 3 is the four-jar group and slots 4 to 7 are its jar images. Slot 8 is the six-jar
     * group and slots 9 to 14 are its jar images.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.layout, 1);
        // This id comes from a library's R class rather than the app's own, so the title view must
        // carry that id for the lookup to find it.
        ID_MAP.put(com.razorpay.R.id.title, 2);
        ID_MAP.put(R.id.layout_four_jars, 3);
        ID_MAP.put(R.id.jar_recall, 4);
        ID_MAP.put(R.id.jar_conceptual_thinking, 5);
        ID_MAP.put(R.id.jar_analytical_thinking, 6);
        ID_MAP.put(R.id.jar_wasted_attempt_new, 7);
        ID_MAP.put(R.id.layout_six_jars, 8);
        ID_MAP.put(R.id.jar_correct_attempt, 9);
        ID_MAP.put(R.id.jar_perfect_attempt, 10);
        ID_MAP.put(R.id.jar_overtime_correct_attempt, 11);
        ID_MAP.put(R.id.jar_wasted_attempt, 12);
        ID_MAP.put(R.id.jar_wrong_attempt, 13);
        ID_MAP.put(R.id.jar_overtime_wrong_attempt, 14);
    }

    public ResultJarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, ID_MAP));
    }

    private ResultJarsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the jar images in its own parameter order, not in slot order, so
        // each cast names its slot explicitly.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (ImageView) bindings[5]
                , (ImageView) bindings[9]
                , (ImageView) bindings[11]
                , (ImageView) bindings[14]
                , (ImageView) bindings[10]
                , (ImageView) bindings[4]
                , (ImageView) bindings[12]
                , (ImageView) bindings[7]
                , (ImageView) bindings[13]
                , (ConstraintLayout) bindings[1]
                , (RelativeLayout) bindings[3]
                , (LinearLayout) bindings[8]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding pending and schedules its first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id reports success without being stored.
        return true;
    }
}
