/*
 * Abstract binding for a topic card that exposes its views, plus the binding of an included
 * layout, as public fields. Three fields are aliases: rootCard, imgBanner and subjectName point at
 * the same views as cardView, iconImage and titleText, so code can use either name. inflate
 * creates the binding for the item_topic_view layout with the default component.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressCardBinding extends ViewDataBinding {
  public static final int STATE_NONE;

  // views
  public final android.widget.LinearLayout contentLayout;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView imageView;
  public final android.widget.ProgressBar progressBar;
  /**
   * Holds the binding of an included layout rather than a view. Its own views are reached through
   * that binding's fields.
   */
  public final CardItemBinding includedProgressBinding;
  public final android.widget.TextView titleText;
  public final androidx.cardview.widget.CardView rootCard;
  public final androidx.appcompat.widget.AppCompatImageView imgBanner;
  public final android.widget.TextView subjectName;

  static {
    STATE_NONE = 0;
  }

  public ProgressCardBinding(Object bindingComponent, View root , int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.ImageView imageView
        , android.widget.LinearLayout rootLayout
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , CardItemBinding includedProgressBinding
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView innerCard
        , com.google.android.material.textview.MaterialTextView subtitleText
        , com.google.android.material.textview.MaterialTextView metaText
        , com.google.android.material.textview.MaterialTextView detailText
        , android.widget.ImageView timerIcon) {
    // rootLayout, innerCard, the three MaterialTextViews and timerIcon are accepted but not
    // stored.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.progressBar = progressBar;
    this.includedProgressBinding = includedProgressBinding;
    this.titleText = titleText;
    // These aliases get the same objects as the fields above, and because all of them are final
    // and set only here, the two names always refer to one view.
    this.rootCard = cardView;
    this.imgBanner = iconImage;
    this.subjectName = titleText;
  }

    public static ProgressCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.item_topic_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
