/*
 * Binds a score report card by resolving fifty-seven views by id and passing them positionally to
 * ScoreSummaryBinding3, along with three nulls. The views cover single-test score, two-test score
 * and grade rows, analysis progress bars with cut-off markers and keys, a correct-answer count and
 * a question list. The root CardView is not passed on; its tag is cleared and it carries this
 * binding. No data is bound: invalidateAll raises 0x1, requestRebind schedules a pass, and
 * executeBindings only clears the flags, so hasPendingBindings is true until that pass runs.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public class ScoreReportBinding extends ScoreSummaryBinding3 {

    /**
     * Id-to-slot table read by mapBindings. Slots run from 1 to 57 with no gap or repeat, and slot
     * 0, the root card, is not listed. A new view needs a fresh slot here, a matching constructor
     * argument and a larger array size.
     */
    public static final SparseIntArray scoreViewIds;
    static {
        scoreViewIds = new SparseIntArray();
        scoreViewIds.put(com.zalnonia.homework.R.id.score_CL, 1);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_score, 2);
        scoreViewIds.put(com.zalnonia.homework.R.id.linearLayout3, 3);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_score, 4);
        scoreViewIds.put(com.zalnonia.homework.R.id.txtSlash, 5);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_max_score, 6);
        scoreViewIds.put(com.zalnonia.homework.R.id.score_CL_double_feedback, 7);
        scoreViewIds.put(com.zalnonia.homework.R.id.ll_score_test1, 8);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_score_test1, 9);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_score_test_1, 10);
        scoreViewIds.put(com.zalnonia.homework.R.id.txt_slash_test1, 11);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_max_score_test1, 12);
        scoreViewIds.put(com.zalnonia.homework.R.id.ll_score_test2, 13);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_score_test2, 14);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_score_test_2, 15);
        scoreViewIds.put(com.zalnonia.homework.R.id.txt_slash_test2, 16);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_max_score_test2, 17);
        scoreViewIds.put(com.zalnonia.homework.R.id.ll_grade_test1, 18);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_grade_test_1, 19);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_grade_test_1, 20);
        scoreViewIds.put(com.zalnonia.homework.R.id.ll_grade_test2, 21);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_grade_test_2, 22);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_grade_test_2, 23);
        scoreViewIds.put(com.zalnonia.homework.R.id.cl_test_progress_fb, 24);
        scoreViewIds.put(com.zalnonia.homework.R.id.txt_text_analysis_title, 25);
        scoreViewIds.put(com.zalnonia.homework.R.id.view_line_fb, 26);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_cut_off_bar_transparent, 27);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_cut_off_marker, 28);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_bg, 29);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_negative_score_diagnostic, 30);
        scoreViewIds.put(com.zalnonia.homework.R.id.progress_bar_negative_diagnostic, 31);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_score_test_analysis_diagnostic, 32);
        scoreViewIds.put(com.zalnonia.homework.R.id.progress_bar_your_score_diagnostic, 33);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_negative_score, 34);
        scoreViewIds.put(com.zalnonia.homework.R.id.progress_bar_negative, 35);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_your_score_test_analysis, 36);
        scoreViewIds.put(com.zalnonia.homework.R.id.progress_bar_your_score, 37);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_good_score, 38);
        scoreViewIds.put(com.zalnonia.homework.R.id.progress_bar_good_score, 39);
        scoreViewIds.put(com.zalnonia.homework.R.id.constraintProgressKeys, 40);
        scoreViewIds.put(com.zalnonia.homework.R.id.constraintYourScore_diagnostic, 41);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_circle_yellow_diagnostic, 42);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_circle_your_score_diagnostic, 43);
        scoreViewIds.put(com.zalnonia.homework.R.id.constraintYourScore, 44);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_circle_yellow, 45);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_circle_your_score, 46);
        scoreViewIds.put(com.zalnonia.homework.R.id.constraintCutOff, 47);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_dashed_lines, 48);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_cut_off_label, 49);
        scoreViewIds.put(com.zalnonia.homework.R.id.constraintGoodScore, 50);
        scoreViewIds.put(com.zalnonia.homework.R.id.iv_circle_red, 51);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_circle_good_score, 52);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_cut_off_marker_label, 53);
        scoreViewIds.put(com.zalnonia.homework.R.id.correctlyAnsweredLL, 54);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_correct_question_no_score, 55);
        scoreViewIds.put(com.zalnonia.homework.R.id.tv_total_question_no_score, 56);
        scoreViewIds.put(com.zalnonia.homework.R.id.rv_questions_score, 57);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each invalidateAll
            // until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit, 0x1, which executeBindings does not test but only clears.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public ScoreReportBinding(DataBindingComponent bindingComponent, View root) {
        // 58 is the array size: the root at slot 0 plus slots 1 to 57, so the highest slot fixes
        // it. The null means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 58, null, scoreViewIds));
    }

    // Views are looked up once; bindings[0] is the root, the rest follow the id table above
    private ScoreReportBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot from 1 to 57 is passed exactly once, in the parent's parameter order rather
        // than slot order. For example, slot 24 comes second and slot 1 is the twenty-eighth of
        // the sixty view arguments. The three nulls, at positions 1, 27 and 30, give the parent's
        // matching parameters no view from this layout. A cast throws ClassCastException during
        // construction if the inflated view has another class; slots 8 and 13 are typed only as
        // View.
        super(bindingComponent, root, 0
                , null
                , (ConstraintLayout) bindings[24]
                , (ConstraintLayout) bindings[47]
                , (ConstraintLayout) bindings[50]
                , (ConstraintLayout) bindings[40]
                , (ConstraintLayout) bindings[44]
                , (ConstraintLayout) bindings[41]
                , (LinearLayout) bindings[54]
                , (ImageView) bindings[29]
                , (ImageView) bindings[51]
                , (ImageView) bindings[45]
                , (ImageView) bindings[42]
                , (ImageView) bindings[27]
                , (ImageView) bindings[28]
                , (TextView) bindings[48]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[21]
                , (View) bindings[8]
                , (View) bindings[13]
                , (ImageView) bindings[39]
                , (ImageView) bindings[35]
                , (ImageView) bindings[31]
                , (ImageView) bindings[37]
                , (ImageView) bindings[33]
                , (RecyclerView) bindings[57]
                , null
                , (ConstraintLayout) bindings[1]
                , (ConstraintLayout) bindings[7]
                , null
                , (TextView) bindings[52]
                , (TextView) bindings[46]
                , (TextView) bindings[43]
                , (TextView) bindings[55]
                , (TextView) bindings[49]
                , (TextView) bindings[53]
                , (TextView) bindings[38]
                , (TextView) bindings[19]
                , (TextView) bindings[22]
                , (MaterialTextView) bindings[6]
                , (MaterialTextView) bindings[12]
                , (MaterialTextView) bindings[17]
                , (TextView) bindings[34]
                , (TextView) bindings[30]
                , (MaterialTextView) bindings[2]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[56]
                , (MaterialTextView) bindings[20]
                , (MaterialTextView) bindings[23]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[10]
                , (MaterialTextView) bindings[15]
                , (TextView) bindings[36]
                , (TextView) bindings[32]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[11]
                , (MaterialTextView) bindings[16]
                , (MaterialTextView) bindings[25]
                , (View) bindings[26]
                );
        ((CardView) bindings[0]).setTag(null);
        // Registers this binding on the root so it can be fetched from that view. It comes before
        // invalidateAll so the binding is reachable before the first pass is scheduled.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // This runs after the field initializer, so the all-ones start value of mDirtyFlags
        // becomes 0x1, and hasPendingBindings stays true until the scheduled pass clears it.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int variableId, Object variable, int bindingComponentLayoutId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears under the same lock that hasPendingBindings and invalidateAll take, so each
            // sees either the old flags or zero. No view is written.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id as set; the value is not stored.
        return true;
    }
}
