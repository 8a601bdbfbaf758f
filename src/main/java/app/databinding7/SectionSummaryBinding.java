/*
 * Binds a SectionET to a section summary layout by writing the section's name into the title text.
 * setSection and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears the flags under the lock, and sets the title whenever either bit was set.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.test_migrated.model.SectionET;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SectionSummaryBinding extends SectionBinding {

	/**
	 * Only the recycler is mapped by id. Slot 1, the title, is a view with a binding expression,
	 * and its tag is cleared in the constructor.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Bit 0 comes from setSection and bit 1 from invalidateAll. The starting value of -1 is
	 * replaced with 2 by the constructor's invalidateAll.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.recyclerQuestionSummary, 2);
	}

	public SectionSummaryBinding(DataBindingComponent bindingComponent, View rootView) {
		// There are 3 slots: the root at 0, the title at 1 and the recycler at 2.
		this(bindingComponent, rootView,
				ViewDataBinding.mapBindings(bindingComponent, rootView, 3, null, viewIdMap));
	}

	private SectionSummaryBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView,
				0, (RecyclerView) bindings[2], (TextView) bindings[1]
				);
		((ConstraintLayout) bindings[0]).setTag(null);
		sectionTitle.setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void setSection(SectionET section) {
		this.section = section;
		synchronized(this) {
			// This ORs in bit 0, so a pending full invalidation (bit 1) is kept.
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(29);
		super.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		SectionET section = this.section;
		java.lang.String sectionName = null;
		// The mask 0x3 covers both bits. For example, after invalidateAll the flags are 2, and 2 &
		// 3 = 2, so the title is rewritten.
		long dirtyFlagsMatch = dirtyFlags & 0x3L;
		// A null section leaves sectionName null, so the title is cleared rather than left showing
		// an old name.
		boolean finalSection = (dirtyFlagsMatch != 0) && section != null;
		if (finalSection) {
			sectionName = section.getName();
		}

		if (dirtyFlagsMatch != 0) {
			TextViewBindingAdapter.setText(this.sectionTitle, sectionName);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the section unchanged.
        if (com.zalnonia.homework.BR.section == variableId) {
            setSection((SectionET) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
