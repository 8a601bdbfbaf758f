/*
 * Binds a root ConstraintLayout that includes a nested CardRecyclerBinding, kept as headerInclude
 * in slot 1, alongside buttons, text views, a checkbox row and a WebView. This binding has no data
 * of its own. Its pass clears its flags and then runs the nested binding's pass, invalidateAll
 * invalidates both, and hasPendingBindings is true if either has work. The nested binding is
 * observed as local field 0, so a change it reports sets bit 1 here.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestInstructionsBinding3 extends TestInfoBaseBinding {
    /**
     * Tells mapBindings that slot 0 hosts an included layout whose binding goes into slot 1.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray indexByViewId;
    public long mDirtyFlags = -1L;

    public TestInstructionsBinding3(DataBindingComponent bindingComponent, View root) {
        // Size 17 must match the IncludedLayouts size and exceed the largest id index, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includedLayouts, indexByViewId));
    }

    // Receives the views mapped once by the public constructor.
    private TestInstructionsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for watching headerInclude. Arguments follow the
        // parent's parameter order: slot 15 comes first and slot 7, the WebView, last.
        super(bindingComponent, root, 1,
                (AppCompatButton) bindings[15],
                (AppCompatButton) bindings[16],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[8],
                (CardRecyclerBinding) bindings[1],
                (ImageView) bindings[13],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[14],
                (AppCompatTextView) bindings[4],
                (WebView) bindings[7]);
        this.containerLayout.setTag((Object)null);
        // Registers headerInclude as a child, so its changes arrive in onFieldChange with
        // localFieldId 0.
        setContainedBinding(this.headerInclude);

        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
        // Own flags are cleared first, then the include's pending pass runs, so one pass here also
        // refreshes the include.
        executeBindingsOn(this.headerInclude);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }
        // Invalidates the include as well, so the next pass rebinds both.
        this.headerInclude.invalidateAll();

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Checked outside this object's lock; true when only the include has pending work.
        return this.headerInclude.hasPendingBindings();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is headerInclude; any other id is ignored.
        switch(localFieldId) {
            case 0:
                return this.onChangeHeaderInclude((CardRecyclerBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeHeaderInclude(CardRecyclerBinding HeaderInclude, int fieldId) {
        // fieldId 0 is data binding's all-properties id. Only that id sets bit 1 and returns true
        // to request a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    static {
        // Runs at class initialisation, before any constructor reads these tables, even though it
        // is written below them.
        includedLayouts = new ViewDataBinding.IncludedLayouts(17);
        includedLayouts.setIncludes(0, new String[]{"layout_spinner_language"}, new int[]{1}, new int[]{R.layout.layout_spinner_language});
        indexByViewId = new SparseIntArray();
        // Slots 0 and 1 are taken by the root and the include, so ids start at 2.
        indexByViewId.put(R.id.cl_other_instruction_layout, 2);
        indexByViewId.put(R.id.tv_other_instruction_header, 3);
        indexByViewId.put(R.id.tv_view_in, 4);
        indexByViewId.put(R.id.ll_dropdown_layout, 5);
        indexByViewId.put(R.id.textviewLanguage, 6);
        indexByViewId.put(R.id.webview, 7);
        indexByViewId.put(R.id.cl_terms_condition, 8);
        indexByViewId.put(R.id.tv_other_instruction_choose_def_lang, 9);
        indexByViewId.put(R.id.tv_default_language, 10);
        indexByViewId.put(R.id.tv_other_instruction_note, 11);
        indexByViewId.put(R.id.llCheckBox, 12);
        indexByViewId.put(R.id.iv_checkbox, 13);
        indexByViewId.put(R.id.tvReadInstructions, 14);
        indexByViewId.put(R.id.btn_previous, 15);
        indexByViewId.put(R.id.btn_ready, 16);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
