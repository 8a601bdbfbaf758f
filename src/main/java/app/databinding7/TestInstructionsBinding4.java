/*
 * Maps the views of an instructions layout into fields of the super class: duration, questions and
 * marks rows, each with an icon, a value and a label, plus a web view inside a scroll view. The
 * layout has no binding expressions, so executeBindings only clears the dirty flag. invalidateAll
 * sets that flag, and hasPendingBindings reports it until a pass runs.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class TestInstructionsBinding4 extends BaseWebInfoBinding {

    /**
     * All eleven child views are found by id, into slots 1 to 11; slot 0 is the root ScrollView.
     */
    public static final SparseIntArray ID_MAP = new SparseIntArray();

    static {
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

    public long mDirtyFlags = -1;

    public TestInstructionsBinding4(DataBindingComponent bindingComponent, View root) {
        // There are twelve slots: the root plus the eleven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, ID_MAP));
    }

    // Views are looked up once and handed to the super constructor
    private TestInstructionsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the super constructor's order. First come the icons for duration,
        // marks and questions (slots 2, 8 and 5), then their labels (4, 10 and 7), then the
        // layoutTest container, the values (3, 9 and 6) and finally the web view (11).
        super(bindingComponent, root, 0, (ImageView) bindings[2], (ImageView) bindings[8], (ImageView) bindings[5], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[7], (LinearLayout) bindings[1], (TextView) bindings[3], (TextView) bindings[9], (TextView) bindings[6], (LocaleSafeWebView) bindings[11]);

        ((ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
        }
        return (dirtyFlags == 0) ? false : true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there are no variables to track separately.
            mDirtyFlags = 1;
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
