/*
 * Abstract binding for a readiness layout with progress bars, a Lottie animation and a title. It
 * is driven by a status text and a ModifiedResponse, both set through abstract setters.
 */
package app.databinding5;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnonia.jioembibe.mobile.model.ModifiedResponse;

public abstract class ProgressStatusBinding extends ViewDataBinding {

  public ProgressStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull LottieAnimationView animationView, @NonNull ProgressBar attemptedProgress,
      @NonNull ProgressBar notAttemptedBar,
      @NonNull ProgressBar progressbarCorrect, @NonNull ProgressBar progressbarIncorrect,
      @NonNull TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Both setters accept null; how each value reaches the views is left to the subclass.
   */
  public abstract void setStatusText(@Nullable String statusText);

  public abstract void setResponse(@Nullable ModifiedResponse response);

    /**
     * Inflates layout_readiness with the default binding component and returns its binding;
     * attachToRoot decides whether the view is added to root.
     */
    public static ProgressStatusBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.zalnonia.homework.R.layout.layout_readiness, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
