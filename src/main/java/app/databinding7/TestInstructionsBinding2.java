/*
 * Binds a test-instructions layout to the fields of BaseWebInfoBinding. The layout has duration,
 * question and mark rows, each an icon, a value and a label, plus a web view for the instructions.
 * The constructor finds the 11 views through ID_MAP, passes them in the superclass's parameter
 * order and registers itself on the root. No values or web content are set here.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class TestInstructionsBinding2 extends BaseWebInfoBinding {

    /**
     * Slots 2–4, 5–7 and 8–10 hold the image, value and label of the duration, questions and marks
     * rows, and slot 11 holds the instruction web view.
     */
    public static final SparseIntArray ID_MAP;
    public long dirtyFlags = -1;

    static {
        ID_MAP = new SparseIntArray();
        ID_MAP.put(R.id.layoutTest, 1);
        ID_MAP.put(R.id.imgDuration, 2);
        ID_MAP.put(R.id.valueDuration, 3);
        ID_MAP.put(R.id.labelDuration, 4);
        ID_MAP.put(R.id.imgQuestions, 5);
        ID_MAP.put(R.id.valueQuestions, 6);
        ID_MAP.put(R.id.labelQuestions, 7);
        ID_MAP.put(R.id.imgMarks, 8);
        ID_MAP.put(R.id.valueMarks, 9);
        ID_MAP.put(R.id.labelMarks, 10);
        ID_MAP.put(R.id.wvInstruction, 11);
    }

    public TestInstructionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ID_MAP));
    }

    private TestInstructionsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the images first, then the labels, the container, the values and
        // the web view, so slots are passed out of numeric order. Slot 11 must be a
        // LocaleSafeWebView in the layout for the cast to succeed.
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
                , (ImageView) bindings[8]
                , (ImageView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (TextView) bindings[7]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (LocaleSafeWebView) bindings[11]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the data binding library find this binding again from the root view.
        root.setTag(R.id.dataBinding, this);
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
