/*
 * Root drawable that the view draws. It forwards drawing to a wrapped drawable and paints an
 * optional overlay on top, sized to its own bounds. It also reports visibility changes to a
 * registered callback, which it always treats as a DraweeViewHolder. A draw that arrives while the
 * holder's controller is detached makes the holder attach it.
 */
package app.image.hierarchy;

import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.components.DraweeEventTracker;

import drawables.ForwardingDrawable;
import drawables.VisibilityAwareDrawable;
import drawables.VisibilityCallback;

import holder.DraweeViewHolder;

import logging.Logger;

public class TopLevelDrawable extends ForwardingDrawable implements VisibilityAwareDrawable {

    /**
     * Drawn after the current drawable, and its bounds are reset to this drawable's bounds on
     * every draw.
     */
    public Drawable overlayDrawable = null;
    /**
     * Must be a DraweeViewHolder when non-null, because draw and setVisible cast it without
     * checking.
     */
    public VisibilityCallback controller;

    public TopLevelDrawable(Drawable drawable) {
        super(drawable);
    }

    @Override
    public void setController(VisibilityCallback callback) {
        this.controller = callback;
    }

    @Override
    @SuppressLint({"WrongCall"})
    public void draw(Canvas canvas) {
        if (isVisible()) {
            VisibilityCallback callback = this.controller;
            if (callback != null) {
                DraweeViewHolder holder = (DraweeViewHolder) callback;
                // A draw request while the controller is unattached is logged. The holder is then
                // marked attached and visible and asked to update its controller attachment, so
                // drawing itself triggers attachment.
                if (!holder.controllerAttached) {
                    Logger.verbose(DraweeEventTracker.class, "%x: Draw requested for a non-attached controller %x. %s", Integer.valueOf(System.identityHashCode(holder)), Integer.valueOf(System.identityHashCode(holder.controller)), holder.toString());
                    holder.holderAttached = true;
                    holder.visible = true;
                    holder.updateControllerAttachment();
                }
            }
            // currentDrawable is the child held by ForwardingDrawable; it is drawn first so the
            // overlay ends up on top.
            Drawable drawable = currentDrawable;
            if (drawable != null) {
                drawable.draw(canvas);
            }
            Drawable drawable2 = this.overlayDrawable;
            if (drawable2 != null) {
                drawable2.setBounds(getBounds());
                drawable2.draw(canvas);
            }
        }
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The callback is told before the superclass updates visibility, and the superclass result
        // is returned.
        VisibilityCallback callback = this.controller;
        if (callback != null) {
            ((DraweeViewHolder) callback).onVisibilityChange(visible);
        }
        return super.setVisible(visible, restart);
    }

    @Override
    public int getIntrinsicWidth() {
        // -1 means no intrinsic size, so this drawable takes whatever bounds the view gives it.
        return -1;
    }

    @Override
    public int getIntrinsicHeight() {
        return -1;
    }
}
