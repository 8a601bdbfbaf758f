/*
 * Holds the views of a chapter card as public final fields for subclasses and callers, and its
 * inflate method builds a binding from the search_chapter_view layout. Several fields are second
 * names for the same view, such as adBannerCardView and cardView, imgBanner and arrowImage, and
 * subjectName and titleText. Changing a widget through either name therefore changes the same
 * view. Some constructor arguments, including contentLayout, tagContainer, tagsScrollView, the
 * three MaterialTextViews and imageView2, are accepted but not stored.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;
import com.google.android.material.textview.MaterialTextView;

public abstract class ChapterCardBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_ID = 0;

  public final CardView cardView;

  public final ImageView imageView;

  public final ShowMoreTextView descriptionView;

  public final ExpandableLayout expandableLayout;

  public final AppCompatImageView arrowImage;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final CardView cardContainer;

  public final TextView percentageText;

  public final TextView subtitleText;

  public final TextView detailText;

  public final TextView actionText;

  public final CardView adBannerCardView;
  public final ImageView showMoreToggle;
  public final AppCompatImageView imgBanner;
  public final CardView subjectContainer;
  public final TextView subjectName;
  public final TextView subjectTitle;
  public final TextView practiceLabel;
  public final TextView goalName;
  public final TextView examName;
  public final ShowMoreTextView descriptionText;

  /**
   * Each stored argument is assigned to one or two fields, and no argument is checked for null.
   */
  public ChapterCardBaseBinding(Object knownBinding, View root, int bindingId,
      CardView cardView1, ImageView imageView, ConstraintLayout contentLayout,
      ShowMoreTextView descriptionView, ExpandableLayout expandableLayout,
      AppCompatImageView arrowImage, LinearLayout tagContainer, ProgressBar progressBar,
      TextView titleText, CardView cardContainer, HorizontalScrollView tagsScrollView,
      TextView percentageText, TextView subtitleText, TextView detailText, TextView actionText2,
      MaterialTextView materialTextView, MaterialTextView materialTextView2,
      MaterialTextView materialTextView3, ImageView imageView2) {
    super(knownBinding, root, bindingId);
    this.cardView = cardView1;
    this.imageView = imageView;
    this.descriptionView = descriptionView;
    this.expandableLayout = expandableLayout;
    this.arrowImage = arrowImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.percentageText = percentageText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    this.actionText = actionText2;
    // From here on, existing arguments get a second field name. For example, adBannerCardView
    // refers to the same CardView as cardView.
    this.adBannerCardView = cardView1;
    this.showMoreToggle = imageView;
    this.imgBanner = arrowImage;
    this.subjectContainer = cardContainer;
    this.subjectName = titleText;
    // The pairings do not follow the names: subjectTitle is detailText, goalName is subtitleText
    // and examName is percentageText.
    this.subjectTitle = detailText;
    this.practiceLabel = actionText2;
    this.goalName = subtitleText;
    this.examName = percentageText;
    // descriptionText and descriptionView both hold the one ShowMoreTextView argument.
    this.descriptionText = descriptionView;
  }

    /**
     * Inflates search_chapter_view with the library's default DataBindingComponent, attaching the
     * result to root only when attachToRoot is true.
     */
    public static ChapterCardBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_chapter_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
