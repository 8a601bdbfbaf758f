/*
 * Wires the test feedback screen's 161 mapped views into the ShimmerContentBinding base and
 * forwards lifecycle, invalidation and rebinding to one included layout binding. The static tables
 * tell mapBindings where each view lands: the include table puts the included layout's binding at
 * slot 2 inside the view at slot 1, and the id table assigns slots 3 to 160. executeBindings reads
 * no variable, and setViewModel stores nothing, so a rebind only clears this binding's flags and
 * runs the included binding. The only change reported through onFieldChange is field 0 of the
 * included binding.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.feedback.model.TestFeedbackViewModel;

public class TestFeedbackBinding3 extends ShimmerContentBinding {
    
    /**
     * Describes include tags; its size of 161 matches the slot count later passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    
    /**
     * Maps each view id to its slot in the bindings array; the values run from 3 to 160 without
     * gaps, so with slots 0 to 2 they fill all 161 entries.
     */
    public static final SparseIntArray viewIdMap;
    
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(161);
        // Slot 1 holds the include, and the binding for layout_server_down goes into slot 2, which
        // the constructor casts to DraweeCardBinding for super.
        includedLayouts.setIncludes(1,
                        new String[] {"layout_server_down"},
                        new int[] {2},
                        new int[] {com.zalnonia.homework.R.layout.layout_server_down});
        viewIdMap = new SparseIntArray();
        // Slot 3 goes to super as the last-but-one argument, cast to ConstraintLayout, and slot 7
        // as the final ViewPager2.
        viewIdMap.put(com.zalnonia.homework.R.id.view_onboard_screen, 3);
        viewIdMap.put(com.zalnonia.homework.R.id.ivBackOnboard, 4);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_title, 5);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_pager_container, 6);
        viewIdMap.put(com.zalnonia.homework.R.id.view_pager, 7);
        viewIdMap.put(com.zalnonia.homework.R.id.dots_layout, 8);
        // Worked example: dot_1 maps to 9, so super receives (ImageView) bindings[9]; the next two
        // dots follow at 10 and 11.
        viewIdMap.put(com.zalnonia.homework.R.id.dot_1, 9);
        viewIdMap.put(com.zalnonia.homework.R.id.dot_2, 10);
        viewIdMap.put(com.zalnonia.homework.R.id.dot_3, 11);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_start_journey, 12);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_btn_skip, 13);
        // Slot 14 is handed to super as the NestedScrollView, and slot 16 as the RecyclerView.
        viewIdMap.put(com.zalnonia.homework.R.id.nsv_test_feedback, 14);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_achievement_journey, 15);
        viewIdMap.put(com.zalnonia.homework.R.id.rv_diagnostic_card, 16);
        viewIdMap.put(com.zalnonia.homework.R.id.mainGrid, 17);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_back, 18);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_test_fb_title, 19);
        viewIdMap.put(com.zalnonia.homework.R.id.left_row, 20);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_double_score, 21);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_double_score_child, 22);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_double_score_bg, 23);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_score_double, 24);
        viewIdMap.put(com.zalnonia.homework.R.id.scoreLayoutTest1, 25);
        viewIdMap.put(com.zalnonia.homework.R.id.l_test1_score, 26);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_your_score_test1, 27);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_slash_test1, 28);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_total_marks_test1, 29);
        viewIdMap.put(com.zalnonia.homework.R.id.gradeText_1, 30);
        viewIdMap.put(com.zalnonia.homework.R.id.scoreLayoutTest2, 31);
        viewIdMap.put(com.zalnonia.homework.R.id.l_test2_score, 32);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_your_score_test2, 33);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_slash_test2, 34);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_total_marks_test2, 35);
        viewIdMap.put(com.zalnonia.homework.R.id.gradeText_2, 36);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_double_score, 37);
        // Each card section ends with a shimmer id and an error text id; here 38 is cast to
        // ShimmerFrameLayout and 39 to TextView, and the later pairs are cast the same way.
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVDoubleScore, 38);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVDoubleScore, 39);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_score, 40);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_score_child, 41);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_score_bg, 42);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_score, 43);
        viewIdMap.put(com.zalnonia.homework.R.id.scoreLayout, 44);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_your_score, 45);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_slash, 46);
        viewIdMap.put(com.zalnonia.homework.R.id.txt_total_marks, 47);
        viewIdMap.put(com.zalnonia.homework.R.id.gradeText, 48);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_3, 49);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVScore, 50);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVScore, 51);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_your_top_skill, 52);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_your_top_skill, 53);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_top_skill, 54);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_your_top_skill_1, 55);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_your_top_skill_2, 56);
        // Slot 57 is cast to plain View, whereas the plus icons at 37, 49, 68 and 78 are cast to
        // ImageView.
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_6, 57);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCvYourTopSkill, 58);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCvYourTopSkill, 59);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_your_top_skill_double_feedback, 60);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_your_top_skill_double_feedback, 61);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_top_skill_bg_double_feedback, 62);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_your_top_skill, 63);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_test_1, 64);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_top_skill_test_1, 65);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_test_2, 66);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_top_skill_test_2, 67);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_double_skill, 68);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCvYourTopSkillDoubleFeedback, 69);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCvYourTopSkillDoubleFeedback, 70);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_sincerity_score_positive, 71);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_sincerity_score_positive, 72);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_sincerity_score_positive, 73);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sincerity_score_positive, 74);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_positive_behavior, 75);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_positive, 76);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_pos_behaviors, 77);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_1, 78);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCvSincerityScorePositive, 79);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCvSincerityScorePositive, 80);
        viewIdMap.put(com.zalnonia.homework.R.id.middle_row, 81);
        viewIdMap.put(com.zalnonia.homework.R.id.achieveCV, 82);
        viewIdMap.put(com.zalnonia.homework.R.id.constraintAchieve, 83);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_achieve_bg, 84);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_perfect_improvement, 85);
        // Slot 86 is cast to SimpleDraweeView, and slots 87 and 88 are passed as plain View.
        viewIdMap.put(com.zalnonia.homework.R.id.iv_particles, 86);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_sphere_1, 87);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_sphere_2, 88);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_1, 89);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_2, 90);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_1_left, 91);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_1_text_down, 92);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_1_right, 93);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sphere_2_text_down, 94);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_continue_learning, 95);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_achieve, 96);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerAchieveCV, 97);
        viewIdMap.put(com.zalnonia.homework.R.id.sin_neg_strength_CL, 98);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_sincerity_score_negative, 99);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_sincerity_score_negative, 100);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_sincerity_score_negative, 101);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_sincerity_score_negative, 102);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_neg_behaviour_num, 103);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_neg_behaviour, 104);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_behavior_negative, 105);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_5, 106);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVSincerityScoreNegative, 107);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVSincerityScoreNegative, 108);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_strength_analysis, 109);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_strength_analysis, 110);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_strength_analysis, 111);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_strength_analysis, 112);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_chapters_strength, 113);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_7, 114);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCvStrengthAnalysis, 115);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCvStrengthAnalysis, 116);
        viewIdMap.put(com.zalnonia.homework.R.id.right_row, 117);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_question_analysis, 118);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_memory, 119);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_cl_memory, 120);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_lock, 121);
        viewIdMap.put(com.zalnonia.homework.R.id.question_analysis, 122);
        // Slots 123 and 124 are cast to constraintlayout Group; super receives 124 before 123.
        viewIdMap.put(com.zalnonia.homework.R.id.groupQuestionAnalysisPublished, 123);
        viewIdMap.put(com.zalnonia.homework.R.id.groupQuestionAnalysisNotPublished, 124);
        viewIdMap.put(com.zalnonia.homework.R.id.too_fast_correct_iv, 125);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_top_skill_too_fast, 126);
        viewIdMap.put(com.zalnonia.homework.R.id.incorrect_iv, 127);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_incorrect, 128);
        viewIdMap.put(com.zalnonia.homework.R.id.unattempted_iv, 129);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_unattempted, 130);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_4, 131);
        viewIdMap.put(com.zalnonia.homework.R.id.tvDate, 132);
        viewIdMap.put(com.zalnonia.homework.R.id.tvTime, 133);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVQuestionAnalysis, 134);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVQuestionAnalysis, 135);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_avg_time_taken, 136);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_avg_time_taken, 137);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_avg_time_taken, 138);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_time_management, 139);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_8, 140);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVAvgTimeTaken, 141);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVAvgTimeTaken, 142);
        viewIdMap.put(com.zalnonia.homework.R.id.cv_weakness_analysis, 143);
        viewIdMap.put(com.zalnonia.homework.R.id.cl_weakness_analysis, 144);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_weakness_analysis, 145);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_weakness_analysis, 146);
        viewIdMap.put(com.zalnonia.homework.R.id.tv_chapters_weak, 147);
        viewIdMap.put(com.zalnonia.homework.R.id.iv_plus_2, 148);
        viewIdMap.put(com.zalnonia.homework.R.id.shimmerCVWeaknessAnalysis, 149);
        viewIdMap.put(com.zalnonia.homework.R.id.tvErrorCVWeaknessAnalysis, 150);
        viewIdMap.put(com.zalnonia.homework.R.id.clQuestionNotPublished, 151);
        // Slot 152 is the second CardView given to super, right after slot 82.
        viewIdMap.put(com.zalnonia.homework.R.id.cardView, 152);
        viewIdMap.put(com.zalnonia.homework.R.id.tvAwesome, 153);
        viewIdMap.put(com.zalnonia.homework.R.id.tvSuccess, 154);
        viewIdMap.put(com.zalnonia.homework.R.id.elcDivider, 155);
        viewIdMap.put(com.zalnonia.homework.R.id.elcVerDivider, 156);
        viewIdMap.put(com.zalnonia.homework.R.id.tvCalendar, 157);
        viewIdMap.put(com.zalnonia.homework.R.id.tvClock, 158);
        viewIdMap.put(com.zalnonia.homework.R.id.embiIV, 159);
        // ivClose takes the highest slot, 160, one below the 161 entries mapBindings allocates.
        viewIdMap.put(com.zalnonia.homework.R.id.ivClose, 160);
    }
    
    /**
     * Starts with every bit set; bit 0 (0x1) marks a change in the included binding's field 0, and
     * bit 2 (0x4) a full invalidation.
     */
    public long dirtyFlags = -1;
    
    public TestFeedbackBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root once and fills slots from the id table, the include table and
        // binding tags; the count 161 must exceed the largest slot, 160.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 161, includedLayouts, viewIdMap));
    }
    
    // Receives the views already mapped from the root so they can be handed to the super constructor.
    private TestFeedbackBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observable local field, the included binding that onFieldChange
        // handles as id 0. Each null fills a super parameter that gets no view from this layout.
        // Arguments must keep the exact order of the super signature, because swapping two slots
        // of the same type would still compile but bind the wrong view.
        super(bindingComponent, root, 1, (CardView) bindings[82], (CardView) bindings[152], (ConstraintLayout) bindings[137], (ConstraintLayout) bindings[119], (ConstraintLayout) bindings[151], (ConstraintLayout) bindings[100], (ConstraintLayout) bindings[72], (ConstraintLayout) bindings[110], (ConstraintLayout) bindings[144], (ConstraintLayout) bindings[53], (ConstraintLayout) bindings[61], (ConstraintLayout) bindings[83], null, null, (MaterialCardView) bindings[136], (CardView) bindings[13], (MaterialCardView) bindings[21], (ConstraintLayout) bindings[22], (CardView) bindings[6], (MaterialCardView) bindings[118], (MaterialCardView) bindings[40], (ConstraintLayout) bindings[41], (MaterialCardView) bindings[99], (MaterialCardView) bindings[71], (AppCompatTextView) bindings[12], (MaterialCardView) bindings[109], (MaterialCardView) bindings[143], (MaterialCardView) bindings[52], (MaterialCardView) bindings[60], (ImageView) bindings[9], (ImageView) bindings[10], (ImageView) bindings[11], (LinearLayout) bindings[8], (View) bindings[155], (View) bindings[156], (ImageView) bindings[159], (DraweeCardBinding) bindings[2], (TextView) bindings[48], (TextView) bindings[30], (TextView) bindings[36], (Group) bindings[124], (Group) bindings[123], (AppCompatImageView) bindings[127], (AppCompatImageView) bindings[84], (AppCompatImageView) bindings[138], (ImageView) bindings[18], (ImageView) bindings[4], null, (AppCompatImageView) bindings[120], (AppCompatImageView) bindings[160], (AppCompatImageView) bindings[23], (ImageView) bindings[121], (SimpleDraweeView) bindings[86], (ImageView) bindings[78], (ImageView) bindings[148], (ImageView) bindings[49], (ImageView) bindings[131], (ImageView) bindings[106], (View) bindings[57], (ImageView) bindings[114], (ImageView) bindings[140], (ImageView) bindings[37], (ImageView) bindings[68], (AppCompatImageView) bindings[42], (AppCompatImageView) bindings[101], (AppCompatImageView) bindings[73], (View) bindings[87], (View) bindings[88], (AppCompatImageView) bindings[111], (AppCompatImageView) bindings[54], (AppCompatImageView) bindings[62], (AppCompatImageView) bindings[145], (LinearLayout) bindings[26], (LinearLayout) bindings[32], (ConstraintLayout) bindings[20], null, (View) bindings[17], (ConstraintLayout) bindings[81], (NestedScrollView) bindings[14], null, (MaterialTextView) bindings[122], (ConstraintLayout) bindings[117], (RecyclerView) bindings[16], (LinearLayout) bindings[44], (LinearLayout) bindings[25], (LinearLayout) bindings[31], (ShimmerFrameLayout) bindings[97], (ShimmerFrameLayout) bindings[141], (ShimmerFrameLayout) bindings[38], (ShimmerFrameLayout) bindings[134], (ShimmerFrameLayout) bindings[50], (ShimmerFrameLayout) bindings[107], (ShimmerFrameLayout) bindings[149], (ShimmerFrameLayout) bindings[79], (ShimmerFrameLayout) bindings[115], (ShimmerFrameLayout) bindings[58], (ShimmerFrameLayout) bindings[69], (ConstraintLayout) bindings[98], null, null, null, null, null, (AppCompatImageView) bindings[125], (TextView) bindings[96], (TextView) bindings[15], (TextView) bindings[153], (TextView) bindings[105], (TextView) bindings[157], (TextView) bindings[113], (TextView) bindings[147], (TextView) bindings[158], (LinearLayout) bindings[95], (TextView) bindings[132], (TextView) bindings[142], (TextView) bindings[39], (TextView) bindings[135], (TextView) bindings[51], (TextView) bindings[108], (TextView) bindings[150], (TextView) bindings[80], (TextView) bindings[116], (TextView) bindings[59], (TextView) bindings[70], null, (MaterialTextView) bindings[128], (TextView) bindings[104], (TextView) bindings[103], (TextView) bindings[85], (TextView) bindings[77], (TextView) bindings[76], (TextView) bindings[75], (MaterialTextView) bindings[102], (MaterialTextView) bindings[74], (TextView) bindings[89], (TextView) bindings[91], (TextView) bindings[93], (TextView) bindings[92], (TextView) bindings[90], (TextView) bindings[94], (MaterialTextView) bindings[112], (TextView) bindings[154], (TextView) bindings[64], (TextView) bindings[66], (TextView) bindings[133], (TextView) bindings[139], (TextView) bindings[5], (TextView) bindings[65], (TextView) bindings[67], (MaterialTextView) bindings[126], (MaterialTextView) bindings[130], (MaterialTextView) bindings[146], (MaterialTextView) bindings[63], (MaterialTextView) bindings[55], (TextView) bindings[56], (TextView) bindings[43], (TextView) bindings[24], (TextView) bindings[46], (TextView) bindings[28], (TextView) bindings[34], (MaterialTextView) bindings[19], (TextView) bindings[47], (TextView) bindings[29], (TextView) bindings[35], (TextView) bindings[45], (TextView) bindings[27], (TextView) bindings[33], (AppCompatImageView) bindings[129], (ConstraintLayout) bindings[3], (ViewPager2) bindings[7]);
        // Links the included binding to this one so that its rebinds are scheduled through this
        // binding; the link is skipped when slot 2 held nothing.
        if (includeCardDrawee != null) {
            setContainedBinding(includeCardDrawee);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so the library can find it
        // from the view.
        root.setTag(com.zalnonia.homework.R.id.dataBinding, this);
        // Runs last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2 and drops any pending 0x1, which changes nothing because
            // executeBindings ignores the bit values.
            dirtyFlags = 4;
        }
        // The included binding keeps its own flags, so it is invalidated separately to make it
        // redraw as well.
        includeCardDrawee.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too, so a caller waiting on
        // this binding also waits for it.
        if (includeCardDrawee.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included binding; any other id returns false and leaves the flags
        // untouched.
        switch (localFieldId) {
            case 0 :
                return onChangePLANTYPESPRINT((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0 and returns true, which tells the base class to request a rebind;
     * e.g. fieldId 5 returns false and nothing is scheduled.
     */
    private boolean onChangePLANTYPESPRINT(DraweeCardBinding includeCardDrawee, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same owner on, so lifecycle-aware observers in the included binding follow
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        includeCardDrawee.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public void setViewModel(TestFeedbackViewModel variable) {
    }
    
    @Override
    public void executeBindings() {
        // Flags are cleared without being read, since no expression here depends on them;
        // hasPendingBindings turns false afterwards unless the included binding still has work.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending bindings in the same pass.
        executeBindingsOn(includeCardDrawee);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false; a non-null value that is
        // not a TestFeedbackViewModel makes the cast throw ClassCastException.
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((TestFeedbackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
