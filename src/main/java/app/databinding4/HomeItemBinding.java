/*
 * Binds the home item layout, which nests an included app bar, and keeps this binding and the app
 * bar's binding in step. The constructor maps the views and the include, registers the app bar as
 * a contained binding and invalidates both. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding first and then on the app bar, while onFieldChange marks this binding
 * dirty when the app bar reports a change.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.zalnonia.jioembibe.home.viewmodel.MyHomeViewModel;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public class HomeItemBinding extends HomeItemBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		// The layout has 8 mapped slots; setIncludes(1, ...) says the view in slot 1 contains the
		// custom_app_bar include, whose binding goes in slot 2.
		includes = new ViewDataBinding.IncludedLayouts(8);
		includes.setIncludes(1, new String[]{"custom_app_bar"},
				new int[]{2},
				new int[]{R.layout.custom_app_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.img_thumb, 3);
		viewIds.put(R.id.txt_title, 4);
		viewIds.put(R.id.txt_description, 5);
		viewIds.put(R.id.btn_play_all, 6);
		viewIds.put(R.id.rv_more_list, 7);
	}

	public HomeItemBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
	}

	private HomeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// localFieldCount is 1 because the one observed field is the app bar binding, which
		// onFieldChange handles as localFieldId 0.
		super(bindingComponent, root, 1, (ImageTextBinding) bindings[2], (MaterialTextView) bindings[6], null, (AppCompatImageView) bindings[3], null, null, (RecyclerView) bindings[7], null, null, null, null, (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
		setContainedBinding(this.customAppBar);
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0;
		}
		// The flags are cleared first and then the app bar's pending bindings run, so one pass
		// brings both layouts up to date.
		executeBindingsOn(customAppBar);
	}
	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// Checked outside the lock, so this binding's monitor is not held while the app bar takes
		// its own.
		if (customAppBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}
	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Invalidation uses bit 0x4, kept apart from 0x1, which onChangeCustomAppBar sets when
			// the app bar changes.
			mDirtyFlags = 0x4;
		}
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
					mDirtyFlags |= 0x1;
			}
			return true;
		}
		return false;
	}
	@Override
	public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		customAppBar.setLifecycleOwner(lifecycleOwner);
	}
	@Override
	public void setViewModel(MyHomeViewModel viewModel) {
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((MyHomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
