/*
 * Holds references to an 18-view login layout for the superclass fields and binds no data. View 0
 * is the root and views 1 to 17 are found by resource id, so there are no binding expressions.
 * executeBindings only clears the dirty flag set by invalidateAll, and setViewModel ignores its
 * argument.
 */
package app.databinding8;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel3.OrgExistsViewModel;

import com.zalnonia.homework.R;
import com.google.android.material.textfield.TextInputEditText;
import com.robinhood.ticker.TickerView;

public class LoginBinding4 extends TickerContentBinding {
	public long dirtyFlags = -1L;
	/**
	 * Maps resource ids to bindings indexes 1 to 17; the static block fills it before any
	 * constructor runs.
	 */
	public static final SparseIntArray viewsWithIds = new SparseIntArray();

	static {
		viewsWithIds.put(R.id.guideline, 1);
		viewsWithIds.put(R.id.imgBg, 2);
		viewsWithIds.put(R.id.imageView2, 3);
		viewsWithIds.put(R.id.for_school_exams_tv, 4);
		viewsWithIds.put(R.id.ll_nested_et, 5);
		viewsWithIds.put(R.id.etMobileNoEmailView, 6);
		viewsWithIds.put(R.id.et_mobile_no_email, 7);
		viewsWithIds.put(R.id.tvLogin, 8);
		viewsWithIds.put(R.id.tv_error_msg, 9);
		viewsWithIds.put(R.id.iv_text_bg, 10);
		viewsWithIds.put(R.id.mask, 11);
		viewsWithIds.put(R.id.learning_outcomes_TV, 12);
		viewsWithIds.put(R.id.learning_outcomes_label, 13);
		viewsWithIds.put(R.id.tv_by_signing_up, 14);
		viewsWithIds.put(R.id.tv_terms_and_conditions, 15);
		viewsWithIds.put(R.id.tvAnd, 16);
		viewsWithIds.put(R.id.tvPrivacyPolicy, 17);
	}

	public LoginBinding4(DataBindingComponent bindingComponent, View view) {
		// 18 is the size of the bindings array: the root plus the 17 entries in viewsWithIds.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, null, viewsWithIds));
    }

    private LoginBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		// The order of the casts must match the superclass constructor's parameter list; one
		// position receives null instead of a view.
		super(bindingComponent, view, 0,
				(TextInputEditText) bindings[7],
				(LinearLayout) bindings[6],
				(TextView) bindings[4],
				(View) bindings[1],
				(AppCompatImageView) bindings[3],
				(AppCompatImageView) bindings[2],
				(AppCompatImageView) bindings[10],
				(TextView) bindings[13],
				(TickerView) bindings[12],
				(View) bindings[5],
				(AppCompatImageView) bindings[11], null,
				(TextView) bindings[16],
				(TextView) bindings[14],
				(TextView) bindings[9],
				(TextView) bindings[8],
				(TextView) bindings[17],
				(TextView) bindings[15]);
		((ConstraintLayout) bindings[0]).setTag(null);

		// Lets DataBindingUtil.getBinding find this binding from its root view.
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * There is nothing to bind, so a pass only marks the binding clean, and hasPendingBindings
	 * reports false until the next invalidateAll.
	 */
	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}

			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 2;
		}

		requestRebind();
	}

	@Override
	public boolean onFieldChange(int index, Object object, int type) {
		return false;
	}

	@Override
	public void setViewModel(OrgExistsViewModel viewModel) {
	}

    /**
     * Accepts only the viewModel variable and returns false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((OrgExistsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
