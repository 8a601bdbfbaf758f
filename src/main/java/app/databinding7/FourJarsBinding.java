/*
 * Binds a layout with ten jar images, a RelativeLayout, a LinearLayout, a title TextView and a
 * ConstraintLayout, all handed to ResultDialogBinding. It has no data variables. The public
 * constructor maps the tree into 15 slots, and the private one passes the views on and schedules a
 * pass. That pass only clears the dirty flag.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class FourJarsBinding extends ResultDialogBinding {

    /**
     * Slot 0 is the root, so ids use 1 to 14 and the array size is 15. The title id comes from a
     * library's R class rather than the app's, so the layout must use that id for slot 2 to be
     * filled.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.layout, 1);
        indexByViewId.put(com.razorpay.R.id.title, 2);
        indexByViewId.put(R.id.layout_four_jars, 3);
        indexByViewId.put(R.id.jar_recall, 4);
        indexByViewId.put(R.id.jar_conceptual_thinking, 5);
        indexByViewId.put(R.id.jar_analytical_thinking, 6);
        indexByViewId.put(R.id.jar_wasted_attempt_new, 7);
        indexByViewId.put(R.id.layout_six_jars, 8);
        indexByViewId.put(R.id.jar_correct_attempt, 9);
        indexByViewId.put(R.id.jar_perfect_attempt, 10);
        indexByViewId.put(R.id.jar_overtime_correct_attempt, 11);
        indexByViewId.put(R.id.jar_wasted_attempt, 12);
        indexByViewId.put(R.id.jar_wrong_attempt, 13);
        indexByViewId.put(R.id.jar_overtime_wrong_attempt, 14);
    }

    public long mDirtyFlags = -1L;

    public FourJarsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15,
                (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private FourJarsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the parent's parameter order, not slot order: slot 6 comes first and
        // slot 4 seventh.
        super(bindingComponent, root, 0, (ImageView) bindings[6],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[14],
                (ImageView) bindings[10],
                (ImageView) bindings[4],
                (ImageView) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[13],
                (ConstraintLayout) bindings[1],
                (RelativeLayout) bindings[3],
                (LinearLayout) bindings[8],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to copy onto views, so a pass only clears the flags, which turns
        // hasPendingBindings false.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the one flag bit this class uses and schedules a pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so the result is always false.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }
}
