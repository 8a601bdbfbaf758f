package com.zalnonia.jioembibe.practice.view;

import com.facebook.fresco.animation.drawable.AnimatedDrawable2;
import com.facebook.fresco.animation.drawable.BaseAnimationListener;

// Empty implementation whose callbacks do nothing
public final class NoOpListener extends BaseAnimationListener {

    /**
     * Both callbacks ignore their arguments, so any drawable, including null, and any frame number
     * are accepted.
     */
    @Override
    public void onAnimationFrame(final AnimatedDrawable2 drawable, final int frameNumber) {

    }

    @Override
    public void onAnimationStart(final AnimatedDrawable2 drawable) {

    }

    @Override
    public void onAnimationStop(final AnimatedDrawable2 drawable) {

    }

    @Override
    public void onAnimationReset(final AnimatedDrawable2 drawable) {

    }
}
