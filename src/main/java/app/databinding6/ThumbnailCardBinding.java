/*
 * Abstract binding for a thumbnail card that stores seven of the nine views it is given. It also
 * looks up six bottom-card views by id under root. The lookups run once, in the constructor, so
 * views added or replaced later are not reflected in these fields.
 */
package app.databinding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThumbnailCardBinding extends ViewDataBinding {
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatImageView iconImage;
  public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
  public final android.widget.TextView titleText;
  public final android.widget.TextView subtitleText;
  public final android.widget.TextView durationText;
  public final android.widget.TextView badgeText;
  /** The bottom card's views under the names the achieve home card's holder reads. */
  public final View clWholeBotttom;
  public final com.facebook.drawee.view.SimpleDraweeView sdvSincerityStar;
  public final android.widget.TextView tvTimeSpentLabel;
  public final android.widget.TextView tvTimeSpent;
  public final android.widget.TextView tvSincerityContent;
  public final android.widget.TextView tvCertificate;
  public final View viewFlCertificate;

  public ThumbnailCardBinding(Object bindingComponent, View root , int localFieldCount
        , ConstraintLayout rootLayout
        , androidx.cardview.widget.CardView cardView
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , com.facebook.drawee.view.SimpleDraweeView thumbnailImage
        , android.widget.TextView labelText
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView durationText
        , android.widget.TextView badgeText) {
    // cardView and labelText are accepted but not stored.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.thumbnailImage = thumbnailImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.durationText = durationText;
    this.badgeText = badgeText;
    this.clWholeBotttom = root;
    // findViewById returns null when root has no view with that id, so any of these six fields can
    // be null and must be checked before use. Field names do not match all ids: the star comes
    // from ivSincerityScoreImg, and the two time fields come from tvTime and tvTimeData.
    this.sdvSincerityStar = root.findViewById(com.zalnonia.homework.R.id.ivSincerityScoreImg);
    this.tvTimeSpentLabel = root.findViewById(com.zalnonia.homework.R.id.tvTime);
    this.tvTimeSpent = root.findViewById(com.zalnonia.homework.R.id.tvTimeData);
    this.tvSincerityContent = root.findViewById(com.zalnonia.homework.R.id.tvSincerityContent);
    this.tvCertificate = root.findViewById(com.zalnonia.homework.R.id.tvCertificate);
    this.viewFlCertificate = root.findViewById(com.zalnonia.homework.R.id.viewFlCertificate);
  }

}
