/*
 * Binds a test-summary layout whose root ConstraintLayout holds views with ids plus four text
 * views that mapBindings places in slots 1 to 4 without an id lookup. The slots go to
 * SummaryStatsBinding by position, except slot 1, which this class keeps as labelTitle.
 * executeBindings writes fixed text to labelTitle, firstText, secondText and thirdText whenever a
 * dirty bit in 0x3 is set; no variables or observables feed it.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestSummaryBinding4 extends SummaryStatsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.totalQuestionsParent, 7);
        sViewsWithIds.put(R.id.labelTotalQuestions, 8);
        sViewsWithIds.put(R.id.correctMarksParent, 9);
        sViewsWithIds.put(R.id.labelCorrectMarks, 10);
        sViewsWithIds.put(R.id.cl_time_test, 11);
        sViewsWithIds.put(R.id.labelTime, 12);
    }

    public final TextView labelTitle;
    /**
     * Starts with all bits set. invalidateAll in the constructor narrows it to 0x2, which still
     * falls inside the 0x3 mask, so the first pass writes the text.
     */
    public long mDirtyFlags = -1L;

    public TestSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private TestSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0, so onFieldChange has nothing to observe; the null argument leaves
        // that superclass parameter without a view.
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[6]
                , (ImageView) bindings[5]
                , (TextView) bindings[10]
                , (TextView) bindings[12]
                , null
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.labelTitle = (TextView) bindings[1];
        this.labelTitle.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a flag set after this point triggers
        // a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float testAttemptTime = 0;
        String firstTextGet = null;
        int itemDataTotalTestQuestions = 0;
        String thirdTextGet = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // safeUnbox turns a null Float into 0f and a null Integer into 0, so
                // String.valueOf yields "0.0" and "0".
                testAttemptTime = ViewDataBinding.safeUnbox((java.lang.Float) null);
                itemDataTotalTestQuestions = ViewDataBinding.safeUnbox((java.lang.Integer) null);

                firstTextGet = String.valueOf(testAttemptTime);
                thirdTextGet = String.valueOf(itemDataTotalTestQuestions);
        }
        // Runs when bit 0x1 or 0x2 is set. After invalidateAll the flags are 0x2, so all four
        // views are written, while a second pass with flags 0 writes nothing. Passing null leaves
        // labelTitle and secondText showing empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelTitle, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTextGet);
            TextViewBindingAdapter.setText(this.secondText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdTextGet);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        return true;
    }
}
