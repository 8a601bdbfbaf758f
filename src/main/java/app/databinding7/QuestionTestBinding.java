/*
 * Binds the question test screen, which has two included layouts. The language spinner layout
 * becomes the CardRecyclerBinding in slot 2, and the floating button layout becomes the
 * FloatingPlanBaseBinding in slot 3. No variables are bound. The binding keeps the two included
 * bindings in step with it: it forwards invalidation, pending checks and execution to them, and it
 * sets its own flags when either one reports a whole-binding change through onFieldChange.
 */
package app.databinding7;

import com.zalnonia.homework.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding6.FloatingPlanBaseBinding;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.textview.MaterialTextView;

public class QuestionTestBinding extends ReportBinding{
	/**
	 * The size, 31, matches the slot count passed to mapBindings. The first argument of
	 * setIncludes is the slot of the parent view that holds the include.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);
	public static final SparseIntArray viewIdMap;
	public long mDirtyFlags = -1L;
	static {
		// The floating button include sits inside slot 0, the root, and fills slot 3.
		includedLayouts.setIncludes(0, new String[]{"layout_monetisation_floating_button"}, new int[]{3},
				new int[]{com.zalnonia.homework.R.layout.layout_monetisation_floating_button});
		// The spinner include sits inside slot 1 and fills slot 2.
		includedLayouts.setIncludes(1, new String[]{"layout_spinner_language"}, new int[]{2},
				new int[]{com.zalnonia.homework.R.layout.layout_spinner_language});
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.textTimer, 4);
		viewIdMap.put(R.id.tv_view_in, 5);
		viewIdMap.put(R.id.ll_dropdown_layout, 6);
		viewIdMap.put(R.id.textviewLanguage, 7);
		viewIdMap.put(R.id.iconList, 8);
		viewIdMap.put(R.id.recyclerQuestion, 9);
		viewIdMap.put(R.id.btnSubmitTest, 10);
		viewIdMap.put(R.id.constraintQuestionType, 11);
		viewIdMap.put(R.id.textQuestionType, 12);
		viewIdMap.put(R.id.view, 13);
		viewIdMap.put(R.id.iv_checkbox, 14);
		viewIdMap.put(R.id.textMarkForReview, 15);
		viewIdMap.put(R.id.subjectViseTotalQuestions, 16);
		viewIdMap.put(R.id.recyclerSections, 17);
		viewIdMap.put(R.id.frameQuestion, 18);
		viewIdMap.put(R.id.btnSaveNext, 19);
		viewIdMap.put(R.id.btnPrevious, 20);
		viewIdMap.put(R.id.frameSummary, 21);
		viewIdMap.put(R.id.embiPopupOverlayFL, 22);
		viewIdMap.put(R.id.embiPopupRL, 23);
		viewIdMap.put(R.id.zalnonia_large, 24);
		viewIdMap.put(R.id.zalnonia_small, 25);
		viewIdMap.put(R.id.embiPopupTVTop, 26);
		viewIdMap.put(R.id.embiPopupTVBottom, 27);
		viewIdMap.put(R.id.pb_auto_submit_test, 28);
		viewIdMap.put(R.id.btnSkip, 29);
		viewIdMap.put(R.id.tv_info, 30);
	}

    public QuestionTestBinding(DataBindingComponent bindingComponent, View rootView){
        this(bindingComponent, rootView,
                ViewDataBinding.mapBindings(bindingComponent, rootView, 31, includedLayouts, viewIdMap));
    }

    private QuestionTestBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings){
        // A localFieldCount of 2 reserves two local fields. onFieldChange reads them as 0 for the
        // floating plan binding and 1 for the card recycler binding. The nulls fill base fields
        // that have no view in this layout.
        super(bindingComponent, rootView, 2, null, null, null, (MaterialTextView) bindings[20],
                (MaterialTextView) bindings[19], (MaterialTextView) bindings[10], (ConstraintLayout) bindings[11],
                (CardRecyclerBinding) bindings[2], (FrameLayout) bindings[22], (ConstraintLayout) bindings[23],
                (AppCompatTextView) bindings[27], (AppCompatTextView) bindings[26], (SimpleDraweeView) bindings[24],
                (SimpleDraweeView) bindings[25], (FrameLayout) bindings[18], (FragmentContainerView) bindings[21],
                null, (ImageView) bindings[8], null, (ImageView) bindings[14], (FloatingPlanBaseBinding) bindings[3],
                (ConstraintLayout) bindings[6], null, (ProgressBar) bindings[28], (RecyclerView) bindings[9],
                (RecyclerView) bindings[17], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[1], null,
                (ConstraintLayout) bindings[0], (TextView) bindings[15], (TextView) bindings[12],
                (TextView) bindings[4], (TextView) bindings[7], (AppCompatTextView) bindings[5], (View) bindings[13],
                null);
        setContainedBinding(toolbarBinding);
        setContainedBinding(floatingPlanBinding);
        // These two views are set directly as fields, because the base constructor has no
        // parameters for them.
        this.skipButton = (View) bindings[29];
        this.infoText = (TextView) bindings[30];
        // Tags on views that data binding had marked are cleared once mapBindings has found them.
        detailLayout.setTag(null);
        rootLayout.setTag(null);
        rootView.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0L) {
				return true;
			}
		}
		// The binding is pending if its own flags are nonzero or if either included binding still
		// has work. Its own flags are read under the lock; the included bindings are checked
		// outside it.
		if (toolbarBinding.hasPendingBindings()) {
			return true;
		}
		if (floatingPlanBinding.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// The value 4 is bit 2. Bits 0 and 1 are set only by the two onChange handlers below.
			mDirtyFlags = 4L;
		}
		// Invalidating the included bindings as well makes a full rebind refresh them too.
		toolbarBinding.invalidateAll();
		floatingPlanBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeChartContainer((FloatingPlanBaseBinding) object, fieldId);
			case 1 :
				return onChangeCardRecycler((CardRecyclerBinding) object, fieldId);
		}
		return false;
	}

	private boolean onChangeChartContainer(FloatingPlanBaseBinding ChartContainer, int fieldId) {
		// Field id 0 means the whole included binding changed. The handler sets bit 0 and returns
		// true so the change is reported. Any other field id is ignored.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeCardRecycler(CardRecyclerBinding CardRecycler, int fieldId) {
		// This handles the card recycler include the same way, but sets bit 1.
		if (fieldId == 0) {
			synchronized(this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}


	@Override
	public void executeBindings() {
		synchronized(this) {
			// The flags are discarded without being read, because this binding has no expressions
			// of its own.
			mDirtyFlags = 0;
		}
		// Runs any pending work of the included bindings now, as part of this bind.
		executeBindingsOn(toolbarBinding);
		executeBindingsOn(floatingPlanBinding);
	}
	/* flag mapping
        flag 0 (0x1L): floatingPlanBinding
        flag 1 (0x2L): toolbarBinding
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id without storing anything.
        return true;
    }
}
