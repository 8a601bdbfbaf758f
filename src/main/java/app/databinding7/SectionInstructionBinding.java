/*
 * Binds the section instruction layout, which has no binding expressions. The constructor places
 * four id-mapped views (section text, instruction text, instruction image and summary recycler)
 * into the TrophyCardBaseBinding fields. The flag methods only record whether the first bind has
 * run.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding5.TrophyCardBaseBinding;

public class SectionInstructionBinding extends TrophyCardBaseBinding{
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, then the constructor's invalidateAll sets it to 1. executeBindings clears it
	 * to 0, after which hasPendingBindings is false until the next invalidateAll.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.tv_section, 1);
		viewIdMap.put(R.id.tv_instruction, 2);
		viewIdMap.put(R.id.iv_instruction, 3);
		viewIdMap.put(R.id.rv_ques_summary, 4);
	}

    public SectionInstructionBinding(DataBindingComponent bindingComponent, View rootView) {
        // There are 5 slots: the root at 0 and the four views with ids at slots 1 to 4.
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
    }

    private SectionInstructionBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Slot 3 is the
        // image and slot 4 the recycler.
        super(bindingComponent, rootView, 0, (ImageView) bindings[3], (RecyclerView) bindings[4],
                (TextView) bindings[2], (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With a localFieldCount of 0 there are no observed fields, so no change is ever reported.
		return false;
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
