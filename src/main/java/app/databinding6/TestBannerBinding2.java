/*
 * Wraps a test banner card under the same parent binding as SummaryTestBinding. It passes ten
 * id-mapped views and five nulls into the parent's fifteen view parameters. The constructor maps
 * eleven slots, passes the views on, clears the root card's tag, registers itself on the root and
 * marks itself dirty. executeBindings has nothing to bind and only clears the flags.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestBannerBinding2 extends ProgressSummaryBinding {

    /**
     * Slot numbers belong to this class's array only: imgBanner is slot 2 here but slot 3 in
     * SummaryTestBinding.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.testBannerCardView, 1);
        sViewsWithIds.put(R.id.imgBanner, 2);
        sViewsWithIds.put(R.id.textView, 3);
        sViewsWithIds.put(R.id.group, 4);
        sViewsWithIds.put(R.id.progress, 5);
        sViewsWithIds.put(R.id.test_minutes, 6);
        sViewsWithIds.put(R.id.test_total_marks, 7);
        sViewsWithIds.put(R.id.test_question, 8);
        sViewsWithIds.put(R.id.test_test_quality_score, 9);
        sViewsWithIds.put(R.id.summary_test_feedback, 10);
    }

    public long mDirtyFlags = -1L;

    public TestBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: the root card at 0 and the id-mapped views at 1 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private TestBannerBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first and ninth places get null where SummaryTestBinding passes its two extra views,
        // and the other nulls match that class. These indexes must stay in step with the map
        // above.
        super(bindingComponent, root, 0, null, (ImageView) bindings[4]
                , null,
                (AppCompatImageView) bindings[2],
                (ProgressBar) bindings[5]
                , null,
                null,
                (View) bindings[10]
                , null,
                (View) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7],
                (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty so hasPendingBindings is true until the first executeBindings.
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
        // Returns true for any id and ignores the value.
        return true;
    }
}
