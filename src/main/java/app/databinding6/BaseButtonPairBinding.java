/*
 * Keeps two buttons and an image, passed in by a subclass, as public final fields after handing
 * the binding component, root view and local field count to ViewDataBinding.
 */
package app.databinding6;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class BaseButtonPairBinding extends ViewDataBinding {
   public final AppCompatButton negativeButton;
   public final AppCompatButton positiveButton;

   public final ImageView imageView;

   /**
    * Arguments are stored by role, so a subclass must pass the positive button before the negative
    * one.
    */
   public BaseButtonPairBinding(Object bindingComponent, View root, int localFieldCount, AppCompatButton positiveButton, AppCompatButton negativeButton, ImageView imageView, TextView messageView) {
      super(bindingComponent, root, localFieldCount);
      this.positiveButton = positiveButton;
      this.negativeButton = negativeButton;
      this.imageView = imageView;
   }
}
