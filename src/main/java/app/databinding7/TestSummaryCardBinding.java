/*
 * Binds a test summary card whose root is a LinearLayout: name and subheading, a completion image,
 * duration, percentage, question and mark figures with their logos and tags, dividers and a
 * guideline. It hands these views to AboutTestLayoutBinding, whose parameter list includes views
 * this layout lacks. Nothing is bound from data: invalidateAll sets one dirty bit and schedules a
 * rebind, and executeBindings clears it.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

public class TestSummaryCardBinding extends AboutTestLayoutBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // IDs fill slots 1 to 22 in order, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.testNameView, 1);
        sViewsWithIds.put(R.id.testName, 2);
        sViewsWithIds.put(R.id.testSubHeading, 3);
        sViewsWithIds.put(R.id.testCompleteImageView, 4);
        sViewsWithIds.put(R.id.view3, 5);
        sViewsWithIds.put(R.id.testDurationView, 6);
        sViewsWithIds.put(R.id.iv_test_quality_score, 7);
        sViewsWithIds.put(R.id.materialTextView, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.tv_percentage_att, 10);
        sViewsWithIds.put(R.id.tv_percentage_symbol, 11);
        sViewsWithIds.put(R.id.t1, 12);
        sViewsWithIds.put(R.id.guideline, 13);
        sViewsWithIds.put(R.id.logoDurationImg, 14);
        sViewsWithIds.put(R.id.tv_duration_att, 15);
        sViewsWithIds.put(R.id.durationTag, 16);
        sViewsWithIds.put(R.id.logoQuestionImg, 17);
        sViewsWithIds.put(R.id.tv_total_questions, 18);
        sViewsWithIds.put(R.id.questionTag, 19);
        sViewsWithIds.put(R.id.logoMarksImg, 20);
        sViewsWithIds.put(R.id.tv_total_marks_att, 21);
        sViewsWithIds.put(R.id.marksTag, 22);
    }

    public TestSummaryCardBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots: the root plus the 22 views named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private TestSummaryCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes more views than this layout has; the positions this layout lacks
        // get null, so code reaching those superclass fields must allow null. The rest are cast to
        // their layout types, such as slots 14, 20 and 17 to AppCompatImageView.
        super(bindingComponent, root, 0, null, (MaterialTextView) bindings[16], (androidx.constraintlayout.widget.Guideline) bindings[13], (ImageView) bindings[7], null, null, null, null, (androidx.appcompat.widget.AppCompatImageView) bindings[14], (androidx.appcompat.widget.AppCompatImageView) bindings[20], (androidx.appcompat.widget.AppCompatImageView) bindings[17], (MaterialTextView) bindings[22], (MaterialTextView) bindings[8], (MaterialTextView) bindings[19], (MaterialTextView) bindings[12], (ImageView) bindings[4], (androidx.constraintlayout.widget.ConstraintLayout) bindings[6], (MaterialTextView) bindings[2], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], null, (MaterialTextView) bindings[3], (MaterialTextView) bindings[15], (MaterialTextView) bindings[10], (MaterialTextView) bindings[11], (MaterialTextView) bindings[21], (MaterialTextView) bindings[18], (View) bindings[9], (View) bindings[5], null);
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only bit used; any non-zero value counts as pending.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between an invalidateAll and the next executeBindings.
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
        // No views are written, because the layout has no binding expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any ID and ignores the value.
        return true;
    }
}
