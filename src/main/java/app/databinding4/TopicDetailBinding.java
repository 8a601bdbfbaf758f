/*
 * Binds the topic detail layout and passes its views to ListHeaderBinding: an app bar include
 * nested in slot 1, above a thumbnail, title, description, learn button and a list of more topics.
 * Dirty tracking matches the other bindings with an include. invalidateAll sets 0x4 and
 * invalidates the app bar, an app bar change ORs in 0x1, and executeBindings clears the word and
 * then runs the app bar's bindings.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.ImageTextBinding;

public class TopicDetailBinding extends ListHeaderBinding {

	public static final ViewDataBinding.IncludedLayouts includes;
	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		includes = new ViewDataBinding.IncludedLayouts(8);
		// The include sits at slot 2 inside slot 1; the id table fills slots 3 to 7, for example
		// R.id.btn_learn in slot 6.
		includes.setIncludes(1, new String[]{"custom_app_bar"},
				new int[]{2},
				new int[]{R.layout.custom_app_bar});
		viewIds = new SparseIntArray();
		viewIds.put(R.id.img_thumb, 3);
		viewIds.put(R.id.txt_title, 4);
		viewIds.put(R.id.txt_description, 5);
		viewIds.put(R.id.btn_learn, 6);
		viewIds.put(R.id.rv_more_topics, 7);
	}

	public TopicDetailBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewIds));
	}

	private TopicDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order must follow the superclass constructor's parameter list; slots 6, 3, 7, 5
		// and 4 follow the app bar binding.
		super(bindingComponent, root, 1, (ImageTextBinding) bindings[2], (MaterialTextView) bindings[6], (AppCompatImageView) bindings[3], (RecyclerView) bindings[7], (MaterialTextView) bindings[5], (MaterialTextView) bindings[4]);
		setContainedBinding(this.customAppBar);
		((ConstraintLayout) bindings[0]).setTag(null);
		((ConstraintLayout) bindings[1]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Runs last, after every field and tag is set, since it requests a rebind that touches
		// customAppBar.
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
		// A pending change in the app bar alone is enough to report true.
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
