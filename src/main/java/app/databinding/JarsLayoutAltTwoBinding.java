/*
 * Binds a layout of twelve jar images, two View groups and a title by finding the views once at
 * construction and passing them to the parent binding. The static id map assigns each view id a
 * slot in the array filled by mapBindings, and the private constructor casts those slots into the
 * parent's parameter order. No variable is stored and no field is observed, so dirtyFlags is the
 * only state: invalidateAll raises it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class JarsLayoutAltTwoBinding extends AttemptQualityBinding  {

    /**
     * Maps each view id to a slot in the bindings array. Slot 0 is left out of the map and is read
     * by the constructor as the root ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.layout, 1);
        viewIdMap.put(com.razorpay.R.id.title, 2);
        viewIdMap.put(R.id.layout_four_jars, 3);
        viewIdMap.put(R.id.jar_recall, 4);
        viewIdMap.put(R.id.jar_conceptual_thinking, 5);
        viewIdMap.put(R.id.jar_analytical_thinking, 6);
        viewIdMap.put(R.id.jar_wasted_attempt_new, 7);
        viewIdMap.put(R.id.layout_six_jars, 8);
        viewIdMap.put(R.id.jar_correct_attempt, 9);
        viewIdMap.put(R.id.jar_perfect_attempt, 10);
        viewIdMap.put(R.id.jar_overtime_correct_attempt, 11);
        viewIdMap.put(R.id.jar_wasted_attempt, 12);
        viewIdMap.put(R.id.jar_wrong_attempt, 13);
        viewIdMap.put(R.id.jar_overtime_wrong_attempt, 14);
    }
    /**
     * A nonzero value means a rebind is pending. It starts at -1 and becomes 1 when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;

    public JarsLayoutAltTwoBinding(DataBindingComponent bindingComponent, View root) {
        // 15 is the array length: slot 0 plus fourteen mapped ids. Any id not found in the
        // inflated view leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private JarsLayoutAltTwoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must line up with the parent's parameter order rather than slot order; slot 6
        // (jar_analytical_thinking) goes first. A view of a different type throws
        // ClassCastException here.
        super(bindingComponent, root, 0,
                (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[14], (ImageView) bindings[10], (ImageView) bindings[4], (ImageView) bindings[12], (ImageView) bindings[7], (ImageView) bindings[13], (ConstraintLayout) bindings[1], (View) bindings[3], (View) bindings[8], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs on the next frame.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // The lock keeps this reset from racing invalidateAll on another thread. With nothing
        // bound, clearing the flag is all a rebind does.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
