/*
 * Maps the views of one layout variant into BaseWebInfoBinding without binding data. A static
 * table assigns slots 1 to 11 by view id, and the public constructor has mapBindings fill a
 * 12-slot array. The private constructor passes the views on in the base constructor's order,
 * registers the binding on the root and schedules a rebind that only clears the dirty flag.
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

/** The layout-sw600dp-land/fragment_instruction_marking_scheme_0 variant of the fragment_instruction_marking_scheme layout, bound as the layout's other variant TestDetailsBinding binds it. */
public class TestInstructionsBindingImpl extends BaseWebInfoBinding {

    /**
     * Slot 0 is the root, located by its layout tag, so the ids begin at 1. wvInstruction at slot
     * 11 is why the array holds 12 entries.
     */
    public static final SparseIntArray indexByViewId = new SparseIntArray();
    static {
        indexByViewId.put(R.id.layoutTest, 1);
        indexByViewId.put(R.id.imgDuration, 2);
        indexByViewId.put(R.id.valueDuration, 3);
        indexByViewId.put(R.id.labelDuration, 4);
        indexByViewId.put(R.id.imgQuestions, 5);
        indexByViewId.put(R.id.valueQuestions, 6);
        indexByViewId.put(R.id.labelQuestions, 7);
        indexByViewId.put(R.id.imgMarks, 8);
        indexByViewId.put(R.id.valueMarks, 9);
        indexByViewId.put(R.id.labelMarks, 10);
        indexByViewId.put(R.id.wvInstruction, 11);
    }

    /**
     * -1 marks the binding as pending until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so no field change can call for a rebind.
        return false;
    }
    public TestInstructionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root,
                12, (ViewDataBinding.IncludedLayouts)null, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private TestInstructionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameters, not slot order. imgDuration
        // (slot 2) goes first, imgMarks (slot 8) second, imgQuestions (slot 5) third and
        // layoutTest (slot 1) seventh.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (ImageView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[7],
                (LinearLayout) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[9],
                (TextView) bindings[6],
                (LocaleSafeWebView) bindings[11]);
        ((ScrollView) bindings[0]).setTag((Object)null);
        // Registers the binding on the root under R.id.dataBinding. The cast just above requires
        // this variant's root to be a ScrollView, or construction throws ClassCastException.
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable as set while storing nothing, because executeBindings updates no
        // view from any variable.
        return true;
    }
}
