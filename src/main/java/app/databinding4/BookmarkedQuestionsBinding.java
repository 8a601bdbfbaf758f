/*
 * Binds the bookmarked-questions layout into BookmarkTabsBaseBinding's fields, the same way as
 * BookmarkedItemsBinding but with a guideline in the id table, which shifts every later slot by
 * one. Construction maps the views, casts them, tags the root and calls invalidateAll.
 * executeBindings then only clears the dirty flags, since the binding has no variables or observed
 * fields.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class BookmarkedQuestionsBinding extends BookmarkTabsBaseBinding {

	public static final SparseIntArray viewIds;
	/**
	 * -1 sets every bit, so the binding reads as pending from the start; the constructor's
	 * invalidateAll then narrows it to 0x1.
	 */
	public long mDirtyFlags = -1;

	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.ivBack, 1);
		viewIds.put(R.id.tvBack, 2);
		viewIds.put(R.id.txt_bookmark_label, 3);
		viewIds.put(R.id.guideline, 4);
		viewIds.put(R.id.txt_bookmarked_type, 5);
		viewIds.put(R.id.txt_bookmark_desc_label, 6);
		viewIds.put(R.id.btn_play_all, 7);
		viewIds.put(R.id.view, 8);
		viewIds.put(R.id.bookmarked_videos_tv, 9);
		viewIds.put(R.id.bookmarked_questions_tv, 10);
		viewIds.put(R.id.bookmarked_videos_FL, 11);
		viewIds.put(R.id.bookmarked_questions_FL, 12);
	}

	public BookmarkedQuestionsBinding(DataBindingComponent bindingComponent, View root) {
		// 13 slots, the root plus twelve ids; the guideline at slot 4 pushes later views along, so
		// btn_play_all sits in slot 7 rather than 6 as in BookmarkedItemsBinding.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIds));
	}

	private BookmarkedQuestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0, (FrameLayout) bindings[12], (MaterialTextView) bindings[10], (FrameLayout) bindings[11], (MaterialTextView) bindings[9], (MaterialTextView) bindings[7], (Guideline) bindings[4], (View) bindings[1], null, (MaterialTextView) bindings[2], (MaterialTextView) bindings[6], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (View) bindings[8], null);
		((ConstraintLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and requests a rebind, so a first pass is scheduled.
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
