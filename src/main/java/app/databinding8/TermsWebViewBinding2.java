/*
 * Binds a layout made of a root ConstraintLayout and one web view found by id, with no
 * expressions. invalidateAll sets dirty bit 0 and schedules a pass, and executeBindings only
 * clears it. No slots are observed, so onFieldChange never asks for a rebind.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;

public class TermsWebViewBinding2 extends WebViewBindingBase {
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.webview_tnc, 1);
	}

	public long dirtyFlags = -1L;

	public TermsWebViewBinding2(DataBindingComponent bindingComponent, View root) {
		// Two entries: the root at index 0 and the web view at index 1.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewsWithIds));
    }

    private TermsWebViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (LocaleSafeWebView) bindings[1]);
		ConstraintLayout mainLayout = (ConstraintLayout) bindings[0];
		mainLayout.setTag(null);
		// Lets DataBindingUtil.getBinding find this binding from its root view.
		root.setTag(R.id.dataBinding, this);
		this.invalidateAll();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}

		this.requestRebind();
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
