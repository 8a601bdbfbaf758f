/*
 * Abstract binding for a content card that exposes its views as public final fields and holds one
 * Content variable. The constructor takes nineteen views, stores sixteen of them and passes the
 * root and field count up to ViewDataBinding. setContent is left abstract for a subclass to
 * implement. inflate creates the binding for the video_search_tablet_view layout with the default
 * component.
 */
package app.databinding6;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.common.domain.model.Content;

public abstract class ContentCardBinding extends ViewDataBinding {
  public static final int STATE_NONE;

  // views
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final android.widget.ImageView thumbnailImage;
  public final android.widget.ProgressBar progressBar;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView durationText;
  public final android.widget.TextView ratingText;
  public final android.widget.TextView viewCountText;
  public final android.widget.TextView likeCountText;
  public final android.widget.TextView dateText;
  public final android.widget.TextView tagText;
  public final com.google.android.material.textview.MaterialTextView secondaryText;
  public final com.google.android.material.textview.MaterialTextView txtDuration;
  public final com.google.android.material.textview.MaterialTextView txtArcade;
  public final androidx.cardview.widget.CardView cardView;
  public final android.widget.ImageView badgeImage;
  // variables
  public Content mContent;

  static {
    STATE_NONE = 0;
  }

  public ContentCardBinding(Object bindingComponent, View root , int localFieldCount
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , android.widget.ImageView thumbnailImage
        , android.widget.LinearLayout contentLayout
        , android.widget.ProgressBar progressBar
        , android.widget.TextView titleText
        , androidx.cardview.widget.CardView innerCard
        , android.widget.HorizontalScrollView tagScroll
        , android.widget.TextView subtitleText
        , android.widget.TextView durationText
        , android.widget.TextView ratingText
        , android.widget.TextView viewCountText
        , android.widget.TextView likeCountText
        , android.widget.TextView dateText
        , android.widget.TextView tagText
        , com.google.android.material.textview.MaterialTextView secondaryText
        , com.google.android.material.textview.MaterialTextView txtDuration
        , com.google.android.material.textview.MaterialTextView txtArcade
        , android.widget.ImageView badgeImage) {
    // contentLayout, innerCard and tagScroll are not kept in fields, so they can be reached only
    // through the view tree under root.
    super(bindingComponent, root, localFieldCount);
    this.cardView = cardView;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.ratingText = ratingText;
    this.viewCountText = viewCountText;
    this.likeCountText = likeCountText;
    this.dateText = dateText;
    this.tagText = tagText;
    this.secondaryText = secondaryText;
    this.txtDuration = txtDuration;
    this.txtArcade = txtArcade;
    this.badgeImage = badgeImage;
  }

  /**
   * Abstract, so each concrete binding decides how the given Content reaches its views.
   */
  public abstract void setContent(Content content);

    public static ContentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // The binding the library builds for this layout must be a ContentCardBinding, because the
        // generic result is cast to that type here.
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.video_search_tablet_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
