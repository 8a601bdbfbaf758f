/*
 * Binds a test instruction screen that includes a language spinner layout as a nested binding,
 * plus a WebView for the instructions and a next button. The include is declared inside slot 0 at
 * slot 1, so mapBindings returns the nested binding in that slot, and the constructor registers it
 * with setContainedBinding. Two flag bits are kept: 0x2 from invalidateAll and 0x1 from a reported
 * nested change. invalidateAll and hasPendingBindings forward to the nested binding, and
 * executeBindings clears both bits and then runs the nested binding's pending work.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestInstructionBinding2 extends ActivityLayoutBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIndexMap;

    public long mDirtyFlags = -1;

    static {
        // The size 10 matches the mapBindings array, and setIncludes(0, ...) puts the included
        // layout under root slot 0 into slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        includedLayouts.setIncludes(0, new String[]{"layout_spinner_language"}, new int[]{1}, new int[]{R.layout.layout_spinner_language});
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(R.id.cl_instruction_layout, 2);
        viewIndexMap.put(R.id.tv_instructions, 3);
        viewIndexMap.put(R.id.tv_view_in, 4);
        viewIndexMap.put(R.id.ll_dropdown_layout, 5);
        viewIndexMap.put(R.id.textviewLanguage, 6);
        viewIndexMap.put(R.id.tv_read_instruction, 7);
        viewIndexMap.put(R.id.fragment_test_instruction_webview, 8);
        viewIndexMap.put(R.id.btn_next, 9);
    }


    public TestInstructionBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includedLayouts, viewIndexMap));
    }

    // bindings holds the views and the included binding found in root, indexed as in viewIndexMap
    private TestInstructionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0, the only case onFieldChange handles, which
        // it treats as the nested CardRecyclerBinding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[9]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (CardRecyclerBinding) bindings[1]
                , (android.webkit.WebView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
        this.headerLayout.setTag(null);
        setContainedBinding(this.recyclerContainer);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Also invalidates the nested binding, so its views are rebound on the next pass and not
        // only this binding's.
        recyclerContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are 0.
        if (recyclerContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecyclerContainer((CardRecyclerBinding) variable, fieldId);
            default:
                return false;
        }
    }
    private boolean onChangeRecyclerContainer(CardRecyclerBinding RecyclerContainer
            , int fieldId) {
        // For example, invalidateAll leaves the flags at 0x2, a fieldId 0 change ORs in 0x1 to
        // make 0x3, and executeBindings resets them to 0. Any other fieldId returns false and
        // leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs after the reset, so a change the nested binding reports while it executes sets a
        // new bit instead of being wiped.
        executeBindingsOn(recyclerContainer);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
