/*
 * Gives a banner item layout's binding typed access to its cards, images, icons, progress bar and
 * texts. The constructor stores each view it keeps, then points a second set of fields at the same
 * views. So dueTime and titleText name one view, as do img1–img3 and imageOne–imageThree,
 * imgBadgeIcon and iconOne, and adBannerCardView and rootCard.
 */
package app.databinding6;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

public abstract class AbstractBannerItemBinding extends androidx.databinding.ViewDataBinding {
  public final CardView rootCard;
  public final ImageView imageOne;
  public final ImageView imageTwo;
  public final ImageView imageThree;
  public final TextView titleText;
  public final TextView footerText;
  public final ProgressBar progressBar;
  public final AppCompatImageView iconOne;
  public final AppCompatImageView iconTwo;
  public final MaterialTextView actionText;
  public final CardView footerCard;
  public final TextView dueTime;
  public final ImageView img1;
  public final ImageView img2;
  public final ImageView img3;
  public final AppCompatImageView imgBadgeIcon;
  public final CardView adBannerCardView;

  public AbstractBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView rootCard, TextView titleText, CardView imageCard, FrameLayout primaryFrame,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, AppCompatImageView iconOne,
      AppCompatImageView iconTwo, ProgressBar progressBar, CardView footerCard, TextView footerText,
      MaterialTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootCard = rootCard;
    this.titleText = titleText;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.progressBar = progressBar;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.actionText = actionText;
    // From here on the fields are aliases, not new views: setting text through dueTime changes
    // titleText too, because both hold the same reference.
    this.dueTime = titleText;
    this.img1 = imageOne;
    this.img2 = imageTwo;
    this.img3 = imageThree;
    this.imgBadgeIcon = iconOne;
    this.adBannerCardView = rootCard;
  }

  /**
   * A blank final that the static block below sets to 0 once the class is initialized.
   */
  public static final int DEFAULT_INDEX;

  static {
    DEFAULT_INDEX = 0;
  }
}
