/*
 * Binds the invite reward layout, whose root directly contains an included app bar, and hands the
 * found views to InviteBaseBinding. Like the other bindings with an include, it registers the app
 * bar as a contained binding, passes invalidation and pending checks on to it, and runs the app
 * bar's bindings after clearing its own flags. Its own dirty bits are 0x4 after invalidateAll and
 * 0x1 after an app bar change.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;

import app.databinding6.ImageTextBinding;

public class InviteRewardBinding extends InviteBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		includes = new ViewDataBinding.IncludedLayouts(9);
		// Include index 0 means the root itself holds the custom_app_bar include, placed in slot
		// 1, unlike the layouts that nest it one level down.
		includes.setIncludes(0, new String[]{"custom_app_bar"},
				new int[]{1},
				new int[]{R.layout.custom_app_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.progressBar, 2);
		viewIds.put(R.id.textView2, 3);
		viewIds.put(R.id.username, 4);
		viewIds.put(R.id.btn_invite, 5);
		viewIds.put(R.id.splash, 6);
		viewIds.put(R.id.invite_embiums_reward, 7);
		viewIds.put(R.id.text_success, 8);
	}

	public InviteRewardBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root, the include, then the seven ids above in slots 2 to 8.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
	}

	private InviteRewardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ImageTextBinding) bindings[1], (AppCompatButton) bindings[5], (ImageView) bindings[7], (ProgressBar) bindings[2], (ImageView) bindings[6], (TextView) bindings[8], (TextView) bindings[3], (TextInputEditText) bindings[4]);
		setContainedBinding(this.customAppBar);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		executeBindingsOn(customAppBar);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (customAppBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 0x4;
		}
		// Invalidating the app bar too makes its next pass rewrite its views, not only this
		// layout's.
		customAppBar.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0 :
			return onChangeCustomAppBar((ImageTextBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeCustomAppBar(ImageTextBinding CustomAppBar, int fieldId) {
		// field id 0 stands for "all properties"
		if (fieldId == 0) {
			synchronized (this) {
					// OR rather than assignment, so a pending 0x4 from invalidateAll is kept.
					mDirtyFlags |= 0x1;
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
