/*
 * Binds a ChapterSummaryModel to a chapter summary row, putting the model's accuracy on the seek
 * bar and a display name in the duration text. The constructor maps the layout's views into the
 * base binding's fields. setChapterSummary and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those flags under the same lock, and updates the
 * views only when bit 0 (model set) or bit 1 (full invalidation) was set.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.ChapterSummaryModel;
import com.zalnonia.jioembibe.test_migrated.utils.TextViewCustomFont;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ChapterSummaryBinding2 extends ChapterSummaryBinding{
	/**
	 * Maps the ids of views that have no binding expression to their slots in the array that
	 * mapBindings fills. Slots 0 to 2 are not in the map; they are the root, the name text and the
	 * seek bar, whose tags are cleared in the constructor.
	 */
	public static final SparseIntArray viewIdMap;
	/**
	 * Bit 0 is set by setChapterSummary and bit 1 by invalidateAll. Bits 2 and 3 are only set on a
	 * local copy inside executeBindings. The starting value of -1 marks every bit dirty until the
	 * constructor's invalidateAll replaces it with 2.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.img_focus, 3);
		viewIdMap.put(R.id.text_revise, 4);
		viewIdMap.put(R.id.text_practice, 5);
		viewIdMap.put(R.id.text_accuracy, 6);
		viewIdMap.put(R.id.view, 7);
		viewIdMap.put(R.id.text_attempted, 8);
		viewIdMap.put(R.id.viewLine, 9);
	}

	public ChapterSummaryBinding2(DataBindingComponent bindingComponent, View rootView) {
		// The array has 10 slots: the root at 0, the two expression views at 1 and 2, and ids 3 to
		// 9 from viewIdMap.
		this(bindingComponent, rootView,
				ViewDataBinding.mapBindings(bindingComponent, rootView, 10, null, viewIdMap));
	}

	private ChapterSummaryBinding2(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		// A localFieldCount of 0 means no observable fields are watched, which is why
		// onFieldChange always returns false.
		super(bindingComponent, rootView,
				0,
				(ImageView) bindings[3],
				(SeekBar) bindings[2], (TextViewCustomFont) bindings[6],
				(TextViewCustomFont) bindings[8], (TextViewCustomFont) bindings[1], (TextViewCustomFont) bindings[5],
				(TextViewCustomFont) bindings[4], (View) bindings[7], (View) bindings[9]
		);
		((ConstraintLayout) bindings[0]).setTag(null);
		seekBar.setTag(null);
		durationText.setTag(null);
		// Storing the binding under R.id.dataBinding lets the data binding library find this
		// binding again from the root view.
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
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
			// This assigns rather than ORs, so any earlier bit 0 is dropped. Bit 1 alone still
			// passes the mask of 3 used in executeBindings.
			mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}


	@Override
	public void setChapterSummary(ChapterSummaryModel chapterSummary) {
		this.chapterSummary = chapterSummary;
		synchronized (this) {
			mDirtyFlags |= 1;
		}
		notifyPropertyChanged(5);
		super.requestRebind();
	}

	@Override
	public void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		ChapterSummaryModel chapterSummary = this.chapterSummary;
		String displayName = null;
		boolean hasChapterName = false;
		// The mask of 3 accepts either source of change. For example, after invalidateAll, 2 & 3 =
		// 2, so the model is read again.
		long dirtyFlagsMatch = dirtyFlags & 3L;
		int accuracy;
		String chapterName;
		if (dirtyFlagsMatch != 0L) {
			// A null model leaves accuracy 0 and a null name, so the seek bar is reset and the
			// text is cleared.
			if (chapterSummary != null) {
				accuracy = chapterSummary.getAccuracy();
				chapterName = chapterSummary.getChapterName();
			} else {
				chapterName = null;
				accuracy = 0;
			}
			if (chapterName != null) {
				hasChapterName = true;
			}
			if (dirtyFlagsMatch != 0L) {
				if (hasChapterName) {
					// Bit 3 records the chapter-name path and bit 2 the fallback. Only bit 2 is
					// tested below, to decide whether to read the concept name.
					dirtyFlags |= 8L;
				} else {
					dirtyFlags |= 4L;
				}
			}
		} else {
			chapterName = null;
			accuracy = 0;
		}
		// the concept name is only read when there is no chapter name
		String conceptName = (4L & dirtyFlags) != 0L && chapterSummary != null ? chapterSummary.getConceptName() : null;
		long dirtyFlagsMatch2 = dirtyFlags & 3L;
		if (dirtyFlagsMatch2 != 0L) {
			// For example, a chapter name "Algebra" is shown as is. A null chapter name shows the
			// concept name instead, which may itself be null.
			displayName = hasChapterName ? chapterName : conceptName;
		}
		if (dirtyFlagsMatch2 != 0L) {
			SeekBar seekBar = this.seekBar;
			// Comparing first skips setProgress when the progress is already at that value.
			if (accuracy != seekBar.getProgress()) {
				seekBar.setProgress(accuracy);
			}
			TextViewBindingAdapter.setText(durationText, displayName);
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.chapterSummary == variableId) {
            setChapterSummary((ChapterSummaryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
