/*
 * Base for bindings of a layout with an image view and a Fresco drawee view; it keeps those two as
 * public fields and does not store the container layout argument.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageBaseBinding extends ViewDataBinding  {

  @NonNull
  public final SimpleDraweeView draweeImage;
  @NonNull
  public final ImageView imageView;

  public ImageBaseBinding(Object loader, View root, int localFieldCount, ImageView imageView,
      ConstraintLayout clMonthBandContainer, SimpleDraweeView draweeImage) {
    super(loader, root, localFieldCount);
    this.imageView = imageView;
    this.draweeImage = draweeImage;

  }
}
