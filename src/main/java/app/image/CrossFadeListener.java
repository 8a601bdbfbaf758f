/*
 * Swaps an ImageView's picture for a newly loaded drawable with a fade: the old and new drawables
 * are layered in a TransitionDrawable, which is started over duration milliseconds.
 */
package app.image;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

import target.ImageViewTarget;
import target.ViewTarget;

public class CrossFadeListener implements ResourceListener {
    public final boolean crossFade;
    private final int duration;

    public CrossFadeListener(int duration, boolean crossFade) {
        this.crossFade = crossFade;
        this.duration = duration;
    }

    @Override
    public boolean onResourceReady(Object resource, Target target) {
        Drawable newDrawable = (Drawable) resource;
        // The resource must be a Drawable and the target an ImageViewTarget whose view is an
        // ImageView; anything else throws ClassCastException.
        ViewTarget imageTarget = (ImageViewTarget) target;
        Drawable currentDrawable = ((ImageView) imageTarget.view).getDrawable();
        // With no current drawable, the fade starts from color 0, which is fully transparent, so
        // the new image fades in from nothing.
        Drawable oldDrawable = currentDrawable != null
                ? currentDrawable
                : new ColorDrawable(0);
        TransitionDrawable transition = new TransitionDrawable(new Drawable[] { oldDrawable, newDrawable });
        // If true, the old layer fades out while the new one fades in; if false, the new layer
        // fades in over the old.
        transition.setCrossFadeEnabled(crossFade);
        // Fades from the old drawable to the new one over the configured duration in ms.
        transition.startTransition(duration);
        ((ImageView) imageTarget.view).setImageDrawable(transition);
        return true;
    }
}
