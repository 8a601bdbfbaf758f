/*
 * Concrete binding for a resume card layout with header texts, a cover area, a resume label and a
 * delete button. It maps nine ids into a ten-slot array and passes the views to
 * HomeworkCardBinding2. It keeps one dirty flag, which invalidateAll sets and executeBindings
 * clears without updating any view.
 */
package app.databinding6;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ResumeCardBinding extends HomeworkCardBinding2 {

	@Nullable
	public static final android.util.SparseIntArray VIEWS_WITH_IDS;

	static {
		VIEWS_WITH_IDS = new android.util.SparseIntArray();
		// The ids take slots 1 to 9 in the order listed, and slot 0 is the root ConstraintLayout.
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.cvWhole, 1);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.bgCard, 2);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tvheader, 3);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tvheaderDetails, 4);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tvCoverHeader, 5);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tvCoverData, 6);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.linearLayout, 7);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.tvResume, 8);
		VIEWS_WITH_IDS.put(com.zalnonia.homework.R.id.ivDelete, 9);
	}

	public ResumeCardBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEWS_WITH_IDS));
        }
	private ResumeCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in a different order from their slots, so argument position decides
        // where each one lands. The first argument is slot 2 (bgCard), the third is slot 9
        // (ivDelete) and the last is slot 4 (tvheaderDetails).
        super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2], (androidx.cardview.widget.CardView) bindings[1], (androidx.appcompat.widget.AppCompatImageButton) bindings[9]
        , (android.widget.LinearLayout) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[4]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
        }
	
	@Override
    public void invalidateAll() {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }
	
	@Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
	
	@Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
	
	@Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Any non-zero value means pending work. The constructor leaves it at 0x1 until the first
     * executeBindings.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
