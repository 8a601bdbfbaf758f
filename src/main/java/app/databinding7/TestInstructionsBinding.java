/*
 * Binds the test instructions screen, whose language spinner comes from an included layout exposed
 * as the toolbar CardRecyclerBinding in slot 1. No variables are bound. The binding keeps the
 * included binding in step with it: it forwards invalidation, pending checks and execution to it,
 * and sets its own bit 0 when the include reports a whole-binding change.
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

public class TestInstructionsBinding extends ResultSummaryBinding2{
	/**
	 * There are 10 slots, matching mapBindings. The include sits in slot 0, the root, and fills
	 * slot 1. Ids 2 to 9 come from viewIdMap.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(10);
	public static final SparseIntArray viewIdMap;
	public long mDirtyFlags = -1L;
	static {
		includedLayouts.setIncludes(0, new String[]{"layout_spinner_language"}, new int[]{1},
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

    public TestInstructionsBinding(DataBindingComponent bindingComponent, View rootView) {
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 10, includedLayouts, viewIdMap));
    }

    private TestInstructionsBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // A localFieldCount of 1 reserves local field 0 for the included binding, which is the
        // only field onFieldChange accepts.
        super(bindingComponent, rootView, 1, (AppCompatButton) bindings[9], (ConstraintLayout) bindings[2],
                (ConstraintLayout) bindings[0], (CardRecyclerBinding) bindings[1], (WebView) bindings[8],
                (ConstraintLayout) bindings[5], (TextView) bindings[6], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[4]);
        contentLayout.setTag(null);
        setContainedBinding(toolbar);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // The binding is also pending while the included binding has work of its own, even if this
        // binding's flags are 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 is bit 1. Bit 0 is set only by onFieldChange.
            mDirtyFlags = 2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the spinner
        // layout.
        toolbar.invalidateAll();
        requestRebind();
    }

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		boolean changed = false;
		// Only local field 0 exists, so any other id reports no change.
		if (localFieldId != 0) {
			return false;
		}
		CardRecyclerBinding languageBinding = (CardRecyclerBinding) object;
		// field id 0 means the whole included binding changed
		if (fieldId == 0) {
			synchronized (this) {
				mDirtyFlags |= 1L;
				changed = true;
			}
		}
		return changed;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
		// The included binding's pending work runs here. This binding's own flags are just
		// cleared, as it has no expressions.
		executeBindingsOn(toolbar);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
