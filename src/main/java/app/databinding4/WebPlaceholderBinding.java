/*
 * Binds a layout holding a web view and a placeholder panel with an avatar, an image and text,
 * exposing them through WebViewBaseBinding. It maps five ids plus the root, stores itself on the
 * root view and invalidates once. executeBindings only clears the dirty flags, as no variables or
 * observed fields exist.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.stylekit.view.LocaleSafeWebView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class WebPlaceholderBinding extends WebViewBaseBinding {

	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.webView, 1);
		viewIds.put(R.id.clPlaceHolder, 2);
		viewIds.put(R.id.imgAvatar, 3);
		viewIds.put(R.id.iv_embi_img, 4);
		viewIds.put(R.id.txtPlaceholder, 5);
	}

	public WebPlaceholderBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
	}

	private WebPlaceholderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The root ConstraintLayout from slot 0 is also passed as rootView, so rootView and root
		// are the same view.
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (SimpleDraweeView) bindings[3], (ImageView) bindings[4], (ConstraintLayout) bindings[0], (MaterialTextView) bindings[5], (LocaleSafeWebView) bindings[1]);
		// Clears the tag that mapBindings read to place the root in slot 0, now that the mapping
		// is complete.
		this.rootView.setTag(null);
		// Stores this binding on the root, so a lookup by view returns this instance.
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
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x1;
		}
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
