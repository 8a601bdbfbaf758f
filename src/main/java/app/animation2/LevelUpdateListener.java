/*
 * Drives an animated drawable by copying each value a ValueAnimator produces into the drawable's
 * level on every update tick.
 */
package app.animation2;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

/**
 * Implements ValueAnimator.AnimatorUpdateListener and forwards each animated value to the
 * drawable's level.
 */
public final class LevelUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final com.facebook.fresco.animation.drawable.AnimatedDrawable2 target;

  public LevelUpdateListener(com.facebook.fresco.animation.drawable.AnimatedDrawable2 target) {
    this.target = target;
  }

  @Override
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public void onAnimationUpdate(ValueAnimator animation) {
    // The cast requires the animator to produce Integer values, as one configured with
    // setIntValues does.
    target.setLevel((Integer) animation.getAnimatedValue());
  }
}
