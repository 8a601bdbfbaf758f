/*
 * An animation listener for Fresco's AnimatedDrawable2 whose frame, start, stop and reset
 * callbacks all have empty bodies, so registering it reacts to no animation event.
 */
package com.zalnonia.jioembibe.home.view;

import com.facebook.fresco.animation.drawable.BaseAnimationListener;
import com.facebook.fresco.animation.drawable.AnimatedDrawable2;

public final class EmptyStateCallbacks extends BaseAnimationListener {
    @Override
    public void onAnimationFrame(AnimatedDrawable2 viewState, int index) {
    }

    @Override
    public void onAnimationStart(AnimatedDrawable2 viewState) {

    }

    @Override
    public void onAnimationStop(AnimatedDrawable2 viewState) {

    }

    @Override
    public void onAnimationReset(AnimatedDrawable2 viewState) {

    }
}
