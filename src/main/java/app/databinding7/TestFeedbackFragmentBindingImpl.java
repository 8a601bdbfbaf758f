/*
 * Wires the test feedback screen's views into TestFeedbackFragmentBinding without binding any
 * data. A static table gives each of sixty-four view ids a slot from 1 to 64, and the public
 * constructor has mapBindings walk the inflated tree into a 65-slot array. The private constructor
 * casts each slot to its field's type, passes the views on in slot order, registers the binding on
 * the root and schedules a rebind. That rebind only clears the dirty flag, and setVariable rejects
 * every variable id.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalnonia.homework.R;

/**
 * Binding of fragment_test_feedback_screen with no variable bound from the layout: it only exposes its views.
 */
public class TestFeedbackFragmentBindingImpl extends TestFeedbackFragmentBinding {

    /**
     * Maps R.id values to array slots for mapBindings. Slot 0 is kept for the root view, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number must equal the position of its cast in the private constructor's super
        // call. For example, shimmer_layout is slot 1, cast to ShimmerFrameLayout and passed first
        // as shimmerLayout, and divider is slot 7, passed seventh. Renumbering one entry without
        // moving its cast shifts views into the wrong fields or throws ClassCastException at run
        // time.
        sViewsWithIds.put(R.id.shimmer_layout, 1);
        sViewsWithIds.put(R.id.shimmer_view, 2);
        sViewsWithIds.put(R.id.loading_group, 3);
        sViewsWithIds.put(R.id.result_group, 4);
        sViewsWithIds.put(R.id.recycler_view, 5);
        sViewsWithIds.put(R.id.top_skill_card, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.cv_score, 8);
        sViewsWithIds.put(R.id.tv_error_c_v_score, 9);
        sViewsWithIds.put(R.id.cv_double_score, 10);
        sViewsWithIds.put(R.id.tv_error_c_v_double_score, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.cv_avg_time_taken, 13);
        sViewsWithIds.put(R.id.cv_question_analysis, 14);
        sViewsWithIds.put(R.id.tv_error_c_v_question_analysis, 15);
        sViewsWithIds.put(R.id.cv_strength_analysis, 16);
        sViewsWithIds.put(R.id.strength_title, 17);
        sViewsWithIds.put(R.id.cv_weakness_analysis, 18);
        sViewsWithIds.put(R.id.filter_text, 19);
        sViewsWithIds.put(R.id.cv_sincerity_score_positive, 20);
        sViewsWithIds.put(R.id.cv_sincerity_score_negative, 21);
        sViewsWithIds.put(R.id.positive_behaviour_title, 22);
        sViewsWithIds.put(R.id.positive_behaviour_count, 23);
        sViewsWithIds.put(R.id.negative_behaviour_title, 24);
        sViewsWithIds.put(R.id.negative_behaviour_count, 25);
        sViewsWithIds.put(R.id.score_layout, 26);
        sViewsWithIds.put(R.id.grade_text, 27);
        sViewsWithIds.put(R.id.grade_label, 28);
        sViewsWithIds.put(R.id.retake_grade_label, 29);
        sViewsWithIds.put(R.id.overall_score_layout, 30);
        sViewsWithIds.put(R.id.overall_grade_text, 31);
        sViewsWithIds.put(R.id.topic_score_layout, 32);
        sViewsWithIds.put(R.id.topic_grade_text, 33);
        sViewsWithIds.put(R.id.current_label, 34);
        sViewsWithIds.put(R.id.current_value, 35);
        sViewsWithIds.put(R.id.potential_label, 36);
        sViewsWithIds.put(R.id.potential_value, 37);
        sViewsWithIds.put(R.id.blur_view, 38);
        sViewsWithIds.put(R.id.first_dot, 39);
        sViewsWithIds.put(R.id.second_dot, 40);
        sViewsWithIds.put(R.id.third_dot, 41);
        sViewsWithIds.put(R.id.viewpager, 42);
        sViewsWithIds.put(R.id.rv_footer, 43);
        sViewsWithIds.put(R.id.tv_course_learn, 44);
        sViewsWithIds.put(R.id.close_btn, 45);
        sViewsWithIds.put(R.id.iv_user_image, 46);
        sViewsWithIds.put(R.id.chapter_title, 47);
        sViewsWithIds.put(R.id.minutes_per_question, 48);
        sViewsWithIds.put(R.id.retake_minutes_per_question, 49);
        sViewsWithIds.put(R.id.cv_attempts, 50);
        sViewsWithIds.put(R.id.tv_error_c_v_attempts, 51);
        sViewsWithIds.put(R.id.cv_compare, 52);
        sViewsWithIds.put(R.id.tv_error_c_v_compare, 53);
        sViewsWithIds.put(R.id.cv_trend, 54);
        sViewsWithIds.put(R.id.tv_error_c_v_trend, 55);
        sViewsWithIds.put(R.id.cv_skills, 56);
        sViewsWithIds.put(R.id.tv_error_c_v_skills, 57);
        sViewsWithIds.put(R.id.cv_revision, 58);
        sViewsWithIds.put(R.id.tv_error_c_v_revision, 59);
        sViewsWithIds.put(R.id.revision_loader, 60);
        sViewsWithIds.put(R.id.rv_revision_list, 61);
        sViewsWithIds.put(R.id.revision_summary, 62);
        sViewsWithIds.put(R.id.error_view, 63);
        // progress_bar takes slot 64, the highest, so the array built by the public constructor
        // needs 65 entries.
        sViewsWithIds.put(R.id.progress_bar, 64);
    }
    /**
     * Begins with every bit set (-1), so the binding counts as pending until its first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public TestFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a 65-entry array. A slot stays null when the inflated layout has no
        // view with that id, and the cast in the private constructor passes that null through to
        // the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    private TestFeedbackFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, so nothing here subscribes to observable data. Each cast must
        // match the class of the view found for that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.view.View) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (androidx.viewpager2.widget.ViewPager2) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.view.View) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[60]
            , (androidx.recyclerview.widget.RecyclerView) bindings[61]
            , (android.view.View) bindings[62]
            , (android.view.View) bindings[63]
            , (android.view.View) bindings[64]
            );
        // Stores this binding under R.id.dataBinding so DataBindingUtil.getBinding(root) can find
        // it from the root view.
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty bit and requests a rebind. requestRebind schedules the pass for a later
        // frame rather than running executeBindings at once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same monitor guards every read and write of mDirtyFlags in this class, so
        // hasPendingBindings never sees a half-made update.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means invalidateAll has run, or the binding is new, since the last
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, which tells the caller the variable was not accepted.
        // totalMarks on the base class is set by writing the field instead.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields no change can require a rebind, so false is returned for any
        // input.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flag is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
