/*
 * Gives code typed access to the titles, icon, progress bars and value texts of a summary card,
 * plus a SummaryData slot that a subclass fills through setSummary. The constructor takes the
 * layout's views by position and stores a subset under generic names. The mapping from layout view
 * to field exists only in these assignments.
 */
package app.databinding7;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.test_migrated.model.SummaryData;
import com.google.android.material.textview.MaterialTextView;

public abstract class SummaryBinding3 extends ViewDataBinding {
  public final MaterialTextView titleText;

  public final AppCompatTextView subtitleText;

  public final View divider;

  public final MaterialTextView headerText;

  public final ImageView iconImage;

  public final LinearLayout container;

  public final View separator;

  public final ProgressBar progressA;

  public final ProgressBar progressB;

  public final ProgressBar progressC;

  public final AppCompatTextView valueA;

  public final AppCompatTextView valueB;

  public final TextView labelA;

  public final AppCompatTextView valueC;

  public final AppCompatTextView valueD;

  public final AppCompatTextView valueE;

  public final TextView labelB;

  /**
   * Starts null; setSummary, implemented by a subclass, is the method declared for assigning it.
   */
  public SummaryData summary;

  /**
   * Mapping is by position: percentageThree becomes progressA, while percentageOne and
   * percentageTwo become progressB and progressC. The AppCompatTextViews totalSkipped, totalWrong,
   * totalCorrect, pencilSkillScore and timeLabel become valueA, valueB, valueC, valueD and valueE.
   */
  public SummaryBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView textView17, AppCompatTextView tvSubTitle,
      View view2, MaterialTextView tvTitleVideoTest, ConstraintLayout clTestOverviewCorrect,
      ConstraintLayout clTestOverviewIncorrect, ConstraintLayout clTestOverviewSkipped,
      ConstraintLayout clTotalTimeSpent, ConstraintLayout clTimeSpentOnCorrect,
      ConstraintLayout clTotalAttempted, ConstraintLayout clAccuracy,
      ConstraintLayout clAbandoned, ConstraintLayout clRotateIcon, ImageView ivInfo,
      LinearLayout llTotalTime, View view3, ProgressBar percentageThree,
      ProgressBar percentageOne, ProgressBar percentageTwo, TextView accuracyOnCorrect,
      AppCompatTextView totalSkipped, AppCompatTextView totalWrong, TextView accuracyPercentage,
      AppCompatTextView totalCorrect, AppCompatTextView pencilSkillScore,
      AppCompatTextView timeLabel, TextView timeValue, TextView textView90, Guideline guideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = textView17;
    this.subtitleText = tvSubTitle;
    this.divider = view2;
    this.headerText = tvTitleVideoTest;
    this.iconImage = ivInfo;
    this.container = llTotalTime;
    this.separator = view3;
    this.progressA = percentageThree;
    this.progressB = percentageOne;
    this.progressC = percentageTwo;
    this.valueA = totalSkipped;
    this.valueB = totalWrong;
    // labelA and labelB hold plain TextViews, accuracyPercentage and timeValue, unlike the
    // AppCompatTextView value fields.
    this.labelA = accuracyPercentage;
    this.valueC = totalCorrect;
    this.valueD = pencilSkillScore;
    this.valueE = timeLabel;
    this.labelB = timeValue;
  }

  public abstract void setSummary(SummaryData summary);
}
