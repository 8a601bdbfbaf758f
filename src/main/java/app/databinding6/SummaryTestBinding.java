/*
 * Wraps a test summary card. The constructor maps thirteen slots, passes twelve of the mapped
 * views plus three nulls to the parent binding, clears the root card's tag and registers itself on
 * the root view. The layout has no variables, so after the constructor marks it dirty, the first
 * executeBindings only clears the flags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class SummaryTestBinding extends ProgressSummaryBinding {

    /**
     * Twelve ids map to slots 1 to 12. Slot 0 is the root card, which the constructor only clears
     * and never passes on.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.summary_test_parent, 1);
        sViewsWithIds.put(R.id.testBannerCardView, 2);
        sViewsWithIds.put(R.id.imgBanner, 3);
        sViewsWithIds.put(R.id.create_own_test, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.group, 6);
        sViewsWithIds.put(R.id.progress, 7);
        sViewsWithIds.put(R.id.test_minutes, 8);
        sViewsWithIds.put(R.id.test_total_marks, 9);
        sViewsWithIds.put(R.id.test_question, 10);
        sViewsWithIds.put(R.id.test_test_quality_score, 11);
        sViewsWithIds.put(R.id.summary_test_feedback, 12);
    }

    public long mDirtyFlags = -1L;

    public SummaryTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: the root card at 0 and the twelve id-mapped views at 1 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private SummaryTestBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's order: slot 4 goes first, and slots 12, 1 and 2 fill the
        // eighth to tenth places. TestBannerBinding2 uses the same parent but passes null in the
        // first and ninth places, where this class passes slots 4 and 1.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[4],
                (ImageView) bindings[6],
                null,
                (AppCompatImageView) bindings[3],
                (ProgressBar) bindings[7],
                null,
                null,
                (View) bindings[12],
                (ConstraintLayout) bindings[1],
                (View) bindings[2],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[11],
                (TextView) bindings[9],
                (TextView) bindings[5]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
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
            // 0x1 is the only flag used, and it is enough to report pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int variableId, @androidx.annotation.Nullable Object variable, int oldVal) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
