/*
 * Abstract binding for a Lottie-based message layout. Its constructor takes six views and keeps
 * the container, ivCorrect and tvWrongMessageVistaar as public final fields for callers to reach.
 */
package app.databinding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLottie;
  @NonNull
  public final ImageView ivCorrect;
  @NonNull
  public final TextView tvWrongMessageVistaar;

  public LottieMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout clLottie, @NonNull ImageView ivClock, @NonNull ImageView ivCorrect,
      @NonNull ImageView ivSad, @NonNull LottieAnimationView lvNotify,
      @NonNull TextView tvWrongMessageVistaar) {
    // The fields are assigned after the required super call, so they are set before a subclass
    // constructor continues.
    super(_bindingComponent, _root, _localFieldCount);
    this.clLottie = clLottie;
    this.ivCorrect = ivCorrect;
    this.tvWrongMessageVistaar = tvWrongMessageVistaar;
  }
}
