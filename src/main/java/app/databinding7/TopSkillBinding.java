package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


/**
 * Binds the top skill card layout, which has no binding expressions. The constructor places
 * thirteen id-mapped views into the OverviewBinding fields, passing null for three fields that
 * this layout lacks. No variables are stored, so executeBindings only clears the flags, and the
 * flag methods just record whether the first bind has run.
 */
public class TopSkillBinding extends OverviewBinding{
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, which counts as pending, until the constructor's invalidateAll sets it to 1.
	 * executeBindings then clears it to 0.
	 */
	public long mDirtyFlags = -1L;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.topSkillCL, 1);
		viewIdMap.put(R.id.topskillTV, 2);
		viewIdMap.put(R.id.tv_top_skill, 3);
		viewIdMap.put(R.id.topSkillCL_double_feedback, 4);
		viewIdMap.put(R.id.txt_top_skill_test1, 5);
		viewIdMap.put(R.id.tv_top_skill_test1, 6);
		viewIdMap.put(R.id.txt_top_skill_test2, 7);
		viewIdMap.put(R.id.tv_top_skill_test2, 8);
		viewIdMap.put(R.id.correctlyAnsweredLL, 9);
		viewIdMap.put(R.id.tv_correct_question_no, 10);
		viewIdMap.put(R.id.tv_total_question_no, 11);
		viewIdMap.put(R.id.txt_skill_wise_accuracy, 12);
		viewIdMap.put(R.id.rv_top_skill, 13);
	}

    public TopSkillBinding(DataBindingComponent bindingComponent, View rootView) {
        // There are 14 slots: the root card at 0 and ids 1 to 13 from viewIdMap.
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 14, null, viewIdMap));
    }

    private TopSkillBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. For example,
        // slot 9 (the linear layout) is passed second and slot 13 (the recycler) third.
        super(bindingComponent, rootView, 0, null, (LinearLayout) bindings[9], (RecyclerView) bindings[13],
                (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], null, null, (TextView) bindings[2],
                (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[8],
                (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[5], (TextView) bindings[7]);
        ((CardView) bindings[0]).setTag(null);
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
			// Only bit 0 is used. Any nonzero value makes hasPendingBindings return true.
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
