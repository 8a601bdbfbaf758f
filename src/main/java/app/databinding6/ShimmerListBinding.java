/*
 * Abstract binding for a list screen with a shimmer placeholder, a RecyclerView and header views,
 * which it exposes as public final fields. It has no inflate method or id map of its own, so it
 * comes into being only through a subclass. The constructor just stores views and hands the root
 * and field count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerListBinding extends ViewDataBinding {
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final com.facebook.drawee.view.SimpleDraweeView thumbnailImage;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
  public final android.widget.ImageView iconImage;
  public final com.facebook.shimmer.ShimmerFrameLayout shimmerLayout;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  public final androidx.appcompat.widget.AppCompatTextView statusText;

  public ShimmerListBinding(Object bindingComponent, View root , int localFieldCount
        , ConstraintLayout rootLayout
        , androidx.appcompat.widget.AppCompatTextView titleText
        , com.facebook.drawee.view.SimpleDraweeView thumbnailImage
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView iconImage
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView badgeText
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView countText
        , androidx.appcompat.widget.AppCompatTextView statusText) {
    // footerText, badgeText and countText are accepted but not stored, so eight of the eleven
    // views passed in become fields.
    super(bindingComponent, root, localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.thumbnailImage = thumbnailImage;
    this.contentLayout = contentLayout;
    this.iconImage = iconImage;
    this.shimmerLayout = shimmerLayout;
    this.recyclerView = recyclerView;
    this.statusText = statusText;
  }

}
