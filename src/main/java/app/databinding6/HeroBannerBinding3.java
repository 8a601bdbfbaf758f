/*
 * Abstract holder for a banner screen's views: back and play icons, thumbnail, root layout, list,
 * title and collapsible description. A subclass constructor fills them once, and the class has no
 * binding logic of its own.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnonia.jioembibe.stylekit.util.CollapsibleTextView;

public abstract class HeroBannerBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CollapsibleTextView descriptionText;

  public HeroBannerBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ImageView cartIcon, ImageView imageView, ImageView notificationIcon,
      ImageView thumbnail, ConstraintLayout root, RecyclerView list, TextView titleText,
      CollapsibleTextView descriptionText) {
    // The base binding is initialised with the given local field count before the views are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    // The cartIcon argument is what playIcon holds.
    this.playIcon = cartIcon;
    this.thumbnail = thumbnail;
    this.root = root;
    this.list = list;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }
}
