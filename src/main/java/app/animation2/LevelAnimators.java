package app.animation2;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.os.Build;

import com.facebook.fresco.animation.backend.AnimationBackend;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

/** Provides factory methods for {@link android.animation.ValueAnimator} objects. */
@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class LevelAnimators {

  /**
   * Creates a new animator with loop animation and no interpolation that uses the provided
   * drawable to call {@link AnimatedDrawable2#setLevel(int)}.
   */
  public static ValueAnimator createLevelAnimator(AnimatedDrawable2 drawable) {
    final AnimationBackend animationSpec = drawable.getAnimationBackend();
    final int loopCount = animationSpec == null ? 0 : animationSpec.getLoopCount();

    final ValueAnimator animator = new ValueAnimator();
    // Values run from 0 to the loop duration in ms, so with linear timing the level equals the
    // elapsed ms in the loop. For a 1200 ms loop, the level is 600 halfway through.
    animator.setIntValues(0, (int) drawable.getLoopDurationMs());
    animator.setDuration(drawable.getLoopDurationMs());
    animator.setRepeatCount(loopCount == 0 ? ValueAnimator.INFINITE : loopCount);
    animator.setRepeatMode(ValueAnimator.RESTART);
    // A null interpolator gives linear progress.
    animator.setInterpolator(null);
    animator.addUpdateListener(new LevelUpdateListener(drawable));
    return animator;
  }
}
