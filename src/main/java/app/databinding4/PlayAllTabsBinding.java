/*
 * Binds the play-all screen, a tab strip over a pager, to BookmarkTabsBaseBinding's fields. It
 * maps six views, tags the root and invalidates once. With no variables or observed fields,
 * executeBindings only clears the dirty flags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.zalnonia.homework.R;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

public class PlayAllTabsBinding extends BookmarkTabsBaseBinding {

	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		// There are only six ids, so tvBack, txtBookmarkedType and the bookmarked question and
		// video views are never found here.
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ivBack, 1);
		viewIds.put(R.id.txt_bookmark_label, 2);
		viewIds.put(R.id.txt_bookmark_desc_label, 3);
		viewIds.put(R.id.btn_play_all, 4);
		viewIds.put(R.id.tabLayout, 5);
		viewIds.put(R.id.vp_instruction, 6);
	}

	public PlayAllTabsBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
	}

	private PlayAllTabsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Those views get null, so shared code reading them through BookmarkTabsBaseBinding must
		// allow null when this class built the binding. tabLayout and vpInstruction are filled
		// here, while BookmarkedItemsBinding and BookmarkedQuestionsBinding pass null for them.
		super(bindingComponent, root, 0, null, null, null, null, (MaterialTextView) bindings[4], null, (View) bindings[1], (TabLayout) bindings[5], null, (MaterialTextView) bindings[3], (MaterialTextView) bindings[2], null, null, (ViewPager) bindings[6]);
		((ConstraintLayout) bindings[0]).setTag(null);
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
