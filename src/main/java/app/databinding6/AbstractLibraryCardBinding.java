/*
 * Gives the binding of the summary_item_topic_landscape_view layout typed access to its card,
 * images, texts, progress bar and a nested heading binding. The constructor stores the views it
 * keeps. It then sets subjectName to the same view as labelText and imgBanner to the same view as
 * iconImage, so code written for either name acts on one view. headingSection is typed as
 * CardItemBinding, the type HeadingSectionBinding extends, which gives the heading its own binding
 * object.
 */
package app.databinding6;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractLibraryCardBinding extends androidx.databinding.ViewDataBinding {
  public final CardView rootCard;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final ImageView thumbnailImage;
  public final MaterialTextView titleText;
  public final MaterialTextView subtitleText;
  public final MaterialTextView detailText;
  public final LinearLayout contentLayout;
  public final ProgressBar progressBar;
  public final CardItemBinding headingSection;
  public final TextView labelText;
  public final TextView subjectName;
  public final androidx.appcompat.widget.AppCompatImageView imgBanner;

  public AbstractLibraryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, Guideline headingSeparator,
      androidx.appcompat.widget.AppCompatImageView iconImage, ImageView thumbnailImage,
      LinearLayout cardLayout, LinearLayout contentLayout, ProgressBar progressBar,
      CardItemBinding headingSection, TextView labelText, CardView headingCard,
      MaterialTextView footerText, MaterialTextView captionText, MaterialTextView hintText,
      MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView detailText,
      ImageView footerIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.headingSection = headingSection;
    this.labelText = labelText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.detailText = detailText;
    // These are aliases, not new views: hiding subjectName also hides labelText, and changing
    // imgBanner's image changes iconImage.
    this.subjectName = labelText;
    this.imgBanner = iconImage;
  }

  /**
   * Holds 0 once the static block below has run.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }

    public static AbstractLibraryCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the landscape topic layout and returns it typed as this class. With
        // attachToRoot false, the caller must add the root view to a parent itself, as with
        // LayoutInflater.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.summary_item_topic_landscape_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
