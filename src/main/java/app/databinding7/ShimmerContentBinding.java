/*
 * Holds references to the views of a feedback or report screen. Shimmer placeholders show while
 * content loads, and cards, text rows, a list and a pager show once it is ready. The subclass
 * passes every view it finds, and the constructor keeps a subset in public final fields and drops
 * the rest. Two ConstraintLayout Groups, normalContent and shimmerContent, let code switch between
 * the loading and loaded states with one visibility change each, while the ShimmerFrameLayout
 * fields draw the animation. The view model arrives through the abstract setViewModel.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.databinding6.DraweeCardBinding;
import app.feedback.model.TestFeedbackViewModel;

public abstract class ShimmerContentBinding extends ViewDataBinding {
  public final ConstraintLayout cardLayout;

  /**
   * The MaterialCardView fields extend CardView and add stroke colour and width setters at
   * runtime. pullOutCard is a plain CardView and has no stroke API.
   */
  public final MaterialCardView learningPrideCard;

  public final CardView pullOutCard;

  public final MaterialCardView pullOutCard2;

  public final MaterialCardView pullOutCrd;

  public final MaterialCardView questionCard;

  public final MaterialCardView card1;

  public final MaterialCardView card6;

  /**
   * Being an AppCompatTextView, it gets AppCompat features such as auto-size text and compat
   * tinting on older platform versions.
   */
  public final AppCompatTextView question;

  public final MaterialCardView readingCompetencyCardview;

  public final MaterialCardView readingFluencyCard;

  public final MaterialCardView readingProgressCard;

  public final MaterialCardView silentReadingCard;

  public final ImageView imageView111;

  public final ImageView imageView112;

  public final ImageView imageView113;

  /**
   * Binding of an included layout; the included layout's views are reached through this object
   * rather than through fields here.
   */
  public final DraweeCardBinding includeCardDrawee;

  public final TextView logTime;

  public final TextView logTitle;

  public final TextView logTitleSub;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Giving this group
   * and shimmerContent opposite visibilities switches between the real content and the
   * placeholders in one step each.
   */
  public final Group normalContent;

  public final Group shimmerContent;

  public final ImageView imageView2;

  public final ImageView imageView4;

  /**
   * AppCompatImageView, so an image tint set through the app namespace also works on older
   * platform versions.
   */
  public final AppCompatImageView viewPlanIv;

  /**
   * A Fresco view: images are normally loaded by giving it a URI, and Fresco handles fetching and
   * caching.
   */
  public final SimpleDraweeView svgSpeedometer1;

  public final LinearLayout ll;

  public final LinearLayout ll2;

  public final NestedScrollView nsvHome;

  public final MaterialTextView practiceSue;

  /**
   * Shows nothing until it has an adapter and a layout manager; the layout manager can also come
   * from XML.
   */
  public final RecyclerView rvLearningOutcome;

  public final LinearLayout sindoorCard;

  /**
   * Each ShimmerFrameLayout draws its moving highlight over its children only while its shimmer is
   * started, either through startShimmer and stopShimmer or through the auto-start attribute.
   */
  public final ShimmerFrameLayout shimmerLayout11;

  public final ShimmerFrameLayout shimmerLayout12;

  public final ShimmerFrameLayout shimmerLayout13;

  public final ShimmerFrameLayout shimmerLayout14;

  public final ShimmerFrameLayout shimmerLayout15;

  public final ShimmerFrameLayout shimmerLayout16;

  public final ShimmerFrameLayout shimmerLayout17;

  public final ShimmerFrameLayout shimmerLayout18;

  public final ShimmerFrameLayout shimmerLayout19;

  public final ShimmerFrameLayout shimmerLayout2;

  public final TextView textAccuracy;

  public final TextView textAnalysis;

  public final TextView textAverage;

  public final TextView textBadge;

  public final TextView textBest;

  /**
   * A LinearLayout, so it holds no text itself; text goes on the views inside it.
   */
  public final LinearLayout textContainer4;

  public final TextView textIncorrectQuestion;

  public final TextView textReadingCompetency;

  public final TextView textReadingFluency;

  public final TextView textReadingProgress;

  public final TextView textScore;

  public final TextView textSilentReading;

  public final TextView textStreak;

  public final TextView textTimer;

  public final TextView textTimer1;

  public final TextView textTimer2;

  public final TextView textTimer3;

  /**
   * MaterialTextView extends AppCompatTextView, so these fields take the same setText calls as the
   * plain TextView fields around them.
   */
  public final MaterialTextView textThirdParagraph;

  public final TextView textTimer4;

  public final TextView textTotalTime;

  public final TextView textView17;

  public final TextView textView55173;

  public final TextView textView55175;

  public final TextView textView55177;

  public final TextView textView55179;

  public final MaterialTextView textView55171;

  public final TextView practiceExerciseText;

  public final TextView presaveHistoryText;

  public final TextView questionPaperAveragePracticalText;

  public final TextView viewPlanTv;

  public final MaterialTextView textView55181;

  public final MaterialTextView textView552;

  public final MaterialTextView textView5521;

  public final TextView websiteTv;

  public final TextView textView16;

  public final TextView textView18;

  public final TextView textView19;

  public final TextView textView20;

  public final TextView textView21;

  public final MaterialTextView textView5522;

  public final TextView textView22;

  public final TextView textView23;

  public final TextView textView24;

  public final TextView textView25;

  public final TextView textView26;

  public final TextView textView27;

  /**
   * A ConstraintLayout, not a card view, so it has no card elevation or corner-radius setters; any
   * card look comes from its background.
   */
  public final ConstraintLayout viewPlanCard;

  /**
   * ViewPager2 shows no pages until an adapter, such as a RecyclerView.Adapter or
   * FragmentStateAdapter, is set on it.
   */
  public final ViewPager2 viewpager;

  /**
   * Views arrive by position from the subclass, so reordering parameters, above all neighbours of
   * the same type, silently binds the wrong view to a field. Parameters with no matching
   * assignment below are not stored and cannot be reached later through this binding.
   */
  public ShimmerContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardDark, CardView cardView1, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, ConstraintLayout cardLayout,
      ConstraintLayout cardLayoutRed, ConstraintLayout cardLayoutRed2,
      ConstraintLayout cardLayoutRed3, ConstraintLayout cardLayoutRed4,
      ConstraintLayout cardLayoutRed5, ConstraintLayout cardLayoutRed6, ConstraintLayout cardView3,
      MaterialCardView materialCardView1, ConstraintLayout constraintLayout5,
      MaterialCardView learningPrideCard, CardView pullOutCard, MaterialCardView pullOutCard2,
      ConstraintLayout pullOutConstraint, CardView cardView2, MaterialCardView pullOutCrd,
      MaterialCardView questionCard, ConstraintLayout constraintLayout3, MaterialCardView card1,
      MaterialCardView card6, AppCompatTextView question,
      MaterialCardView readingCompetencyCardview, MaterialCardView readingFluencyCard,
      MaterialCardView readingProgressCard, MaterialCardView silentReadingCard,
      ImageView imageView111, ImageView imageView112, ImageView imageView113,
      LinearLayout linearLayout1, View divider1, View divider2, ImageView imageView1,
      DraweeCardBinding includeCardDrawee, TextView logTime, TextView logTitle, TextView logTitleSub,
      Group normalContent, Group shimmerContent, AppCompatImageView appCompatImageView1,
      AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3,
      ImageView imageView2, ImageView imageView3, ImageView imageView4,
      AppCompatImageView appCompatImageView4, AppCompatImageView viewPlanIv,
      AppCompatImageView appCompatImageView5, ImageView imageView5,
      SimpleDraweeView svgSpeedometer1, ImageView imageView6, ImageView imageView7,
      ImageView imageView8, ImageView imageView9, ImageView imageView10, View divider3,
      ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14,
      AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7,
      AppCompatImageView appCompatImageView8, View divider4, View divider5,
      AppCompatImageView appCompatImageView9, AppCompatImageView appCompatImageView10,
      AppCompatImageView appCompatImageView11, AppCompatImageView appCompatImageView12,
      LinearLayout ll, LinearLayout ll2, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout6, View divider6, ConstraintLayout constraintLayout7,
      NestedScrollView nsvHome, ProgressBar progressBar, MaterialTextView practiceSue,
      ConstraintLayout constraintLayout8, RecyclerView rvLearningOutcome,
      LinearLayout sindoorCard, LinearLayout linearLayout2, LinearLayout linearLayout3,
      ShimmerFrameLayout shimmerLayout1, ShimmerFrameLayout shimmerLayout11,
      ShimmerFrameLayout shimmerLayout12, ShimmerFrameLayout shimmerLayout13,
      ShimmerFrameLayout shimmerLayout14, ShimmerFrameLayout shimmerLayout15,
      ShimmerFrameLayout shimmerLayout16, ShimmerFrameLayout shimmerLayout17,
      ShimmerFrameLayout shimmerLayout18, ShimmerFrameLayout shimmerLayout19,
      ShimmerFrameLayout shimmerLayout2, ConstraintLayout constraintLayout9,
      AppCompatImageView websiteIv, TextView textView1, AppCompatImageView wordLearningReportArrow,
      TextView textView2, MaterialTextView wordLearningReport,
      AppCompatImageView appCompatImageView13, TextView textAccuracy, TextView textAnalysis,
      TextView textView3, TextView textAverage, TextView textBadge, TextView textView4,
      TextView textView5, TextView textBest, LinearLayout textContainer4,
      TextView textIncorrectQuestion, TextView textReadingCompetency, TextView textReadingFluency,
      TextView textReadingProgress, TextView textScore, TextView textSilentReading,
      TextView textStreak, TextView textTimer, TextView textTimer1, TextView textTimer2,
      TextView textTimer3, TextView textView6, MaterialTextView textThirdParagraph,
      TextView textView7, TextView textTimer4, TextView textView8, TextView textTotalTime,
      TextView textView9, TextView textView17, MaterialTextView textView553,
      MaterialTextView materialTextView1, TextView textView55173, TextView textView55175,
      TextView textView55177, TextView textView10, TextView textView55179, TextView textView11,
      MaterialTextView textView55171, TextView textView12, TextView textView13,
      TextView textView14, TextView practiceExerciseText, TextView textView15,
      TextView presaveHistoryText, TextView questionPaperAveragePracticalText,
      TextView viewPlanTv, MaterialTextView textView55181, MaterialTextView textView552,
      MaterialTextView textView5521, MaterialTextView materialTextView2,
      MaterialTextView materialTextView3, TextView websiteTv, TextView textView16,
      TextView textView18, TextView textView19, TextView textView20, TextView textView21,
      MaterialTextView textView5522, TextView textView22, TextView textView23, TextView textView24,
      TextView textView25, TextView textView26, TextView textView27,
      AppCompatImageView appCompatImageView14, ConstraintLayout viewPlanCard,
      ViewPager2 viewpager) {
    // The base class uses the observed local field count to size its list of field observers.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.learningPrideCard = learningPrideCard;
    this.pullOutCard = pullOutCard;
    this.pullOutCard2 = pullOutCard2;
    this.pullOutCrd = pullOutCrd;
    this.questionCard = questionCard;
    this.card1 = card1;
    this.card6 = card6;
    this.question = question;
    this.readingCompetencyCardview = readingCompetencyCardview;
    this.readingFluencyCard = readingFluencyCard;
    this.readingProgressCard = readingProgressCard;
    this.silentReadingCard = silentReadingCard;
    this.imageView111 = imageView111;
    this.imageView112 = imageView112;
    this.imageView113 = imageView113;
    this.includeCardDrawee = includeCardDrawee;
    this.logTime = logTime;
    this.logTitle = logTitle;
    this.logTitleSub = logTitleSub;
    this.normalContent = normalContent;
    this.shimmerContent = shimmerContent;
    this.imageView2 = imageView2;
    this.imageView4 = imageView4;
    this.viewPlanIv = viewPlanIv;
    this.svgSpeedometer1 = svgSpeedometer1;
    this.ll = ll;
    this.ll2 = ll2;
    this.nsvHome = nsvHome;
    this.practiceSue = practiceSue;
    this.rvLearningOutcome = rvLearningOutcome;
    this.sindoorCard = sindoorCard;
    this.shimmerLayout11 = shimmerLayout11;
    this.shimmerLayout12 = shimmerLayout12;
    this.shimmerLayout13 = shimmerLayout13;
    this.shimmerLayout14 = shimmerLayout14;
    this.shimmerLayout15 = shimmerLayout15;
    this.shimmerLayout16 = shimmerLayout16;
    this.shimmerLayout17 = shimmerLayout17;
    this.shimmerLayout18 = shimmerLayout18;
    this.shimmerLayout19 = shimmerLayout19;
    this.shimmerLayout2 = shimmerLayout2;
    this.textAccuracy = textAccuracy;
    this.textAnalysis = textAnalysis;
    this.textAverage = textAverage;
    this.textBadge = textBadge;
    this.textBest = textBest;
    this.textContainer4 = textContainer4;
    this.textIncorrectQuestion = textIncorrectQuestion;
    this.textReadingCompetency = textReadingCompetency;
    this.textReadingFluency = textReadingFluency;
    this.textReadingProgress = textReadingProgress;
    this.textScore = textScore;
    this.textSilentReading = textSilentReading;
    this.textStreak = textStreak;
    this.textTimer = textTimer;
    this.textTimer1 = textTimer1;
    this.textTimer2 = textTimer2;
    this.textTimer3 = textTimer3;
    this.textThirdParagraph = textThirdParagraph;
    this.textTimer4 = textTimer4;
    this.textTotalTime = textTotalTime;
    this.textView17 = textView17;
    this.textView55173 = textView55173;
    this.textView55175 = textView55175;
    this.textView55177 = textView55177;
    this.textView55179 = textView55179;
    this.textView55171 = textView55171;
    this.practiceExerciseText = practiceExerciseText;
    this.presaveHistoryText = presaveHistoryText;
    this.questionPaperAveragePracticalText = questionPaperAveragePracticalText;
    this.viewPlanTv = viewPlanTv;
    this.textView55181 = textView55181;
    this.textView552 = textView552;
    this.textView5521 = textView5521;
    this.websiteTv = websiteTv;
    this.textView16 = textView16;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView5522 = textView5522;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.viewPlanCard = viewPlanCard;
    this.viewpager = viewpager;
  }

  /**
   * Left abstract, so the concrete binding decides how the view model is stored and when the views
   * are refreshed from it.
   */
  public abstract void setViewModel(TestFeedbackViewModel viewModel);
}
