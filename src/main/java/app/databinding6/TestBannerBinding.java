/*
 * Binds a test banner layout to ProgressSummaryBinding: a banner card and image, a create-test
 * area, a status holder with name and progress bar, and texts for minutes, total marks, questions
 * and quality score. Fourteen ids are mapped into slots 1 to 14 of a 15-slot array, and the
 * constructor passes them in the superclass's order. No data is bound, so executeBindings only
 * clears the dirty flag that invalidateAll sets.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

@SuppressWarnings("unchecked")
public class TestBannerBinding extends ProgressSummaryBinding {

    @Nullable
    public static final SparseIntArray sViewIdMap;

    static  {
        sViewIdMap = new SparseIntArray();

        // Slot 1 is passed as a plain View, so any view class works for this id.
        sViewIdMap.put(
                R.id.testBannerCardView,
                1);
        sViewIdMap.put(
                R.id.imgBanner,
                2);
        sViewIdMap.put(
                R.id.create_own_test,
                3);
        sViewIdMap.put(
                R.id.textView,
                4);
        sViewIdMap.put(
                R.id.group,
                5);
        sViewIdMap.put(
                R.id.status_holder,
                6);
        sViewIdMap.put(
                R.id.status_name,
                7);
        sViewIdMap.put(
                R.id.progress,
                8);
        // Slot 9 must be a ConstraintLayout Guideline, the type it is cast to.
        sViewIdMap.put(
                R.id.guideline,
                9);
        sViewIdMap.put(
                R.id.test_minutes,
                10);
        sViewIdMap.put(
                R.id.test_total_marks,
                11);
        sViewIdMap.put(
                R.id.test_question,
                12);
        sViewIdMap.put(
                R.id.test_test_quality_score,
                13);
        sViewIdMap.put(
                R.id.summary_test_feedback,
                14);
    }
    // variables
    public long mDirtyFlags = -1L;

    public TestBannerBinding(@Nullable DataBindingComponent fig, @NonNull View view) {
        // 15 slots: the root at 0 plus fourteen mapped ids.
        this(fig, view, mapBindings(fig, view, 15, null, sViewIdMap));
    }

    private TestBannerBinding(DataBindingComponent fig, View view, Object[] bindings) {
        // Slot 3, the create-test ConstraintLayout, comes first and the root from slot 0 is ninth,
        // so each slot's position must match the superclass parameter it fills.
        super(fig, view, 0
                ,(ConstraintLayout) bindings[3]
                ,(ImageView) bindings[5]
                ,(Guideline) bindings[9]
                ,(AppCompatImageView) bindings[2]
                ,(ProgressBar) bindings[8]
                ,(CardView) bindings[6]
                ,(TextView) bindings[7]
                ,(View) bindings[14]
                ,(ConstraintLayout) bindings[0]
                ,(View) bindings[1]
                ,(TextView) bindings[10]
                ,(TextView) bindings[12]
                ,(TextView) bindings[13]
                ,(TextView) bindings[11]
                ,(TextView) bindings[4]
        );

        // Clears the container field's tag, registers the binding on the view and marks it dirty,
        // in that order, after the super call has set the fields.
        container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object _object, int _fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id; no value is kept.
        return true;
    }
}
