package com.zalnonia.jioembibe.learn.view;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

/**
 * Implements every callback as empty. Use it where an AnimationListener is required but nothing
 * should react to events.
 */
public final class NoOpListener extends BaseAnimationListener {

    @Override
    public void onAnimationFrame(AnimatedDrawable2 root, int position) { }

    @Override
    public void onAnimationStart(AnimatedDrawable2 root) { }

    @Override
    public void onAnimationStop(AnimatedDrawable2 root) { }

    @Override
    public void onAnimationReset(AnimatedDrawable2 root) { }

}
