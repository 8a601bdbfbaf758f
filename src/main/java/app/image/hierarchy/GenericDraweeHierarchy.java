/*
 * Builds and drives a layered image drawable. A fading layer stack holds fixed slots for
 * background, placeholder, actual image, progress, failure and retry, followed by the overlays,
 * and a top-level drawable that callers fetch for display wraps that stack. The constructor
 * assembles every slot from a builder and ends with only the placeholder showing. After that,
 * setImage, setProgress, onFailure and onRetry each toggle layer visibility between beginBatchMode
 * and endBatchMode. The actual image is swapped through a forwarding drawable, which reset points
 * back at a transparent color. The rounding parameters and resources are shared by every branch
 * built here.
 */
package app.image.hierarchy;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import checks.Preconditions;

import com.facebook.drawee.drawable.RoundedCornersDrawable;
import com.facebook.drawee.generic.RoundingParams;

import drawables.DrawableParent;
import drawables.FadingLayerDrawable;
import drawables.ForwardingDrawable;
import drawables.LayerParent;
import drawables.LayeredDrawable;
import drawables.ScalingDrawable;
import drawables.ScalingUtils;
import drawables.WrapperDrawable;

import drawee.SettableDraweeHierarchy;

import tracing.Tracer;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GenericDraweeHierarchy implements SettableDraweeHierarchy {

    public final Resources resources;
    /**
     * Read at construction for the optional rounded-corners root, and again each time a branch or
     * a new image is prepared.
     */
    public RoundingParams roundingParams;
    /**
     * Its layerVisible flags decide which slots show; every show and hide helper in this class
     * writes them.
     */
    public final FadingLayerDrawable fadeDrawable;
    /**
     * Sits inside layer 2; setImage and reset swap its current drawable, so the actual image can
     * change without rebuilding the layer.
     */
    public final ForwardingDrawable forwardingDrawable;
    /**
     * The root handed out by getTopLevelDrawable. It wraps either the fade stack itself or a
     * rounded-corners wrapper around it.
     */
    public final TopLevelDrawable topLevelDrawable;
    /**
     * Transparent color (0) shown through the forwarding drawable whenever no real image is set.
     */
    public final Drawable placeholderDrawable = new ColorDrawable(0);

    public GenericDraweeHierarchy(GenericDraweeHierarchyBuilder genericDraweeHierarchyBuilder) {
        Tracer.mark();
        this.resources = genericDraweeHierarchyBuilder.resources;
        this.roundingParams = genericDraweeHierarchyBuilder.roundingParams;
        this.forwardingDrawable = new ForwardingDrawable(this.placeholderDrawable);
        // Overlay slots equal the list size, or one when there is no list; an empty list is also
        // raised to one. A pressed overlay adds one more slot. For example, two overlays plus a
        // pressed overlay give 3 slots and a 9-element array.
        int size = genericDraweeHierarchyBuilder.overlays != null ? genericDraweeHierarchyBuilder.overlays.size() : 1;
        if (size == 0) {
            size = 1;
        }
        int overlayCount = size + (genericDraweeHierarchyBuilder.pressedOverlay != null ? 1 : 0);
        // Layers: 0 background, 1 placeholder, 2 actual image, 3 progress, 4 failure, 5 retry, then overlays
        Drawable[] drawableArr = new Drawable[overlayCount + 6];
        drawableArr[0] = buildBranch(genericDraweeHierarchyBuilder.background, null);
        drawableArr[1] = buildBranch(genericDraweeHierarchyBuilder.placeholderImage, genericDraweeHierarchyBuilder.placeholderScaleType);
        ScalingUtils.ScaleType actualScaleType = genericDraweeHierarchyBuilder.actualImageScaleType;
        ForwardingDrawable forwarding = this.forwardingDrawable;
        // The color filter is cleared before wrapping. Layer 2 is the forwarding drawable passed
        // through a_2.d with the actual-image scale type, not through buildBranch.
        forwarding.setColorFilter(null);
        drawableArr[2] = com.facebook.drawee.generic.a_2.d(forwarding, actualScaleType, null);
        drawableArr[3] = buildBranch(genericDraweeHierarchyBuilder.progressImage, genericDraweeHierarchyBuilder.progressScaleType);
        drawableArr[4] = buildBranch(genericDraweeHierarchyBuilder.failureImage, genericDraweeHierarchyBuilder.failureScaleType);
        drawableArr[5] = buildBranch(genericDraweeHierarchyBuilder.retryImage, genericDraweeHierarchyBuilder.retryScaleType);
        // With no list, overlayIndex stays 1, so a pressed overlay lands at index 7 and index 6
        // remains null. With a list, the pressed overlay follows the last list overlay; for
        // example, two overlays fill 6 and 7 and the pressed overlay goes to 8.
        if (overlayCount > 0) {
            List<Drawable> list = genericDraweeHierarchyBuilder.overlays;
            int overlayIndex = 1;
            if (list != null) {
                overlayIndex = 0;
                for (Drawable overlay : list) {
                    drawableArr[overlayIndex + 6] = buildBranch(overlay, null);
                    overlayIndex++;
                }
            }
            Drawable pressedOverlay = genericDraweeHierarchyBuilder.pressedOverlay;
            if (pressedOverlay != null) {
                drawableArr[overlayIndex + 6] = buildBranch(pressedOverlay, null);
            }
        }
        FadingLayerDrawable fading = new FadingLayerDrawable(drawableArr, false, 2);
        this.fadeDrawable = fading;
        fading.fadeDurationMs = genericDraweeHierarchyBuilder.fadeDuration;
        // The fade duration is set first; a transition state of 1 is then reset to 0.
        if (fading.transitionState == 1) {
            fading.transitionState = 0;
        }
        Drawable rootDrawable = this.fadeDrawable;
        RoundingParams roundingParams2 = this.roundingParams;
        try {
            Tracer.mark();
            // Only the overlay-color rounding method wraps the fade stack in a
            // RoundedCornersDrawable that becomes the root. Any other method, or null params,
            // leaves the fade stack as the root.
            if (roundingParams2 != null && roundingParams2.a == RoundingParams.RoundingMethod.OVERLAY_COLOR) {
                RoundedCornersDrawable roundedCornersDrawable = new RoundedCornersDrawable(this.fadeDrawable);
                com.facebook.drawee.generic.a_2.b(roundedCornersDrawable, roundingParams2);
                roundedCornersDrawable.z = roundingParams2.d;
                roundedCornersDrawable.invalidateSelf();
                rootDrawable = roundedCornersDrawable;
            }
        } finally {
            Tracer.mark();
        }
        this.topLevelDrawable = new TopLevelDrawable(rootDrawable);
        // The root is mutated and the layers reset last, so a new hierarchy starts with only the
        // placeholder showing and no fade pending.
        this.topLevelDrawable.mutate();
        resetLayers();
        Tracer.mark();
    }

    @Override
    public void onFailure(Throwable throwable) {
        this.fadeDrawable.beginBatchMode();
        hideLayers();
        if (this.fadeDrawable.getLayer(4) != null) {
            showLayer(4);
        } else {
            showLayer(1);
        }
        this.fadeDrawable.endBatchMode();
    }

    @Override
    public void onRetry(Throwable throwable) {
        this.fadeDrawable.beginBatchMode();
        hideLayers();
        if (this.fadeDrawable.getLayer(5) != null) {
            showLayer(5);
        } else {
            showLayer(1);
        }
        this.fadeDrawable.endBatchMode();
    }

    @Override
    public void setProgress(float progress, boolean immediate) {
        if (this.fadeDrawable.getLayer(3) != null) {
            this.fadeDrawable.beginBatchMode();
            setProgressLevel(progress);
            if (immediate) {
                this.fadeDrawable.finishTransitionImmediately();
            }
            this.fadeDrawable.endBatchMode();
        }
    }

    @Override
    public Drawable getTopLevelDrawable() {
        return this.topLevelDrawable;
    }

    @Override
    public void setImage(Drawable drawable, float progress, boolean immediate) {
        Drawable rounded = com.facebook.drawee.generic.a_2.c(drawable, this.roundingParams, this.resources);
        rounded.mutate();
        this.forwardingDrawable.setCurrent(rounded);
        this.fadeDrawable.beginBatchMode();
        hideLayers();
        showLayer(2);
        setProgressLevel(progress);
        if (immediate) {
            this.fadeDrawable.finishTransitionImmediately();
        }
        this.fadeDrawable.endBatchMode();
    }

    @Override
    public void setTopLevelDrawable(Drawable drawable) {
        TopLevelDrawable topLevelDrawable2 = this.topLevelDrawable;
        topLevelDrawable2.overlayDrawable = drawable;
        topLevelDrawable2.invalidateSelf();
    }

    /**
     * Passes the drawable through a_2.c with the shared rounding params and resources, then
     * through a_2.d with the given scale type. Every slot except the actual image is built this
     * way, and overlays get a null scale type.
     */
    public final Drawable buildBranch(Drawable drawable, ScalingUtils.ScaleType scaleType) {
        return com.facebook.drawee.generic.a_2.d(com.facebook.drawee.generic.a_2.c(drawable, this.roundingParams, this.resources), scaleType, null);
    }

    @Override
    public Rect getBounds() {
        return this.topLevelDrawable.getBounds();
    }

    /**
     * Negative indices are ignored, and an index past layerVisible throws
     * ArrayIndexOutOfBoundsException. Each change sets transitionState back to 0 and invalidates
     * the stack.
     */
    public final void showLayer(int index) {
        if (index >= 0) {
            FadingLayerDrawable fading = this.fadeDrawable;
            fading.transitionState = 0;
            fading.layerVisible[index] = true;
            fading.invalidateSelf();
        }
    }

    /**
     * Touches only layers 1 to 5, so the background (0) and every overlay (6 and above) keep their
     * visibility.
     */
    public final void hideLayers() {
        hideLayer(1);
        hideLayer(2);
        hideLayer(3);
        hideLayer(4);
        hideLayer(5);
    }

    public final void hideLayer(int index) {
        if (index >= 0) {
            FadingLayerDrawable fading = this.fadeDrawable;
            fading.transitionState = 0;
            fading.layerVisible[index] = false;
            fading.invalidateSelf();
        }
    }

    /**
     * Lazily creates and caches one LayerParent per index. It then descends through at most one
     * WrapperDrawable and returns the ScalingDrawable beneath if there is one, otherwise the
     * parent it reached. checkArgument rejects indices outside the layer-parent array.
     */
    public final DrawableParent getNode(int index) {
        LayeredDrawable layered = this.fadeDrawable;
        Objects.requireNonNull(layered);
        Preconditions.checkArgument(index >= 0);
        Preconditions.checkArgument(index < layered.layerParents.length);
        DrawableParent[] parents = layered.layerParents;
        if (parents[index] == null) {
            parents[index] = new LayerParent(layered, index);
        }
        DrawableParent parent = parents[index];
        if (parent.getDrawable() instanceof WrapperDrawable) {
            parent = (WrapperDrawable) parent.getDrawable();
        }
        return parent.getDrawable() instanceof ScalingDrawable ? (ScalingDrawable) parent.getDrawable() : parent;
    }

    /**
     * If the node is not already a ScalingDrawable, it calls setDrawable(a_2.a) on it, wraps the
     * returned drawable with a_2.d using FitXY, and sets that wrapper back on the node. Later
     * calls for the same index then find a ScalingDrawable directly.
     */
    public final ScalingDrawable getChildNode(int index) {
        DrawableParent node = getNode(index);
        if (node instanceof ScalingDrawable) {
            return (ScalingDrawable) node;
        }
        ScalingUtils.ScaleType scaleType = ScalingUtils.FitXY.INSTANCE;
        Drawable drawable = com.facebook.drawee.generic.a_2.d(node.setDrawable(com.facebook.drawee.generic.a_2.a), scaleType, null);
        node.setDrawable(drawable);
        Preconditions.checkNotNull(drawable, "Parent has no child drawable!");
        return (ScalingDrawable) drawable;
    }

    /**
     * Marks every layer visible, then hides 1 to 5 and shows the placeholder. The transition is
     * finished immediately so no fade plays after a reset.
     */
    public final void resetLayers() {
        FadingLayerDrawable fading = this.fadeDrawable;
        if (fading != null) {
            fading.beginBatchMode();
            fading.transitionState = 0;
            Arrays.fill(fading.layerVisible, true);
            fading.invalidateSelf();
            hideLayers();
            showLayer(1);
            fading.finishTransitionImmediately();
            fading.endBatchMode();
        }
    }

    /**
     * A null drawable clears the slot in the fade stack outright. Otherwise the drawable goes
     * through a_2.c and is set on whatever node getNode returns, which is the ScalingDrawable when
     * one wraps that layer.
     */
    public final void setChildDrawable(int index, Drawable drawable) {
        if (drawable == null) {
            this.fadeDrawable.setLayer(index, null);
            return;
        }
        Drawable rounded = com.facebook.drawee.generic.a_2.c(drawable, this.roundingParams, this.resources);
        getNode(index).setDrawable(rounded);
    }

    /**
     * Progress at or above 0.999 counts as complete: the progress layer is stopped if it is
     * Animatable, then hidden. Below that threshold it is started and shown. The level maps 0..1
     * onto 0..10000; for example, 0.42 gives 4200.
     */
    public final void setProgressLevel(float progress) {
        Drawable progressDrawable = this.fadeDrawable.getLayer(3);
        if (progressDrawable != null) {
            if (progress >= 0.999f) {
                if (progressDrawable instanceof Animatable) {
                    ((Animatable) progressDrawable).stop();
                }
                hideLayer(3);
            } else {
                if (progressDrawable instanceof Animatable) {
                    ((Animatable) progressDrawable).start();
                }
                showLayer(3);
            }
            progressDrawable.setLevel(Math.round(progress * 10000.0f));
        }
    }

    @Override
    public void reset() {
        this.forwardingDrawable.setCurrent(this.placeholderDrawable);
        resetLayers();
    }
}
