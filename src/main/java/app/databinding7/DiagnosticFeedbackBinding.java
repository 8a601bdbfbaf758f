/*
 * Binds a feedback screen layout whose views are all reached through numbered slots: the static
 * tables map each view id and one included layout to a position in a 167-entry array, and the
 * constructor fills that array through mapBindings and passes the slots to the
 * ShimmerContentBinding constructor in that constructor's parameter order. The only live binding
 * work goes to the included DraweeCardBinding, which receives the lifecycle owner, invalidation,
 * pending checks and executeBindings. Shared state is one dirty-flag word guarded by
 * synchronized(this): a change reported by the include sets bit 0x1, invalidateAll sets 0x4, and
 * executeBindings clears the word before running the include's bindings.
 */
package app.databinding7;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalnonia.homework.BR;
import com.zalnonia.homework.R;

import app.databinding6.DraweeCardBinding;
import app.feedback.model.TestFeedbackViewModel;

public class DiagnosticFeedbackBinding extends ShimmerContentBinding {

    /**
     * Describes the single included layout: which parent slot holds it and which slot receives its
     * binding object.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view neither listed here nor tagged
     * in the layout is not captured and stays out of the array.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-work bits, read and written only under synchronized(this): 0x1 comes from a
     * whole-object change in the included binding and 0x4 from invalidateAll; zero means nothing
     * is pending.
     */
    public long mDirtyFlags;

    static {
        // 167 is also the array size passed to mapBindings. Slot 0 is the root, 1 the FrameLayout
        // holding the include, 2 the include's binding, and 3 through 166 the id-mapped views, so
        // both counts must change together when a view is added.
        sIncludes = new ViewDataBinding.IncludedLayouts(167);
        // The FrameLayout at slot 1 contains one include of layout_server_down, and its binding
        // object lands at slot 2. The constructor casts slot 2 to DraweeCardBinding, so that
        // layout's binding class must be DraweeCardBinding or construction fails with
        // ClassCastException.
        sIncludes.setIncludes(1, new String[] {"layout_server_down"}, new int[] {2}, new int[] {R.layout.layout_server_down});
        // These slot numbers are the indices read in the private constructor. For example,
        // R.id.achieveCV is stored at 74 and passed as the first view argument, so renumbering one
        // entry means editing the matching bindings[...] read as well.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 6 are read as the last two constructor arguments, cast to ConstraintLayout
        // and ViewPager2.
        sViewsWithIds.put(R.id.view_onboard_screen, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.cv_pager_container, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.dots_layout, 7);
        sViewsWithIds.put(R.id.dot_1, 8);
        sViewsWithIds.put(R.id.dot_2, 9);
        sViewsWithIds.put(R.id.dot_3, 10);
        sViewsWithIds.put(R.id.cv_start_journey, 11);
        sViewsWithIds.put(R.id.cv_btn_skip, 12);
        // Slot 13 is cast to NestedScrollView in the constructor, so the view with this id must be
        // of that type.
        sViewsWithIds.put(R.id.nsv_test_feedback, 13);
        sViewsWithIds.put(R.id.iv_back_steps, 14);
        sViewsWithIds.put(R.id.tv_achievement_journey, 15);
        // Slot 16 is cast to RecyclerView; its adapter is not set anywhere in this binding.
        sViewsWithIds.put(R.id.rv_diagnostic_card, 16);
        sViewsWithIds.put(R.id.mainGrid, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.txt_test_fb_title, 19);
        sViewsWithIds.put(R.id.ll_score, 20);
        sViewsWithIds.put(R.id.cv_score, 21);
        sViewsWithIds.put(R.id.cv_score_child, 22);
        sViewsWithIds.put(R.id.iv_score_bg, 23);
        sViewsWithIds.put(R.id.txt_score, 24);
        sViewsWithIds.put(R.id.scoreLayout, 25);
        sViewsWithIds.put(R.id.txt_your_score, 26);
        sViewsWithIds.put(R.id.txt_slash, 27);
        sViewsWithIds.put(R.id.txt_total_marks, 28);
        sViewsWithIds.put(R.id.gradeText, 29);
        sViewsWithIds.put(R.id.iv_plus_3, 30);
        // Score cards come with a shimmer view and an error text next to them. For example, the
        // card at 21 is paired with shimmer 31 and error text 32, and the constructor casts each
        // shimmer slot to ShimmerFrameLayout and each error slot to TextView.
        sViewsWithIds.put(R.id.shimmerCVScore, 31);
        sViewsWithIds.put(R.id.tvErrorCVScore, 32);
        sViewsWithIds.put(R.id.cv_double_score, 33);
        sViewsWithIds.put(R.id.cv_double_score_child, 34);
        sViewsWithIds.put(R.id.iv_double_score_bg, 35);
        sViewsWithIds.put(R.id.txt_score_double, 36);
        sViewsWithIds.put(R.id.scoreLayoutTest1, 37);
        sViewsWithIds.put(R.id.l_test1_score, 38);
        sViewsWithIds.put(R.id.txt_your_score_test1, 39);
        sViewsWithIds.put(R.id.txt_slash_test1, 40);
        sViewsWithIds.put(R.id.txt_total_marks_test1, 41);
        sViewsWithIds.put(R.id.gradeText_1, 42);
        sViewsWithIds.put(R.id.scoreLayoutTest2, 43);
        sViewsWithIds.put(R.id.l_test2_score, 44);
        sViewsWithIds.put(R.id.txt_your_score_test2, 45);
        sViewsWithIds.put(R.id.txt_slash_test2, 46);
        sViewsWithIds.put(R.id.txt_total_marks_test2, 47);
        sViewsWithIds.put(R.id.gradeText_2, 48);
        sViewsWithIds.put(R.id.iv_plus_double_score, 49);
        sViewsWithIds.put(R.id.shimmerCVDoubleScore, 50);
        sViewsWithIds.put(R.id.tvErrorCVDoubleScore, 51);
        sViewsWithIds.put(R.id.cv_question_analysis, 52);
        sViewsWithIds.put(R.id.cl_memory, 53);
        sViewsWithIds.put(R.id.iv_cl_memory, 54);
        sViewsWithIds.put(R.id.iv_lock, 55);
        sViewsWithIds.put(R.id.question_analysis, 56);
        sViewsWithIds.put(R.id.groupQuestionAnalysisPublished, 57);
        sViewsWithIds.put(R.id.groupQuestionAnalysisNotPublished, 58);
        sViewsWithIds.put(R.id.too_fast_correct_iv, 59);
        sViewsWithIds.put(R.id.tv_top_skill_too_fast, 60);
        sViewsWithIds.put(R.id.incorrect_iv, 61);
        sViewsWithIds.put(R.id.tv_incorrect, 62);
        sViewsWithIds.put(R.id.unattempted_iv, 63);
        sViewsWithIds.put(R.id.tv_unattempted, 64);
        sViewsWithIds.put(R.id.iv_plus_4, 65);
        sViewsWithIds.put(R.id.tvDate, 66);
        sViewsWithIds.put(R.id.tvTime, 67);
        sViewsWithIds.put(R.id.shimmerCVQuestionAnalysis, 68);
        sViewsWithIds.put(R.id.tvErrorCVQuestionAnalysis, 69);
        sViewsWithIds.put(R.id.cv_achieve_score_bg, 70);
        sViewsWithIds.put(R.id.cv_achieve_score, 71);
        sViewsWithIds.put(R.id.text_click_to_watch, 72);
        sViewsWithIds.put(R.id.tv_how_do_i_achieve, 73);
        sViewsWithIds.put(R.id.achieveCV, 74);
        sViewsWithIds.put(R.id.constraintAchieve, 75);
        sViewsWithIds.put(R.id.iv_achieve_bg, 76);
        sViewsWithIds.put(R.id.tv_perfect_improvement, 77);
        sViewsWithIds.put(R.id.iv_particles, 78);
        sViewsWithIds.put(R.id.iv_sphere_1, 79);
        sViewsWithIds.put(R.id.iv_sphere_2, 80);
        sViewsWithIds.put(R.id.sphere_1_img, 81);
        sViewsWithIds.put(R.id.sphere_2_img, 82);
        sViewsWithIds.put(R.id.tv_sphere_1, 83);
        sViewsWithIds.put(R.id.tv_sphere_2, 84);
        sViewsWithIds.put(R.id.tv_sphere_1_left, 85);
        sViewsWithIds.put(R.id.tv_sphere_1_text_down, 86);
        sViewsWithIds.put(R.id.tv_sphere_1_right, 87);
        sViewsWithIds.put(R.id.tv_sphere_2_text_down, 88);
        sViewsWithIds.put(R.id.sphere_1_title, 89);
        sViewsWithIds.put(R.id.sphere_2_title, 90);
        sViewsWithIds.put(R.id.tv_continue_learning, 91);
        sViewsWithIds.put(R.id.tv_achieve, 92);
        sViewsWithIds.put(R.id.shimmerAchieveCV, 93);
        sViewsWithIds.put(R.id.cv_your_top_skill, 94);
        sViewsWithIds.put(R.id.cl_your_top_skill, 95);
        sViewsWithIds.put(R.id.iv_top_skill, 96);
        sViewsWithIds.put(R.id.tv_your_top_skill_1, 97);
        sViewsWithIds.put(R.id.tv_your_top_skill_2, 98);
        sViewsWithIds.put(R.id.iv_plus_6, 99);
        sViewsWithIds.put(R.id.shimmerCvYourTopSkill, 100);
        sViewsWithIds.put(R.id.tvErrorCvYourTopSkill, 101);
        sViewsWithIds.put(R.id.cv_your_top_skill_double_feedback, 102);
        sViewsWithIds.put(R.id.cl_your_top_skill_double_feedback, 103);
        sViewsWithIds.put(R.id.iv_top_skill_bg_double_feedback, 104);
        sViewsWithIds.put(R.id.tv_your_top_skill, 105);
        sViewsWithIds.put(R.id.tv_test_1, 106);
        sViewsWithIds.put(R.id.tv_top_skill_test_1, 107);
        sViewsWithIds.put(R.id.tv_test_2, 108);
        sViewsWithIds.put(R.id.tv_top_skill_test_2, 109);
        sViewsWithIds.put(R.id.iv_plus_double_skill, 110);
        sViewsWithIds.put(R.id.shimmerCvYourTopSkillDoubleFeedback, 111);
        sViewsWithIds.put(R.id.tvErrorCvYourTopSkillDoubleFeedback, 112);
        sViewsWithIds.put(R.id.cv_avg_time_taken, 113);
        sViewsWithIds.put(R.id.cl_avg_time_taken, 114);
        sViewsWithIds.put(R.id.iv_avg_time_taken, 115);
        sViewsWithIds.put(R.id.tv_time_management, 116);
        sViewsWithIds.put(R.id.iv_plus_8, 117);
        sViewsWithIds.put(R.id.shimmerCVAvgTimeTaken, 118);
        sViewsWithIds.put(R.id.tvErrorCVAvgTimeTaken, 119);
        sViewsWithIds.put(R.id.cv_sincerity_score_positive, 120);
        sViewsWithIds.put(R.id.cl_sincerity_score_positive, 121);
        sViewsWithIds.put(R.id.iv_sincerity_score_positive, 122);
        sViewsWithIds.put(R.id.tv_sincerity_score_positive, 123);
        sViewsWithIds.put(R.id.tv_positive_behavior, 124);
        sViewsWithIds.put(R.id.tv_positive, 125);
        sViewsWithIds.put(R.id.tv_pos_behaviors, 126);
        sViewsWithIds.put(R.id.iv_plus_1, 127);
        sViewsWithIds.put(R.id.shimmerCvSincerityScorePositive, 128);
        sViewsWithIds.put(R.id.tvErrorCvSincerityScorePositive, 129);
        sViewsWithIds.put(R.id.cv_sincerity_score_negative, 130);
        sViewsWithIds.put(R.id.cl_sincerity_score_negative, 131);
        sViewsWithIds.put(R.id.iv_sincerity_score_negative, 132);
        sViewsWithIds.put(R.id.tv_sincerity_score_negative, 133);
        sViewsWithIds.put(R.id.tv_neg_behaviour_num, 134);
        sViewsWithIds.put(R.id.tv_neg_behaviour, 135);
        sViewsWithIds.put(R.id.tv_behavior_negative, 136);
        sViewsWithIds.put(R.id.iv_plus_5, 137);
        sViewsWithIds.put(R.id.shimmerCVSincerityScoreNegative, 138);
        sViewsWithIds.put(R.id.tvErrorCVSincerityScoreNegative, 139);
        sViewsWithIds.put(R.id.cv_strength_analysis, 140);
        sViewsWithIds.put(R.id.cl_strength_analysis, 141);
        sViewsWithIds.put(R.id.iv_strength_analysis, 142);
        sViewsWithIds.put(R.id.tv_strength_analysis, 143);
        sViewsWithIds.put(R.id.tv_chapters_strength, 144);
        sViewsWithIds.put(R.id.iv_plus_7, 145);
        sViewsWithIds.put(R.id.shimmerCvStrengthAnalysis, 146);
        sViewsWithIds.put(R.id.tvErrorCvStrengthAnalysis, 147);
        sViewsWithIds.put(R.id.cv_weakness_analysis, 148);
        sViewsWithIds.put(R.id.cl_weakness_analysis, 149);
        sViewsWithIds.put(R.id.iv_weakness_analysis, 150);
        sViewsWithIds.put(R.id.tv_weakness_analysis, 151);
        sViewsWithIds.put(R.id.tv_chapters_weak, 152);
        sViewsWithIds.put(R.id.iv_plus_2, 153);
        sViewsWithIds.put(R.id.shimmerCVWeaknessAnalysis, 154);
        sViewsWithIds.put(R.id.tvErrorCVWeaknessAnalysis, 155);
        // Slot 156 is cast to ProgressBar.
        sViewsWithIds.put(R.id.pb_loading, 156);
        sViewsWithIds.put(R.id.clQuestionNotPublished, 157);
        sViewsWithIds.put(R.id.cardView, 158);
        sViewsWithIds.put(R.id.tvAwesome, 159);
        sViewsWithIds.put(R.id.tvSuccess, 160);
        sViewsWithIds.put(R.id.elcDivider, 161);
        sViewsWithIds.put(R.id.elcVerDivider, 162);
        sViewsWithIds.put(R.id.tvCalendar, 163);
        sViewsWithIds.put(R.id.tvClock, 164);
        sViewsWithIds.put(R.id.embiIV, 165);
        // 166 is the highest slot, so an array of 167 covers slots 0 through 166 exactly.
        sViewsWithIds.put(R.id.ivClose, 166);
    }

    /**
     * Forwards the owner to the included binding so expressions inside it observe the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this call the include would not receive the owner given to this binding.
        includeCardDrawee.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Public entry point. mapBindings walks the view tree once and fills a 167-slot array using
     * sIncludes and sViewsWithIds, then the private constructor reads those slots.
     */
    public DiagnosticFeedbackBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 167, sIncludes, sViewsWithIds));
    }

    /**
     * Reads every view from the filled array; the slot indices come from the static tables.
     */
    private DiagnosticFeedbackBinding(DataBindingComponent bindingComponent,
                                      View root, Object[] bindings) {
        // The 1 is the local field count: one observable field, the included binding, registered
        // under local field id 0, which onFieldChange dispatches on. Arguments follow the
        // superclass parameter order, not slot order, and five positions receive null, so the
        // matching superclass fields stay null here and code using them must check for null first.
        super(bindingComponent, root, 1
                , (androidx.cardview.widget.CardView) bindings[74]
                , (androidx.cardview.widget.CardView) bindings[158]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[114]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[157]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[131]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[121]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[141]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[149]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[95]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[103]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[75]
                , (com.google.android.material.card.MaterialCardView) bindings[71]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
                , (com.google.android.material.card.MaterialCardView) bindings[113]
                , (androidx.cardview.widget.CardView) bindings[12]
                , (com.google.android.material.card.MaterialCardView) bindings[33]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.google.android.material.card.MaterialCardView) bindings[52]
                , (com.google.android.material.card.MaterialCardView) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (com.google.android.material.card.MaterialCardView) bindings[130]
                , (com.google.android.material.card.MaterialCardView) bindings[120]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (com.google.android.material.card.MaterialCardView) bindings[140]
                , (com.google.android.material.card.MaterialCardView) bindings[148]
                , (com.google.android.material.card.MaterialCardView) bindings[94]
                , (com.google.android.material.card.MaterialCardView) bindings[102]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[7]
                , (android.view.View) bindings[161]
                , (android.view.View) bindings[162]
                , (android.widget.ImageView) bindings[165]
                , (DraweeCardBinding) bindings[2]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[42]
                , (android.widget.TextView) bindings[48]
                , (androidx.constraintlayout.widget.Group) bindings[58]
                , (androidx.constraintlayout.widget.Group) bindings[57]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[61]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[76]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
                , (android.widget.ImageView) bindings[18]
                , null
                , (android.widget.ImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[166]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
                , (android.widget.ImageView) bindings[55]
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[78]
                , (android.widget.ImageView) bindings[127]
                , (android.widget.ImageView) bindings[153]
                , (android.widget.ImageView) bindings[30]
                , (android.widget.ImageView) bindings[65]
                , (android.widget.ImageView) bindings[137]
                , (android.view.View) bindings[99]
                , (android.widget.ImageView) bindings[145]
                , (android.widget.ImageView) bindings[117]
                , (android.widget.ImageView) bindings[49]
                , (android.widget.ImageView) bindings[110]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[132]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[122]
                , (android.view.View) bindings[79]
                , (android.view.View) bindings[80]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[142]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[96]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[104]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[150]
                , (android.widget.LinearLayout) bindings[38]
                , (android.widget.LinearLayout) bindings[44]
                , null
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.view.View) bindings[17]
                , null
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (android.widget.ProgressBar) bindings[156]
                , (com.google.android.material.textview.MaterialTextView) bindings[56]
                , null
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[43]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[93]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[118]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[50]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[68]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[31]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[138]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[154]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[128]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[146]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[100]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[111]
                , null
                , (androidx.appcompat.widget.AppCompatImageView) bindings[81]
                , (android.widget.TextView) bindings[89]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[82]
                , (android.widget.TextView) bindings[90]
                , (com.google.android.material.textview.MaterialTextView) bindings[72]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[59]
                , (android.widget.TextView) bindings[92]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[159]
                , (android.widget.TextView) bindings[136]
                , (android.widget.TextView) bindings[163]
                , (android.widget.TextView) bindings[144]
                , (android.widget.TextView) bindings[152]
                , (android.widget.TextView) bindings[164]
                , (android.widget.LinearLayout) bindings[91]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[119]
                , (android.widget.TextView) bindings[51]
                , (android.widget.TextView) bindings[69]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[139]
                , (android.widget.TextView) bindings[155]
                , (android.widget.TextView) bindings[129]
                , (android.widget.TextView) bindings[147]
                , (android.widget.TextView) bindings[101]
                , (android.widget.TextView) bindings[112]
                , (android.widget.TextView) bindings[73]
                , (com.google.android.material.textview.MaterialTextView) bindings[62]
                , (android.widget.TextView) bindings[135]
                , (android.widget.TextView) bindings[134]
                , (android.widget.TextView) bindings[77]
                , (android.widget.TextView) bindings[126]
                , (android.widget.TextView) bindings[125]
                , (android.widget.TextView) bindings[124]
                , (com.google.android.material.textview.MaterialTextView) bindings[133]
                , (com.google.android.material.textview.MaterialTextView) bindings[123]
                , (android.widget.TextView) bindings[83]
                , (android.widget.TextView) bindings[85]
                , (android.widget.TextView) bindings[87]
                , (android.widget.TextView) bindings[86]
                , (android.widget.TextView) bindings[84]
                , (android.widget.TextView) bindings[88]
                , (com.google.android.material.textview.MaterialTextView) bindings[143]
                , (android.widget.TextView) bindings[160]
                , (android.widget.TextView) bindings[106]
                , (android.widget.TextView) bindings[108]
                , (android.widget.TextView) bindings[67]
                , (android.widget.TextView) bindings[116]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[107]
                , (android.widget.TextView) bindings[109]
                , (com.google.android.material.textview.MaterialTextView) bindings[60]
                , (com.google.android.material.textview.MaterialTextView) bindings[64]
                , (com.google.android.material.textview.MaterialTextView) bindings[151]
                , (com.google.android.material.textview.MaterialTextView) bindings[105]
                , (com.google.android.material.textview.MaterialTextView) bindings[97]
                , (android.widget.TextView) bindings[98]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[36]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[46]
                , (com.google.android.material.textview.MaterialTextView) bindings[19]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[47]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[39]
                , (android.widget.TextView) bindings[45]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[63]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
                );
        // Starts with every bit set. invalidateAll at the end of the constructor replaces this
        // with 0x4, so after construction exactly one bit is pending and a rebind has been
        // requested.
        this.mDirtyFlags = 0xffffffffffffffffL;
        // Registers the include as a child binding so its rebind requests go through this binding.
        // The two setTag(null) calls after it clear the layout tags on the root and the
        // FrameLayout, which mapBindings used to find those two views because they are not in
        // sViewsWithIds.
        setContainedBinding(includeCardDrawee);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        ((android.widget.FrameLayout) bindings[1]).setTag(null);
        // Stores this binding on the root view so it can be found from the view later, e.g.
        // through DataBindingUtil.getBinding.
        setRootTag(root);
        // Runs after the include is registered, so the invalidation and the rebind request cover
        // both this binding and the include.
        invalidateAll();
    }

    /**
     * Marks everything dirty with bit 0x4, invalidates the include too, then asks for a rebind.
     * The flag write is inside the lock because executeBindings and the change callback also write
     * mDirtyFlags under the same lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeCardDrawee.invalidateAll();
        // requestRebind schedules executeBindings instead of running it at once, so several
        // invalidations made before the pass are handled in one run.
        requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or the include still has work; otherwise
     * false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked second and outside the lock, so a binding whose own flags are clean still
        // reports pending work while the include has dirty state.
        if (includeCardDrawee.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only local field id 0, the included binding, is observed; any other id returns false, which
     * tells the caller nothing changed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerLayout((DraweeCardBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) counts: it sets bit 0x1 and returns true. A change to a
     * single property of the include returns false and leaves the flags untouched.
     */
    private boolean onChangeShimmerLayout(DraweeCardBinding ShimmerLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // OR keeps a 0x4 already set by invalidateAll, e.g. 0x4 | 0x1 = 0x5.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears all dirty bits without reading them, then runs the include's pending bindings. This
     * layout binds no expressions of its own, so 0x1 and 0x4 lead to the same work. For example,
     * after invalidateAll the flags are 0x4; this method sets them to 0 and
     * executeBindingsOn(includeCardDrawee) makes the include apply its own state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the include runs, so a change reported while the include is executing
            // sets a fresh bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        // The include keeps dirty state separate from mDirtyFlags; this hands control to its own
        // pending-binding run.
        executeBindingsOn(includeCardDrawee);
    }

    @Override
    public void setViewModel(TestFeedbackViewModel viewModel) {
    }

    /**
     * Returns true only for BR.viewModel, after casting the value to TestFeedbackViewModel; a
     * value of another type throws ClassCastException at that cast. Any other id returns false, so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (com.zalnonia.homework.BR.viewModel == variableId) {
            setViewModel((TestFeedbackViewModel) variable);
        } else {
            // Unknown ids produce false instead of an exception.
            variableSet = false;
        }
        return variableSet;
    }
}
