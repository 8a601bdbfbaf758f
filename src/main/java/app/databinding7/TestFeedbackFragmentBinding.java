/*
 * Holds sixty-four views of the test feedback screen as final public fields, plus the mutable
 * totalMarks string. The subclass maps the inflated layout into an array and passes the views, in
 * order, into the long positional constructor. That constructor hands the binding component, root
 * and observed-field count to ViewDataBinding and assigns each view in turn. The class binds no
 * data and registers no listener, so code using the binding reads or writes these fields directly.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding of the test feedback screen (layout fragment_test_feedback_screen): the views that TestFeedbackFragment
 * and its listeners and observers reach. totalMarks is the screen's one variable, the marks the score is out of.
 */
public abstract class TestFeedbackFragmentBinding extends ViewDataBinding {

    /**
     * ShimmerFrameLayout animates a shimmer across its children, driven by startShimmer and
     * stopShimmer.
     */
    public final ShimmerFrameLayout shimmerLayout;
    public final View shimmerView;
    /**
     * Both are ConstraintLayout Groups. Setting a Group's visibility applies it to every view the
     * Group references, so one call can show or hide a whole set of views.
     */
    public final Group loadingGroup;
    public final Group resultGroup;
    /**
     * recyclerView, rvFooter and rvRevisionList show no items until a LayoutManager and an adapter
     * are set on each from outside this class.
     */
    public final RecyclerView recyclerView;
    /**
     * Fields typed MaterialCardView expose card methods such as setCardBackgroundColor and
     * setStrokeColor. The later cvAttempts, cvCompare, cvTrend, cvSkills and cvRevision are typed
     * View and need a cast before those methods can be called.
     */
    public final MaterialCardView topSkillCard;
    public final View divider;
    public final MaterialCardView cvScore;
    public final TextView tvErrorCVScore;
    public final MaterialCardView cvDoubleScore;
    public final TextView tvErrorCVDoubleScore;
    public final TextView tvScore;
    public final MaterialCardView cvAvgTimeTaken;
    public final MaterialCardView cvQuestionAnalysis;
    public final TextView tvErrorCVQuestionAnalysis;
    public final MaterialCardView cvStrengthAnalysis;
    public final TextView strengthTitle;
    public final MaterialCardView cvWeaknessAnalysis;
    public final TextView filterText;
    public final MaterialCardView cvSincerityScorePositive;
    public final MaterialCardView cvSincerityScoreNegative;
    public final TextView positiveBehaviourTitle;
    public final TextView positiveBehaviourCount;
    public final TextView negativeBehaviourTitle;
    public final TextView negativeBehaviourCount;
    /**
     * scoreLayout, overallScoreLayout, topicScoreLayout, blurView, revisionLoader,
     * revisionSummary, errorView, progressBar, shimmerView and divider are all typed View. Without
     * a cast they expose only View methods such as setVisibility.
     */
    public final View scoreLayout;
    public final TextView gradeText;
    public final TextView gradeLabel;
    public final TextView retakeGradeLabel;
    public final View overallScoreLayout;
    public final TextView overallGradeText;
    public final View topicScoreLayout;
    public final TextView topicGradeText;
    public final TextView currentLabel;
    public final TextView currentValue;
    public final TextView potentialLabel;
    public final TextView potentialValue;
    public final View blurView;
    public final ImageView firstDot;
    public final ImageView secondDot;
    public final ImageView thirdDot;
    /**
     * ViewPager2 shows nothing until an adapter is set, and it reports page changes through
     * registerOnPageChangeCallback.
     */
    public final ViewPager2 viewpager;
    public final RecyclerView rvFooter;
    public final TextView tvCourseLearn;
    public final ImageView closeBtn;
    public final ImageView ivUserImage;
    public final TextView chapterTitle;
    public final TextView minutesPerQuestion;
    public final TextView retakeMinutesPerQuestion;
    public final View cvAttempts;
    public final TextView tvErrorCVAttempts;
    public final View cvCompare;
    public final TextView tvErrorCVCompare;
    public final View cvTrend;
    public final TextView tvErrorCVTrend;
    public final View cvSkills;
    public final TextView tvErrorCVSkills;
    public final View cvRevision;
    public final TextView tvErrorCVRevision;
    public final View revisionLoader;
    public final RecyclerView rvRevisionList;
    public final View revisionSummary;
    public final View errorView;
    public final View progressBar;
    /**
     * Not final and not assigned by the constructor, so it holds null until code writes it
     * directly. Writing it does not schedule a rebind.
     */
    public String totalMarks;

    /**
     * Sixty-four view parameters follow _localFieldCount, and the subclass must pass them in
     * exactly this order. Many share a type such as TextView or View, so a swap compiles but wires
     * the wrong view into a field.
     */
    public TestFeedbackFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShimmerFrameLayout shimmerLayout
        , View shimmerView
        , Group loadingGroup
        , Group resultGroup
        , RecyclerView recyclerView
        , MaterialCardView topSkillCard
        , View divider
        , MaterialCardView cvScore
        , TextView tvErrorCVScore
        , MaterialCardView cvDoubleScore
        , TextView tvErrorCVDoubleScore
        , TextView tvScore
        , MaterialCardView cvAvgTimeTaken
        , MaterialCardView cvQuestionAnalysis
        , TextView tvErrorCVQuestionAnalysis
        , MaterialCardView cvStrengthAnalysis
        , TextView strengthTitle
        , MaterialCardView cvWeaknessAnalysis
        , TextView filterText
        , MaterialCardView cvSincerityScorePositive
        , MaterialCardView cvSincerityScoreNegative
        , TextView positiveBehaviourTitle
        , TextView positiveBehaviourCount
        , TextView negativeBehaviourTitle
        , TextView negativeBehaviourCount
        , View scoreLayout
        , TextView gradeText
        , TextView gradeLabel
        , TextView retakeGradeLabel
        , View overallScoreLayout
        , TextView overallGradeText
        , View topicScoreLayout
        , TextView topicGradeText
        , TextView currentLabel
        , TextView currentValue
        , TextView potentialLabel
        , TextView potentialValue
        , View blurView
        , ImageView firstDot
        , ImageView secondDot
        , ImageView thirdDot
        , ViewPager2 viewpager
        , RecyclerView rvFooter
        , TextView tvCourseLearn
        , ImageView closeBtn
        , ImageView ivUserImage
        , TextView chapterTitle
        , TextView minutesPerQuestion
        , TextView retakeMinutesPerQuestion
        , View cvAttempts
        , TextView tvErrorCVAttempts
        , View cvCompare
        , TextView tvErrorCVCompare
        , View cvTrend
        , TextView tvErrorCVTrend
        , View cvSkills
        , TextView tvErrorCVSkills
        , View cvRevision
        , TextView tvErrorCVRevision
        , View revisionLoader
        , RecyclerView rvRevisionList
        , View revisionSummary
        , View errorView
        , View progressBar
        ) {
        // _localFieldCount sizes the set of observable objects ViewDataBinding watches for change
        // callbacks. The feedback binding passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Assignment order mirrors the parameter list. Every view field is final, so this
        // constructor is the only place it can be set; a view absent from the passed array stays
        // null here.
        this.shimmerLayout = shimmerLayout;
        this.shimmerView = shimmerView;
        this.loadingGroup = loadingGroup;
        this.resultGroup = resultGroup;
        this.recyclerView = recyclerView;
        this.topSkillCard = topSkillCard;
        this.divider = divider;
        this.cvScore = cvScore;
        this.tvErrorCVScore = tvErrorCVScore;
        this.cvDoubleScore = cvDoubleScore;
        this.tvErrorCVDoubleScore = tvErrorCVDoubleScore;
        this.tvScore = tvScore;
        this.cvAvgTimeTaken = cvAvgTimeTaken;
        this.cvQuestionAnalysis = cvQuestionAnalysis;
        this.tvErrorCVQuestionAnalysis = tvErrorCVQuestionAnalysis;
        this.cvStrengthAnalysis = cvStrengthAnalysis;
        this.strengthTitle = strengthTitle;
        this.cvWeaknessAnalysis = cvWeaknessAnalysis;
        this.filterText = filterText;
        this.cvSincerityScorePositive = cvSincerityScorePositive;
        this.cvSincerityScoreNegative = cvSincerityScoreNegative;
        this.positiveBehaviourTitle = positiveBehaviourTitle;
        this.positiveBehaviourCount = positiveBehaviourCount;
        this.negativeBehaviourTitle = negativeBehaviourTitle;
        this.negativeBehaviourCount = negativeBehaviourCount;
        this.scoreLayout = scoreLayout;
        this.gradeText = gradeText;
        this.gradeLabel = gradeLabel;
        this.retakeGradeLabel = retakeGradeLabel;
        this.overallScoreLayout = overallScoreLayout;
        this.overallGradeText = overallGradeText;
        this.topicScoreLayout = topicScoreLayout;
        this.topicGradeText = topicGradeText;
        this.currentLabel = currentLabel;
        this.currentValue = currentValue;
        this.potentialLabel = potentialLabel;
        this.potentialValue = potentialValue;
        this.blurView = blurView;
        this.firstDot = firstDot;
        this.secondDot = secondDot;
        this.thirdDot = thirdDot;
        this.viewpager = viewpager;
        this.rvFooter = rvFooter;
        this.tvCourseLearn = tvCourseLearn;
        this.closeBtn = closeBtn;
        this.ivUserImage = ivUserImage;
        this.chapterTitle = chapterTitle;
        this.minutesPerQuestion = minutesPerQuestion;
        this.retakeMinutesPerQuestion = retakeMinutesPerQuestion;
        this.cvAttempts = cvAttempts;
        this.tvErrorCVAttempts = tvErrorCVAttempts;
        this.cvCompare = cvCompare;
        this.tvErrorCVCompare = tvErrorCVCompare;
        this.cvTrend = cvTrend;
        this.tvErrorCVTrend = tvErrorCVTrend;
        this.cvSkills = cvSkills;
        this.tvErrorCVSkills = tvErrorCVSkills;
        this.cvRevision = cvRevision;
        this.tvErrorCVRevision = tvErrorCVRevision;
        this.revisionLoader = revisionLoader;
        this.rvRevisionList = rvRevisionList;
        this.revisionSummary = revisionSummary;
        this.errorView = errorView;
        this.progressBar = progressBar;
    }
}
