/*
 * Binds the manage-books layout, where a FrameLayout in slot 1 holds the included app bar, and
 * passes the found views to ManageBooksBaseBinding. The app bar binding is registered as a
 * contained binding. invalidateAll, hasPendingBindings and executeBindings reach it after handling
 * this binding's flags, and a change it reports through onFieldChange sets bit 0x1 here.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public class ManageBooksBinding extends ManageBooksBaseBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		includes = new ViewDataBinding.IncludedLayouts(9);
		// Slot 1, the FrameLayout, contains the custom_app_bar include, whose binding fills slot
		// 2; the id table then starts at slot 3.
		includes.setIncludes(1, new String[]{"custom_app_bar"},
				new int[]{2},
				new int[]{R.layout.custom_app_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.linearLayout_header, 3);
		viewIds.put(R.id.manageBooks_title, 4);
		viewIds.put(R.id.manageBooks_recyclerView, 5);
		viewIds.put(R.id.linearLayout_footer, 6);
		viewIds.put(R.id.txt_book_count, 7);
		viewIds.put(R.id.txt_done, 8);
	}

	public ManageBooksBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the root, the FrameLayout, the include and six ids; for example R.id.txt_done
		// in slot 8 becomes txtDone.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIds));
	}

	private ManageBooksBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1, (ImageTextBinding) bindings[2], (LinearLayout) bindings[6], (NestedScrollView) bindings[3], (RecyclerView) bindings[5], (MaterialTextView) bindings[4], (MaterialTextView) bindings[7], (MaterialTextView) bindings[8]);
		// Must follow super so that customAppBar is already assigned; it makes the app bar's
		// rebind requests go through this binding.
		setContainedBinding(this.customAppBar);
		((ConstraintLayout) bindings[0]).setTag(null);
		((FrameLayout) bindings[1]).setTag(null);
		// Stores this binding on the root view, so a lookup by view returns this instance instead
		// of mapping the layout again.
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
		customAppBar.invalidateAll();
		requestRebind();
	}
	@Override
	public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
		switch (localFieldId) {
		case 0 :
			// Local field 0 is the app bar binding; no other observed field exists.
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
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
