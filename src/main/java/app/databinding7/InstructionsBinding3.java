/*
 * Binds an instructions screen that embeds an included language-spinner layout. The constructor
 * resolves 16 view slots, passes them to TestActionsBinding, registers the included
 * CardRecyclerBinding as a contained binding and starts a rebind. dirtyFlags tracks this binding's
 * own work, while executeBindings, hasPendingBindings and invalidateAll each also forward to
 * languageSpinner, so the included layout stays in step with its host. onFieldChange marks the
 * host dirty when the include reports a change on field 0.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class InstructionsBinding3 extends TestActionsBinding {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;
    public long dirtyFlags;

    static {
        // An array size of 16 covers slot 0 for the root and slots 1 to 15; setIncludes records
        // that the root (slot 0) contains layout_spinner_language, whose binding lands in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(0,
                new String[]{"layout_spinner_language"},
                new int[]{1},
                new int[]{R.layout.layout_spinner_language});
        // Slots 2 to 15 come from this map; slots 0 and 1 are filled through the includes table.
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cl_other_instruction_layout, 2);
        viewIndexMap.put(R.id.tv_other_instruction_header, 3);
        viewIndexMap.put(R.id.tv_view_in, 4);
        viewIndexMap.put(R.id.ll_dropdown_layout, 5);
        viewIndexMap.put(R.id.textviewLanguage, 6);
        viewIndexMap.put(R.id.webview, 7);
        viewIndexMap.put(R.id.cl_terms_condition, 8);
        viewIndexMap.put(R.id.tv_other_instruction_choose_def_lang, 9);
        viewIndexMap.put(R.id.tv_default_language, 10);
        viewIndexMap.put(R.id.tv_other_instruction_note, 11);
        viewIndexMap.put(R.id.llCheckBox, 12);
        viewIndexMap.put(R.id.tvReadInstructions, 13);
        viewIndexMap.put(R.id.btn_previous, 14);
        viewIndexMap.put(R.id.btn_ready, 15);
    }

    public InstructionsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, includedLayouts,
                viewIndexMap));
    }

    private InstructionsBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // The 1 is the local field count: one observable slot, field 0, which onFieldChange uses
        // for the included spinner binding.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[14],
                (AppCompatButton) bindings[15],
                (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[8],
                (CardRecyclerBinding) bindings[1],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[12],
                (ConstraintLayout) bindings[5],
                (TextView) bindings[6],
                (AppCompatTextView) bindings[10],
                (AppCompatTextView) bindings[9],
                (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[11],
                (TextView) bindings[13],
                (AppCompatTextView) bindings[4],
                (WebView) bindings[7]
        );
        this.dirtyFlags = -1;
        // Registers the include as a contained binding, so its rebinding is tied to this host.
        setContainedBinding(this.languageSpinner);
        this.topLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This layout has no expressions of its own, so the only work is to run any pending
        // bindings of the included spinner layout.
        executeBindingsOn(languageSpinner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The host counts as pending while the include still has work, even when its own
        // dirtyFlags is 0.
        if (languageSpinner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit the flag mapping reserves for a full invalidation; the include is
            // invalidated too, so both are redrawn together.
            dirtyFlags = 0x2L;
        }
        languageSpinner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderInclude((CardRecyclerBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and returns true, which signals that a rebind is needed; any
     * other id is ignored and returns false.
     */
    private boolean onChangeHeaderInclude(CardRecyclerBinding headerInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): languageSpinner
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
