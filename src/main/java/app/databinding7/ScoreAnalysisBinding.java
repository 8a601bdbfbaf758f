/*
 * Concrete data binding for the score analysis card. At construction it maps the inflated view
 * tree into a 61-slot array and hands the typed views to its superclass. It declares no variables
 * and observes no fields, so its only state is one dirty flag: invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 * The constructor ends by tagging the root with this binding and invalidating it, so a new
 * instance always starts with a rebind pending.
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

import com.zalnonia.homework.R;
import com.google.android.material.textview.MaterialTextView;

/**
 * The superclass receives the mapped child views; this class adds only the view-id table and the
 * dirty-flag handling.
 */
public class ScoreAnalysisBinding extends ScoreSummaryBinding3 {

    /**
     * Maps each child view id to its slot in the bindings array, using slots 1 to 60; slot 0 is
     * absent from the map and is read back in the constructor as the root CardView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.score_analysis_CL, 1);
        viewIdMap.put(R.id.score_cl_container, 2);
        viewIdMap.put(R.id.score_CL, 3);
        viewIdMap.put(R.id.tv_score, 4);
        viewIdMap.put(R.id.linearLayout3, 5);
        viewIdMap.put(R.id.tv_your_score, 6);
        viewIdMap.put(R.id.txtSlash, 7);
        viewIdMap.put(R.id.tv_max_score, 8);
        viewIdMap.put(R.id.score_CL_double_feedback, 9);
        viewIdMap.put(R.id.ll_score_test1, 10);
        viewIdMap.put(R.id.tv_score_test1, 11);
        viewIdMap.put(R.id.tv_your_score_test_1, 12);
        viewIdMap.put(R.id.txt_slash_test1, 13);
        viewIdMap.put(R.id.tv_max_score_test1, 14);
        viewIdMap.put(R.id.ll_score_test2, 15);
        viewIdMap.put(R.id.tv_score_test2, 16);
        viewIdMap.put(R.id.tv_your_score_test_2, 17);
        viewIdMap.put(R.id.txt_slash_test2, 18);
        viewIdMap.put(R.id.tv_max_score_test2, 19);
        viewIdMap.put(R.id.ll_grade_test1, 20);
        viewIdMap.put(R.id.tv_grade_test_1, 21);
        viewIdMap.put(R.id.tv_your_grade_test_1, 22);
        viewIdMap.put(R.id.ll_grade_test2, 23);
        viewIdMap.put(R.id.tv_grade_test_2, 24);
        viewIdMap.put(R.id.tv_your_grade_test_2, 25);
        viewIdMap.put(R.id.cl_test_progress_fb, 26);
        viewIdMap.put(R.id.txt_text_analysis_title, 27);
        viewIdMap.put(R.id.view_line_fb, 28);
        viewIdMap.put(R.id.iv_cut_off_bar_transparent, 29);
        viewIdMap.put(R.id.iv_cut_off_marker, 30);
        viewIdMap.put(R.id.iv_bg, 31);
        viewIdMap.put(R.id.tv_negative_score_diagnostic, 32);
        viewIdMap.put(R.id.progress_bar_negative_diagnostic, 33);
        viewIdMap.put(R.id.tv_your_score_test_analysis_diagnostic, 34);
        viewIdMap.put(R.id.progress_bar_your_score_diagnostic, 35);
        viewIdMap.put(R.id.tv_negative_score, 36);
        viewIdMap.put(R.id.progress_bar_negative, 37);
        viewIdMap.put(R.id.tv_your_score_test_analysis, 38);
        viewIdMap.put(R.id.progress_bar_your_score, 39);
        viewIdMap.put(R.id.tv_good_score, 40);
        viewIdMap.put(R.id.progress_bar_good_score, 41);
        viewIdMap.put(R.id.constraintProgressKeys, 42);
        viewIdMap.put(R.id.constraintYourScore_diagnostic, 43);
        viewIdMap.put(R.id.iv_circle_yellow_diagnostic, 44);
        viewIdMap.put(R.id.tv_circle_your_score_diagnostic, 45);
        viewIdMap.put(R.id.constraintYourScore, 46);
        viewIdMap.put(R.id.iv_circle_yellow, 47);
        viewIdMap.put(R.id.tv_circle_your_score, 48);
        viewIdMap.put(R.id.constraintCutOff, 49);
        viewIdMap.put(R.id.iv_dashed_lines, 50);
        viewIdMap.put(R.id.tv_cut_off_label, 51);
        viewIdMap.put(R.id.constraintGoodScore, 52);
        viewIdMap.put(R.id.iv_circle_red, 53);
        viewIdMap.put(R.id.tv_circle_good_score, 54);
        viewIdMap.put(R.id.tv_cut_off_marker_label, 55);
        viewIdMap.put(R.id.answered_subjectRV_CL, 56);
        viewIdMap.put(R.id.correctlyAnsweredLL, 57);
        viewIdMap.put(R.id.tv_correct_question_no_score, 58);
        viewIdMap.put(R.id.tv_total_question_no_score, 59);
        viewIdMap.put(R.id.rv_questions_score, 60);
    }

    /**
     * Starts at -1, with all bits set, until the constructor's invalidateAll narrows it to 0x1;
     * any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    public ScoreAnalysisBinding(final DataBindingComponent bindingComponent, final View root) {
        // An array size of 61 covers slots 0 through 60; the include argument is null because this
        // layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 61, null, ScoreAnalysisBinding.viewIdMap));
    }

    private ScoreAnalysisBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each of slots 1 to 60 is cast once to the view type the superclass expects. A local
        // field count of 0 means no observable fields are tracked, which is why onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[56] /* answeredSubjectCL */, (ConstraintLayout) bindings[26] /* clTestProgressFb */, (ConstraintLayout) bindings[49] /* constraintCutOff */, (ConstraintLayout) bindings[52] /* constraintGoodScore */, (ConstraintLayout) bindings[42] /* constraintProgressKeys */, (ConstraintLayout) bindings[46] /* constraintYourScore */, (ConstraintLayout) bindings[43] /* constraintYourScoreDiagnostic */, (LinearLayout) bindings[57] /* correctlyAnsweredLL */, (ImageView) bindings[31] /* ivBg */, (ImageView) bindings[53] /* ivCircleRed */, (ImageView) bindings[47] /* ivCircleYellow */, (ImageView) bindings[44] /* ivCircleYellowDiagnostic */, (ImageView) bindings[29] /* ivCutOffBarTransparent */, (ImageView) bindings[30] /* ivCutOffMarker */, (TextView) bindings[50] /* ivDashedLines */, (LinearLayout) bindings[5] /* linearLayout3 */, (LinearLayout) bindings[20] /* llGradeTest1 */, (LinearLayout) bindings[23] /* llGradeTest2 */, (View) bindings[10] /* llScoreTest1 */, (View) bindings[15] /* llScoreTest2 */, (ImageView) bindings[41] /* progressBarGoodScore */, (ImageView) bindings[37] /* progressBarNegative */, (ImageView) bindings[33] /* progressBarNegativeDiagnostic */, (ImageView) bindings[39] /* progressBarYourScore */, (ImageView) bindings[35] /* progressBarYourScoreDiagnostic */, (RecyclerView) bindings[60] /* rvQuestionsScore */, (ConstraintLayout) bindings[1] /* scoreAnalysisCL */, (ConstraintLayout) bindings[3] /* scoreCL */, (ConstraintLayout) bindings[9] /* scoreCLDoubleFeedback */, (LinearLayout) bindings[2] /* scoreClContainer */, (TextView) bindings[54] /* tvCircleGoodScore */, (TextView) bindings[48] /* tvCircleYourScore */, (TextView) bindings[45] /* tvCircleYourScoreDiagnostic */, (TextView) bindings[58] /* tvCorrectQuestionNoScore */, (TextView) bindings[51] /* tvCutOffLabel */, (TextView) bindings[55] /* tvCutOffMarkerLabel */, (TextView) bindings[40] /* tvGoodScore */, (TextView) bindings[21] /* tvGradeTest1 */, (TextView) bindings[24] /* tvGradeTest2 */, (MaterialTextView) bindings[8] /* tvMaxScore */, (MaterialTextView) bindings[14] /* tvMaxScoreTest1 */, (MaterialTextView) bindings[19] /* tvMaxScoreTest2 */, (TextView) bindings[36] /* tvNegativeScore */, (TextView) bindings[32] /* tvNegativeScoreDiagnostic */, (MaterialTextView) bindings[4] /* tvScore */, (TextView) bindings[11] /* tvScoreTest1 */, (TextView) bindings[16] /* tvScoreTest2 */, (TextView) bindings[59] /* tvTotalQuestionNoScore */, (MaterialTextView) bindings[22] /* tvYourGradeTest1 */, (MaterialTextView) bindings[25] /* tvYourGradeTest2 */, (MaterialTextView) bindings[6] /* tvYourScore */, (MaterialTextView) bindings[12] /* tvYourScoreTest1 */, (MaterialTextView) bindings[17] /* tvYourScoreTest2 */, (TextView) bindings[38] /* tvYourScoreTestAnalysis */, (TextView) bindings[34] /* tvYourScoreTestAnalysisDiagnostic */, (MaterialTextView) bindings[7] /* txtSlash */, (MaterialTextView) bindings[13] /* txtSlashTest1 */, (MaterialTextView) bindings[18] /* txtSlashTest2 */, (MaterialTextView) bindings[27] /* txtTextAnalysisTitle */, (View) bindings[28] /* viewLineFb */);
        ((CardView) bindings[0]).setTag((Object) null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding on that view return
        // this instance.
        root.setTag(R.id.dataBinding, this);
        // Runs after the views and the tag are set, so the rebind it requests applies to a fully
        // built binding.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Locks on this, as the other methods here do when they touch dirtyFlags; with no
        // expressions to evaluate, clearing the flag is the whole of the work.
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, right after construction the flag is 0x1 and this returns true; after
            // executeBindings it is 0 and this returns false until the next invalidateAll.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observable fields are registered, so this reports that no change needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any variable id and value as accepted and stores nothing, so setting a variable
        // has no effect on the views.
        return true;
    }
}
