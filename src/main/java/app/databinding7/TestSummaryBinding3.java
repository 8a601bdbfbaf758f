/*
 * Binds a test summary panel. An image, a guideline, parent layouts and labels are found by id,
 * and the five views in slots 0 to 4 are outside the id table. Slot 1 is kept here as mboundView1,
 * and slots 2 to 4 go to SummaryStatsBinding. The binding pass fills four text views: firstText
 * and thirdText get the string forms of an unboxed float and int, while mboundView1 and secondText
 * are set to null.
 */
package app.databinding7;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.homework.R;

public class TestSummaryBinding3 extends SummaryStatsBinding {

    /**
     * Ids fill slots 5 to 12, and slots 0 to 4 are not listed. The constructor clears the tags of
     * the root, mboundView1 and the three text fields.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImg, 5);
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.totalQuestionsParent, 7);
        sViewsWithIds.put(R.id.labelTotalQuestions, 8);
        sViewsWithIds.put(R.id.correctMarksParent, 9);
        sViewsWithIds.put(R.id.labelTotalMarks, 10);
        sViewsWithIds.put(R.id.cl_time_test, 11);
        sViewsWithIds.put(R.id.labelTime, 12);
    }
    /**
     * Slot 1 has no parameter in the parent constructor, so this class holds it and writes it
     * directly.
     */
    public final TextView mboundView1;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 marks a full rebind. executeBindings tests the mask 0x3, so this bit alone
            // triggers its writes.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public TestSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        // 13 is the array size, one past slot 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private TestSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[11]
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[6]
                , (ImageView) bindings[5]
                , null
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
                , (ConstraintLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Assigned after super returns, since a final field of this class must be set in its own
        // constructor.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // dirty flag
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String testAccuracyText = null;
        String timeTakenText = null;

        // safeUnbox turns a null Float into 0f and a null Integer into 0, so testAccuracyText is
        // "0.0" and timeTakenText is "0".
        if ((dirtyFlags & 0x3L) != 0) {
            float testAccuracy = ViewDataBinding.safeUnbox((java.lang.Float) null);
            int timeTaken = ViewDataBinding.safeUnbox((java.lang.Integer) null);
            testAccuracyText = String.valueOf(testAccuracy);
            timeTakenText = String.valueOf(timeTaken);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null text empties mboundView1 here, and secondText two lines below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, testAccuracyText);
            TextViewBindingAdapter.setText(this.secondText, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, timeTakenText);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is reported as set, and nothing is stored.
        return true;
    }
}
