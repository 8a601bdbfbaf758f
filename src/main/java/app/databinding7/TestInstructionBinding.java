/*
 * Concrete data binding for a test instruction screen that includes a language spinner layout as a
 * child binding, alongside a web view, texts and a next button. Its dirty flags use two bits: 0x2
 * marks a full invalidation, and 0x1 marks a change reported by the child. Invalidation, pending
 * checks and execution also act on the child.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestInstructionBinding extends ActivityLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts includeBindings;
    public static final SparseIntArray viewIdMap;

    static {
        // Ten slots match the array size passed to mapBindings; setIncludes records that the view
        // in slot 0 contains one include, stored at slot 1 and inflated from the spinner language
        // layout.
        includeBindings = new ViewDataBinding.IncludedLayouts(10);
        includeBindings.setIncludes(0, new String[]{"layout_spinner_language"},
                new int[]{1},
                new int[]{R.layout.layout_spinner_language});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cl_instruction_layout, 2);
        viewIdMap.put(R.id.tv_instructions, 3);
        viewIdMap.put(R.id.tv_view_in, 4);
        viewIdMap.put(R.id.ll_dropdown_layout, 5);
        viewIdMap.put(R.id.textviewLanguage, 6);
        viewIdMap.put(R.id.tv_read_instruction, 7);
        viewIdMap.put(R.id.fragment_test_instruction_webview, 8);
        viewIdMap.put(R.id.btn_next, 9);
    }

    public long dirtyFlags = -1;

    public TestInstructionBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includeBindings, viewIdMap));
    }

    private TestInstructionBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the child binding; slot 0 is the root
        // ConstraintLayout, passed as headerLayout.
        super(bindingComponent, root, 1, (AppCompatButton) bindings[9] /* btnNext */, (ConstraintLayout) bindings[2] /* clInstructionLayout */, (ConstraintLayout) bindings[0] /* headerLayout */, (CardRecyclerBinding) bindings[1] /* recyclerContainer */, (WebView) bindings[8] /* fragmentTestInstructionWebview */, (ConstraintLayout) bindings[5] /* llDropdownLayout */, (TextView) bindings[6] /* textviewLanguage */, (AppCompatTextView) bindings[3] /* tvInstructions */, (AppCompatTextView) bindings[7] /* tvReadInstruction */, (AppCompatTextView) bindings[4] /* tvViewIn */);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        if (recyclerContainer != null) {
            // Makes this the child's containing binding, so a rebind that the child requests is
            // routed up to this binding.
            setContainedBinding(recyclerContainer);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        recyclerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // For example, when this binding's own flag is 0 but the child still has work, this
        // returns true.
        if (recyclerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
        // Runs the child's pending bindings after this binding's own flag is cleared.
        executeBindingsOn(recyclerContainer);
    }

    @Override
    public boolean onFieldChange(
            final int localFieldId,
            final Object object,
            final int fieldId
    ) {
        switch (localFieldId) {
            case 0:
                return onChangeRecyclerContainer((CardRecyclerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRecyclerContainer(
            final CardRecyclerBinding RecyclerContainer,
            final int fieldId
    ) {
        // Field id 0 is the id data binding uses for a whole-object change; it sets bit 0x1 so
        // hasPendingBindings returns true, while other field ids leave the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
