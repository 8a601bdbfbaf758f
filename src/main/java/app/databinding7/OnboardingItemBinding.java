/*
 * Binds an onboarding item layout that has no binding expressions. The constructor places four
 * id-mapped views into the IconTitleDetailBinding fields. The flag methods only track whether the
 * first bind is still pending, because executeBindings just clears the flags.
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


public class OnboardingItemBinding extends IconTitleDetailBinding {

	/**
	 * Starts at -1 so the binding counts as pending. The constructor's invalidateAll then sets it
	 * to 1, and executeBindings clears it to 0.
	 */
	public long mDirtyFlags = -1L;

	public OnboardingItemBinding(DataBindingComponent bindingComponent, View rootView) {
		// There are 5 slots: the root at 0 and the four views with ids at slots 1 to 4.
		this(bindingComponent, rootView,
				ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, viewIdMap));
	}

	private OnboardingItemBinding(DataBindingComponent bindingComponent, View rootView, Object[] bindings) {
		super(bindingComponent, rootView,
				0, (ImageView) bindings[1], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]
				);
		((ConstraintLayout) bindings[0]).setTag(null);
		rootView.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	/**
	 * It is declared below the constructors, but the static block fills it before any instance is
	 * built.
	 */
	public static final SparseIntArray viewIdMap;
	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.iv_pic, 1);
		viewIdMap.put(R.id.tv_heading, 2);
		viewIdMap.put(R.id.iv_underline, 3);
		viewIdMap.put(R.id.tv_description, 4);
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
        return true;
    }
}
