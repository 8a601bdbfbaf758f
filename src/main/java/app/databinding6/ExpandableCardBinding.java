/*
 * Holds final references to the views of one card layout and offers a static inflate method that
 * builds the binding from a layout resource. Subclasses find the views and pass them to the
 * constructor. The constructor hands the binding component, root and local field count to
 * ViewDataBinding and then stores each view.
 */
package app.databinding6;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;
import com.zalnonia.jioembibe.stylekit.util.ShowMoreTextView;

public abstract class ExpandableCardBinding extends ViewDataBinding {
  public static final int DEFAULT_STATE = 0;

  public final CardView actionBadgesCard;

  public final ImageView actionImage;

  public final ShowMoreTextView descriptionText;

  public final ExpandableLayout expandableLayout;

  public final AppCompatImageView iconImage;

  public final ImageView bannerImage;

  public final ProgressBar actionProgressBar;

  public final TextView actionButton;

  public final CardView bannerContainer;

  public final TextView actionText;

  public final TextView actionTitle;

  public final TextView durationText;

  public final TextView labelText;

  public final ImageView overlayImage;

  /**
   * Parameter order is fixed because subclass constructors pass views by position. Reordering the
   * parameters would silently swap fields of the same type, such as the several TextViews.
   */
  public ExpandableCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView actionBadgesCard, ImageView actionImage, ConstraintLayout cardView,
      ShowMoreTextView descriptionText, ExpandableLayout expandableLayout, AppCompatImageView iconImage,
      ImageView bannerImage, ProgressBar actionProgressBar, TextView actionButton, CardView bannerContainer,
      HorizontalScrollView actionTextContainer, TextView actionText, TextView actionTitle,
      TextView durationText, TextView labelText, ImageView overlayImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBadgesCard = actionBadgesCard;
    this.actionImage = actionImage;
    this.descriptionText = descriptionText;
    this.expandableLayout = expandableLayout;
    this.iconImage = iconImage;
    this.bannerImage = bannerImage;
    this.actionProgressBar = actionProgressBar;
    this.actionButton = actionButton;
    this.bannerContainer = bannerContainer;
    this.actionText = actionText;
    this.actionTitle = actionTitle;
    this.durationText = durationText;
    this.labelText = labelText;
    this.overlayImage = overlayImage;
  }

    /**
     * Inflates search_video_view through ViewDataBinding.inflateInternal with the default binding
     * component. With attachToRoot true, the inflated view is added to root; with false, root only
     * supplies layout parameters. The returned binding is cast to this type, so the layout must
     * map to a subclass of it or a ClassCastException follows.
     */
    public static ExpandableCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.search_video_view, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
