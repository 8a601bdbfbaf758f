/*
 * Drives an ExpandableLayout from a running ValueAnimator by passing each frame's animated value
 * to setExpansion.
 */
package ui.password;

import android.animation.ValueAnimator;

import com.zalnonia.jioembibe.stylekit.custom.ExpandableLayout;

public class ExpansionUpdateListener implements ValueAnimator.AnimatorUpdateListener {

  public final ExpandableLayout expandableLayout;

  public ExpansionUpdateListener(ExpandableLayout expandableLayout) {
    this.expandableLayout = expandableLayout;
  }

  @Override
  public void onAnimationUpdate(final ValueAnimator valueAnimator) {
    // The cast assumes a float animator such as ValueAnimator.ofFloat. Any other value type throws
    // ClassCastException on the first frame.
    this.expandableLayout.setExpansion((Float) valueAnimator.getAnimatedValue());
  }
}
