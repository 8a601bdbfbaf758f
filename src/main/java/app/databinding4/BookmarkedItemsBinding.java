/*
 * Binds the bookmarked-items layout: it finds the layout's views once, exposes them through
 * BookmarkTabsBaseBinding's fields and keeps a dirty-flag word that has no data to apply. The
 * public constructor maps views into an array and the private one casts each slot into the base
 * fields. invalidateAll then schedules a pass, which executeBindings ends by clearing the flags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class BookmarkedItemsBinding extends BookmarkTabsBaseBinding {

	/**
	 * Maps each view id to its slot in the mapped array; slot 0 is the root, so the ids fill slots
	 * 1 to 11.
	 */
	public static final SparseIntArray viewIds;
	public long mDirtyFlags = -1;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ivBack, 1);
		viewIds.put(R.id.tvBack, 2);
		viewIds.put(R.id.txt_bookmark_label, 3);
		viewIds.put(R.id.txt_bookmarked_type, 4);
		viewIds.put(R.id.txt_bookmark_desc_label, 5);
		viewIds.put(R.id.btn_play_all, 6);
		viewIds.put(R.id.view, 7);
		viewIds.put(R.id.bookmarked_videos_tv, 8);
		viewIds.put(R.id.bookmarked_questions_tv, 9);
		viewIds.put(R.id.bookmarked_videos_FL, 10);
		viewIds.put(R.id.bookmarked_questions_FL, 11);
	}

	public BookmarkedItemsBinding(DataBindingComponent bindingComponent, View root) {
		// 12 is the array size, the root plus the eleven ids above; for example R.id.btn_play_all
		// lands in bindings[6] and becomes btnPlayAll.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
	}

	private BookmarkedItemsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// tabLayout and vpInstruction get null, because the id table has no tab strip or pager to
		// find.
		super(bindingComponent, root, 0, (FrameLayout) bindings[11], (MaterialTextView) bindings[9], (FrameLayout) bindings[10], (MaterialTextView) bindings[8], (MaterialTextView) bindings[6], null, (View) bindings[1], null, (MaterialTextView) bindings[2], (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (MaterialTextView) bindings[4], (View) bindings[7], null);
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
