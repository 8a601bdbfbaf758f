/*
 * Abstract holder for a popup-and-overlay layout. It stores ten views plus one included
 * FloatingPlanBaseBinding in final fields, each passed in once through the constructor.
 * PlayerOverlayBindingImpl supplies them from its mapped view array.
 */
package app.databinding3;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import app.databinding6.FloatingPlanBaseBinding;

public abstract class FloatingButtonBinding extends ViewDataBinding {

  public final FrameLayout popupOverlay;

  public final ConstraintLayout popupLayout;

  public final AppCompatTextView popupTitleTop;

  public final AppCompatTextView popupTitleBottom;

  public final SimpleDraweeView largeImage;

  public final SimpleDraweeView smallImage;

  /**
   * This is the only field holding a binding rather than a view; the subclass registers it as a
   * contained binding and observes it.
   */
  public final FloatingPlanBaseBinding floatingButton;

  public final FrameLayout overlayFrame;

  public final ConstraintLayout contentLayout;

  public final TextView offlineText;

  /**
   * Arguments are stored in parameter order, and localFieldCount goes to ViewDataBinding
   * unchanged, so callers must pass views in exactly this sequence.
   */
  public FloatingButtonBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout popupOverlay, ConstraintLayout popupLayout, AppCompatTextView popupTitleTop,
      AppCompatTextView popupTitleBottom, SimpleDraweeView largeImage,
      SimpleDraweeView smallImage, FloatingPlanBaseBinding floatingButton,
      FrameLayout overlayFrame, ConstraintLayout contentLayout, TextView offlineText) {
    super(bindingComponent, root, localFieldCount);
    this.popupOverlay = popupOverlay;
    this.popupLayout = popupLayout;
    this.popupTitleTop = popupTitleTop;
    this.popupTitleBottom = popupTitleBottom;
    this.largeImage = largeImage;
    this.smallImage = smallImage;
    this.floatingButton = floatingButton;
    this.overlayFrame = overlayFrame;
    this.contentLayout = contentLayout;
    this.offlineText = offlineText;
  }

}
