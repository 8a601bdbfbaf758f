/*
 * Binds a test card layout onto HomeworkCardBinding. The public constructor has mapBindings
 * collect the root ConstraintLayout and twenty-four id-mapped views into twenty-five slots. These
 * include image cards, subject and status holders, time, marks, question and quality-score icons
 * with value and label texts, a background image and a feedback button. The private constructor
 * casts each slot into the superclass parameter it belongs to. No expressions are bound, so the
 * rebind methods only set, read and clear mDirtyFlags.
 */
package app.databinding4;

import android.util.SparseIntArray;
import android.view.View;

import com.zalnonia.homework.R;

public class TestCardBindingImpl extends HomeworkCardBinding {

    /**
     * Ids map to slots 1 to 24 in the order they are put; slot 0 is the root, which mapBindings
     * fills without an entry here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivImgCV, 1);
        sViewsWithIds.put(R.id.ivImg, 2);
        sViewsWithIds.put(R.id.cl_custom_test_title, 3);
        sViewsWithIds.put(R.id.txt_custom_test_title, 4);
        sViewsWithIds.put(R.id.subject_name_holder, 5);
        sViewsWithIds.put(R.id.subject_name, 6);
        sViewsWithIds.put(R.id.status_holder, 7);
        sViewsWithIds.put(R.id.status_name, 8);
        sViewsWithIds.put(R.id.tvSubjectName, 9);
        sViewsWithIds.put(R.id.tvTestName, 10);
        sViewsWithIds.put(R.id.imgTestTime, 11);
        sViewsWithIds.put(R.id.testTime, 12);
        sViewsWithIds.put(R.id.testTimeLabel, 13);
        sViewsWithIds.put(R.id.imgTestMarks, 14);
        sViewsWithIds.put(R.id.testMarks, 15);
        sViewsWithIds.put(R.id.testMarksLabel, 16);
        sViewsWithIds.put(R.id.imgTestQuestions, 17);
        sViewsWithIds.put(R.id.testQuestions, 18);
        sViewsWithIds.put(R.id.testQuestionsLabel, 19);
        sViewsWithIds.put(R.id.imgQualityScore, 20);
        sViewsWithIds.put(R.id.testQualityScore, 21);
        sViewsWithIds.put(R.id.testQualityScoreLabel, 22);
        sViewsWithIds.put(R.id.iv_bg, 23);
        sViewsWithIds.put(R.id.btnTestFeedback, 24);
    }

    public TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the 24 mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }
    private TestCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, not slot order: the first argument is the feedback
        // button from slot 24, and the root ConstraintLayout from slot 0 is passed tenth. Each
        // cast must match the view's class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.ImageView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the superclass's rootLayout view before setRootTag tags the root with
        // this binding.
        this.rootLayout.setTag(null);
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
        // There is nothing to evaluate, so resetting the flag to 0 is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
