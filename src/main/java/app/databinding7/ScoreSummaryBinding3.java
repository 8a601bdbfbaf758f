/*
 * Abstract base holding typed references to a score summary screen's views: layouts, star and
 * badge icons, two panels, dividers, a question list and many labels and texts. A subclass fills
 * them once through the constructor. It has no binding logic; change tracking and rebinding belong
 * to ViewDataBinding and the subclass. Every field is final, so the references stay fixed for the
 * life of the binding.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ScoreSummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout scoreCardLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final ImageView starIcon1;

  @NonNull
  public final ImageView starIcon2;

  @NonNull
  public final ImageView starIcon3;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView badgeIcon1;

  @NonNull
  public final ImageView badgeIcon2;

  @NonNull
  public final ImageView badgeIcon3;

  @NonNull
  public final ImageView badgeIcon4;

  @NonNull
  public final ImageView badgeIcon5;

  /**
   * Only the RecyclerView is stored here; its adapter and layout manager are not set by this
   * class.
   */
  @NonNull
  public final RecyclerView questionList;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final TextView scoreLabel;

  @NonNull
  public final TextView totalLabel;

  @NonNull
  public final TextView percentLabel;

  @NonNull
  public final TextView gradeLabel;

  /**
   * These fields are typed as MaterialTextView, so callers get that type without a cast, while the
   * plain TextView fields accept any TextView.
   */
  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView descriptionText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView accuracyText;

  @NonNull
  public final MaterialTextView rankText;

  @NonNull
  public final TextView correctText;

  @NonNull
  public final MaterialTextView wrongText;

  @NonNull
  public final MaterialTextView skippedText;

  @NonNull
  public final MaterialTextView actionText;

  @NonNull
  public final MaterialTextView hintText;

  @NonNull
  public final MaterialTextView footnoteText;

  @NonNull
  public final TextView primaryLabel;

  @NonNull
  public final TextView secondaryLabel;

  @NonNull
  public final MaterialTextView tertiaryLabel;

  @NonNull
  public final MaterialTextView quaternaryLabel;

  @NonNull
  public final MaterialTextView quinaryLabel;

  @NonNull
  public final MaterialTextView senaryLabel;

  public ScoreSummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout badgeLayout1, ConstraintLayout scoreCardLayout,
      ConstraintLayout badgeLayout2, ConstraintLayout badgeLayout3, ConstraintLayout summaryLayout,
      ConstraintLayout badgeLayout4, ConstraintLayout resultLayout,
      LinearLayout headerPanel, ImageView headerIcon, ImageView closeIcon,
      ImageView starIcon1, ImageView starIcon2, ImageView starIcon3,
      ImageView infoIcon, TextView headerText, LinearLayout middlePanel,
      LinearLayout leftPanel, LinearLayout rightPanel, View divider1, View divider2,
      ImageView badgeIcon1, ImageView badgeIcon2, ImageView badgeIcon3, ImageView badgeIcon4,
      ImageView badgeIcon5, RecyclerView questionList, ConstraintLayout badgeLayout5,
      ConstraintLayout bottomLayout, ConstraintLayout footerLayout,
      LinearLayout footerPanel, TextView scoreValue, TextView scoreLabel, TextView totalValue,
      TextView totalLabel, TextView percentValue, TextView percentLabel, TextView gradeLabel,
      TextView gradeValue, TextView statusText, MaterialTextView titleText,
      MaterialTextView subtitleText, MaterialTextView descriptionText, TextView timeText,
      TextView accuracyText, MaterialTextView rankText, TextView timeValue,
      TextView accuracyValue, TextView correctText,
      MaterialTextView wrongText, MaterialTextView skippedText, MaterialTextView actionText,
      MaterialTextView hintText, MaterialTextView footnoteText, TextView primaryLabel,
      TextView secondaryLabel, MaterialTextView tertiaryLabel, MaterialTextView quaternaryLabel,
      MaterialTextView quinaryLabel, MaterialTextView senaryLabel, View overlayView) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields and must equal the number
    // of observable fields the subclass registers.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment keeps a reference to the view passed in, so the field and the layout share
    // the same view object.
    this.scoreCardLayout = scoreCardLayout;
    this.summaryLayout = summaryLayout;
    this.resultLayout = resultLayout;
    this.starIcon1 = starIcon1;
    this.starIcon2 = starIcon2;
    this.starIcon3 = starIcon3;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.badgeIcon1 = badgeIcon1;
    this.badgeIcon2 = badgeIcon2;
    this.badgeIcon3 = badgeIcon3;
    this.badgeIcon4 = badgeIcon4;
    this.badgeIcon5 = badgeIcon5;
    this.questionList = questionList;
    this.bottomLayout = bottomLayout;
    this.footerLayout = footerLayout;
    this.scoreLabel = scoreLabel;
    this.totalLabel = totalLabel;
    this.percentLabel = percentLabel;
    this.gradeLabel = gradeLabel;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
    this.timeText = timeText;
    this.accuracyText = accuracyText;
    this.rankText = rankText;
    this.correctText = correctText;
    this.wrongText = wrongText;
    this.skippedText = skippedText;
    this.actionText = actionText;
    this.hintText = hintText;
    this.footnoteText = footnoteText;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
    this.tertiaryLabel = tertiaryLabel;
    this.quaternaryLabel = quaternaryLabel;
    this.quinaryLabel = quinaryLabel;
    this.senaryLabel = senaryLabel;
  }
}
