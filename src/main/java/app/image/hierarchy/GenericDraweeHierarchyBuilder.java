/*
 * Holds the settings that GenericDraweeHierarchy reads once, in its constructor, to build its
 * layers. The constructor fills in defaults, and callers overwrite the public fields before
 * passing the builder on.
 */
package app.image.hierarchy;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.drawee.generic.RoundingParams;

import drawables.ScalingUtils;

import java.util.List;

public class GenericDraweeHierarchyBuilder {

    public static final ScalingUtils.ScaleType ACTUAL_IMAGE_SCALE_TYPE;
    public static final ScalingUtils.ScaleType DEFAULT_SCALE_TYPE;
    public Drawable background;
    public ScalingUtils.ScaleType actualImageScaleType;
    public float desiredAspectRatio;
    /**
     * Copied into the fade stack's fadeDurationMs, so the value is in milliseconds.
     */
    public int fadeDuration;
    public Drawable failureImage;
    public ScalingUtils.ScaleType failureScaleType;
    /**
     * A null list gives one empty overlay slot, and so does an empty list; each list entry
     * otherwise gets its own slot from index 6 up.
     */
    public List<Drawable> overlays;
    public Drawable placeholderImage;
    public ScalingUtils.ScaleType placeholderScaleType;
    /**
     * When set, adds one slot after the list overlays.
     */
    public Drawable pressedOverlay;
    public Drawable progressImage;
    public ScalingUtils.ScaleType progressScaleType;
    public Resources resources;
    /**
     * Null leaves the fade stack as the root; only the overlay-color method adds a rounded-corners
     * wrapper.
     */
    public RoundingParams roundingParams;
    public Drawable retryImage;
    public ScalingUtils.ScaleType retryScaleType;

    static {
        // Placeholder, failure, retry and progress all default to CenterInside, while the actual
        // image defaults to CenterCrop.
        DEFAULT_SCALE_TYPE = ScalingUtils.CenterInside.INSTANCE;
        ACTUAL_IMAGE_SCALE_TYPE = ScalingUtils.CenterCrop.INSTANCE;
    }

    public GenericDraweeHierarchyBuilder(Resources resources) {
        this.resources = resources;
        // Defaults are a 300 ms fade, no images, overlays or rounding, and an aspect ratio of 0.
        this.fadeDuration = 300;
        this.desiredAspectRatio = 0.0f;
        this.placeholderImage = null;
        ScalingUtils.ScaleType defaultScaleType = DEFAULT_SCALE_TYPE;
        this.placeholderScaleType = defaultScaleType;
        this.failureImage = null;
        this.failureScaleType = defaultScaleType;
        this.retryImage = null;
        this.retryScaleType = defaultScaleType;
        this.progressImage = null;
        this.progressScaleType = defaultScaleType;
        this.actualImageScaleType = ACTUAL_IMAGE_SCALE_TYPE;
        this.background = null;
        this.overlays = null;
        this.pressedOverlay = null;
        this.roundingParams = null;
    }
}
