/*
 * Abstract binding for the my_progress_topic_wise_layout panel. The constructor stores the
 * layout's views twice: once under general names such as nameText and scoreText, and again under
 * chapter and coverage names, so both sets of fields point at the same eighteen text views. The
 * three getters add further names for parts of the panel, and inflate creates the layout through
 * the data binding library.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class DetailsPanelBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final TextView nameText;

  public final LinearLayout bodyLayout;

  public final TextView ageText;

  public final TextView schoolText;

  public final TextView classText;

  public final TextView dateText;

  public final ConstraintLayout rootLayout;

  public final TextView scoreText;

  public final TextView timeText;

  public final TextView accuracyText;

  public final TextView rankText;

  public final TextView levelText;

  public final TextView progressText;

  public final TextView badgeText;

  public final TextView streakText;

  public final TextView goalText;

  public final TextView noteText;

  public final TextView tipText;

  public final TextView footerText;

  public final TextView actionText;

  /** The same views under the ids of the layout (my_progress_topic_wise_layout), as CoverageAdapter reads them. */
  public final TextView chapterAccuracyPercentage;
  public final TextView chapterCoveragePercentage;
  public final TextView chapterDifficulty;
  public final TextView chapterImportance;
  public final TextView chapterLearnPercentage;
  public final TextView chapterName;
  public final TextView chapterNumber;
  public final TextView chapterPracticePercentage;
  public final TextView chapterTestPercentage;
  public final TextView conceptMasteryPercentageTextView;
  public final TextView converagePercentageTextView;
  public final TextView coveargeLearnPercentageTextView;
  public final TextView coveargePracticePercentageTextView;
  public final TextView coveargeTestPercentageTextView;
  public final TextView coverageNextTextView;
  public final TextView learnContinue;
  public final TextView practiceContinue;
  public final TextView testContinue;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * Writing through one name changes what the other shows: setting chapterName's text sets
   * scoreText's text, since both hold the TextView passed as textView.
   */
  public DetailsPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView memberName, LinearLayout memberDetailsCard, ConstraintLayout clMetaInfo,
      TextView memberAge, TextView memberSchool, TextView memberClass, TextView memberDate,
      ConstraintLayout clFooter, ConstraintLayout viewGroupDefault, TextView textView,
      TextView userCases, ConstraintLayout clUserPanel, TextView allCasesCount,
      TextView accountPending, LinearLayoutCompat errorState, TextView ongoingCasesCount,
      ImageView ivClose, TextView userRank, TextView textView15, TextView cityHumans, TextView Abb,
      TextView appBuilt24, TextView moreMsg,
      ImageView imUserImage, TextView imageView, TextView textView20, LinearLayout llContent,
      TextView textView21, TextView tvCancel, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = memberName;
    this.bodyLayout = memberDetailsCard;
    this.ageText = memberAge;
    this.schoolText = memberSchool;
    this.classText = memberClass;
    this.dateText = memberDate;
    this.rootLayout = viewGroupDefault;
    this.scoreText = textView;
    this.timeText = userCases;
    this.accuracyText = allCasesCount;
    this.rankText = accountPending;
    this.levelText = ongoingCasesCount;
    this.progressText = textView15;
    this.badgeText = cityHumans;
    this.streakText = Abb;
    this.goalText = appBuilt24;
    this.noteText = moreMsg;
    this.tipText = textView20;
    this.footerText = textView21;
    this.actionText = tvCancel;
    // Second set of names; each assignment reuses a view stored above, in the same order, so
    // chapterAccuracyPercentage is nameText and testContinue is actionText.
    this.chapterAccuracyPercentage = memberName;
    this.chapterCoveragePercentage = memberAge;
    this.chapterDifficulty = memberSchool;
    this.chapterImportance = memberClass;
    this.chapterLearnPercentage = memberDate;
    this.chapterName = textView;
    this.chapterNumber = userCases;
    this.chapterPracticePercentage = allCasesCount;
    this.chapterTestPercentage = accountPending;
    this.conceptMasteryPercentageTextView = ongoingCasesCount;
    this.converagePercentageTextView = textView15;
    this.coveargeLearnPercentageTextView = cityHumans;
    this.coveargePracticePercentageTextView = Abb;
    this.coveargeTestPercentageTextView = appBuilt24;
    this.coverageNextTextView = moreMsg;
    this.learnContinue = textView20;
    this.practiceContinue = textView21;
    this.testContinue = tvCancel;
  }

    /**
     * The chapter card's expanding parts, by the names its "more" click reads: the detailed
     * figures (chapter_more_details), the compact row shown while collapsed
     * (chapter_compact_details), and the expand arrow of the layouts that hold one (ivExpand).
     */
    public ConstraintLayout getChapterInfoLayout() {
        // Returns the layout stored as rootLayout, passed in as viewGroupDefault.
        return rootLayout;
    }

    public LinearLayout getMore() {
        // Returns the LinearLayout stored as bodyLayout, passed in as memberDetailsCard.
        return bodyLayout;
    }

    public View getIvExpand() {
        // Searches the root's view tree on every call instead of caching the result; findViewById
        // returns null when the inflated layout has no view with that id, so callers must check.
        return getRoot().findViewById(com.zalnonia.homework.R.id.ivExpand);
    }

    public static DetailsPanelBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates my_progress_topic_wise_layout with the default binding component and casts the
        // created binding to this type.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.my_progress_topic_wise_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
