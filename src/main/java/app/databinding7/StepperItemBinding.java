/*
 * Binds a stepper row to the CardLayoutBindingBase fields from app.databinding8, with no variables
 * or observed fields. The row holds a horizontal view, top and bottom vertical views, a background
 * image, a text and a plus/minus image. Views are looked up through viewIds into a seven-slot
 * array, cast in the superclass argument order, and the root is tagged with this binding.
 * dirtyFlags only marks a pending rebind.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import app.databinding8.CardLayoutBindingBase;

public class StepperItemBinding extends CardLayoutBindingBase {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.horizontalView, 1);
        viewIds.put(R.id.verticalViewTop, 2);
        viewIds.put(R.id.verticalViewBottom, 3);
        viewIds.put(R.id.iv_bg, 4);
        viewIds.put(R.id.tv_text, 5);
        viewIds.put(R.id.iv_plus_minus, 6);
    }

    public StepperItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7, null, viewIds));
    }

    // Views are mapped once from the layout and handed in here.
    private StepperItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The superclass order differs from the slot order. The bottom view (slot 3) comes before
        // the top view (slot 2), and the plus/minus image (slot 6) comes before the text (slot 5).
        super(bindingComponent, view, 0, (View) bindings[1], (ImageView) bindings[4],
                (ImageView) bindings[6], (TextView) bindings[5], (View) bindings[3],
                (View) bindings[2]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Tagging the root with this binding lets DataBindingUtil.getBinding return this instance
        // for the view later.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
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
